/*
 * Wraps one Font: width, height and line height all come from it, and the line height equals the
 * font height. Drawing sets the font and colour on the Graphics before drawString. stringWidth and
 * measure return the same width.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Measures, wraps and draws text in one MIDP system font.
 */
public final class SystemTextRenderer extends TextWrapper {
   private final Font font;

   public SystemTextRenderer(Font font) {
      this.font = font;
   }

   public final int stringWidth(String text) {
      return this.font.stringWidth(text);
   }

   public final int getHeight() {
      return this.font.getHeight();
   }

   public final int getLineHeight() {
      return this.font.getHeight();
   }

   public final int measure(String text) {
      return this.font.stringWidth(text);
   }

   /**
    * Draws in black, top-left at x, y.
    */
   public final void drawText(Graphics g, String text, int x, int y) {
      drawText(g, text, x, y, 0, Graphics.TOP | Graphics.LEFT);
   }

   /**
    * The Graphics keeps this font and colour after the call.
    */
   public final void drawText(Graphics g, String text, int x, int y, int color, int anchor) {
      g.setFont(this.font);
      g.setColor(color);
      g.drawString(text, x, y, anchor);
   }
}
