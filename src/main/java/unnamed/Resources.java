/*
 * Shared static images, text renderers and styles that screens read directly. loadFonts builds the
 * fonts and styles. loadImages loads the button and dot images and makes screen-wide strips and a
 * theme background from image resources. Both must run before any widget that reads these fields.
 */
package unnamed;

import core.Display;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Resources {
   public static Image themeBackground;
   public static Image descBackground1;
   public static Image descBackground2;
   public static Image dotImage;
   public static Image tileStrip;
   public static Image button0;
   public static Image button1;
   public static int highlightColor = 5789527;
   public static SystemTextRenderer mediumFont;
   public static SystemTextRenderer boldFont;
   public static BitmapFont mediumPack;
   public static Style blackStyle;
   public static Style titleStyle;
   public static Style whiteStyle;
   public static Style greyStyle;

   /**
    * Any failure is printed and stops loading, so every image after the failing one stays null.
    */
   public static void loadImages() {
      try {
         button0 = Image.createImage("/button0.png");
         button1 = Image.createImage("/button1.png");
         dotImage = Image.createImage("/dot.png");
         Image strip = Image.createImage("/mnp.png");
         tileStrip = Image.createImage(Display.getInstance().width, strip.getHeight());
         Graphics stripGraphics = tileStrip.getGraphics();

         // tile the pattern images across the full screen width
         for(int i = 0; i < Display.getInstance().width; ++i) {
            stripGraphics.drawImage(strip, i, 0, Graphics.TOP | Graphics.LEFT);
         }

         Image theme = Image.createImage("/themeb.png");
         // Scales the theme to the screen width and keeps its aspect ratio; a 240x120 image on a
         // 176-wide screen gets 120 * 176 / 240 = 88.
         int scaledHeight = theme.getHeight() * Display.getInstance().width / theme.getWidth();
         themeBackground = ImageTools.scale(theme, Display.getInstance().width, scaledHeight, 0, true);
         Image pattern1 = Image.createImage("/descpattern1.png");
         Image pattern2 = Image.createImage("/descpattern2.png");
         descBackground1 = Image.createImage(Display.getInstance().width, pattern1.getHeight());
         descBackground2 = Image.createImage(Display.getInstance().width, pattern2.getHeight());
         Graphics graphics1 = descBackground1.getGraphics();
         Graphics graphics2 = descBackground2.getGraphics();

         // Both description backgrounds are tiled the same way as the strip, one pixel step at a
         // time.
         for(int i = 0; i < Display.getInstance().width; ++i) {
            graphics1.drawImage(pattern1, i, 0, Graphics.TOP | Graphics.LEFT);
            graphics2.drawImage(pattern2, i, 0, Graphics.TOP | Graphics.LEFT);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void loadFonts() {
      mediumFont = new SystemTextRenderer(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
      boldFont = new SystemTextRenderer(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
      // Every body style takes 15 as its first argument and differs from the others only in the
      // second; titleStyle takes 17.
      blackStyle = new Style(15, 0);
      whiteStyle = new Style(15, 16777215);
      greyStyle = new Style(15, 8750469);
      new Style(15, 13189632);
      titleStyle = new Style(17, 0);
      mediumPack = new BitmapFont("medium.pak");
      new BitmapFont("small.pak");
   }
}
