/*
 * Sizes itself to the display width and the theme image's height. It paints the base widget and
 * then that image at its top-left, and returns true for every key.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import core.Display;

/**
 * The banner on top of every screen.
 */
public final class IconPanel extends Widget {
   public IconPanel() {
      this.width = Display.getInstance().width;
      this.height = Resources.themeBackground.getHeight();
   }

   public final void paint(Graphics g) {
      super.paint(g);
      g.drawImage(Resources.themeBackground, this.x, this.y, Graphics.TOP | Graphics.LEFT);
   }

   public final void update() {
   }

   public final boolean handleKey(int key) {
      return true;
   }
}
