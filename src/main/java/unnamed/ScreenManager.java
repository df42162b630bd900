package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Keeps the screens in a FrameStack and slides from one to the next: a push slides the new screen
 * in from the right, a pop brings the one below back from the left.
 */
public final class ScreenManager {
   private static ScreenManager instance;
   public static ItemMenu currentScreen;
   public static Image background;
   private static final FrameStack frames = new FrameStack();
   private static Image oldImage;
   private static Image newImage;
   static ImageSlider slider;

   public static ScreenManager getInstance() {
      if (instance == null) {
         instance = new ScreenManager();
      }
      return instance;
   }

   public final void setSize(int width, int height) {
      oldImage = Image.createImage(width, height);
      newImage = Image.createImage(width, height);
   }

   public final void pushScreen(ItemMenu screen) {
      if (frames.pushFrame(screen)) {
         show(screen, StyleFlags.FROM_RIGHT);
      }
   }

   public static void popScreen(ItemMenu screen) {
      // The screen below the top one is read before the top one goes.
      ItemMenu below = frames.getBelowTop();
      if (below != null && frames.removeFrame(screen)) {
         show(below, StyleFlags.FROM_LEFT);
      }
   }

   private static void show(ItemMenu screen, StyleFlags direction) {
      if (currentScreen != null && oldImage != null) {
         currentScreen.paint(oldImage.getGraphics());
         screen.paint(newImage.getGraphics());
         ImageSlider next = new ImageSlider(direction);
         next.setImages(oldImage, newImage);
         slider = next;
      }
      currentScreen = screen;
   }

   /**
    * Draws one step of a running slide; false when none is running.
    */
   public static boolean drawSlide(Graphics g) {
      ImageSlider running = slider;
      if (running == null) {
         return false;
      }
      if (running.draw(g)) {
         slider = null;
      }
      return true;
   }
}
