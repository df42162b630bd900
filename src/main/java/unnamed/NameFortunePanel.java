/*
 * Paints a fixed array of option strings one per line, 2 pixels below its top and 4 in from the
 * left. Its height is one line per option plus 4 pixels, and it returns true for every key.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Lists the options one under another.
 */
public final class NameFortunePanel extends Widget {
   private final String[] options;

   public NameFortunePanel(String[] options) {
      this.options = options;
      this.height = options.length * Resources.blackStyle.getLineHeight() + 4;
   }

   public final void paint(Graphics g) {
      super.paint(g);
      for (int i = 0; i < this.options.length; i++) {
         Resources.blackStyle.drawText(g, this.options[i], this.x + 4, this.y + 2 + i * Resources.blackStyle.getLineHeight());
      }
   }

   public final void update() {
   }

   public final boolean handleKey(int key) {
      return true;
   }
}
