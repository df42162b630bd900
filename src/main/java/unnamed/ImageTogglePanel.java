/*
 * Is 4 pixels taller than the button image. It clips to its left, top, right and bottom bounds and
 * draws the focused or unfocused image 2 pixels below its top.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The submit button: button1 while focused, button0 otherwise.
 */
public final class ImageTogglePanel extends InputPanel {
   public ImageTogglePanel() {
      this.height = Resources.button0.getHeight() + 4;
   }

   public final void paint(Graphics g) {
      g.setClip(this.left, this.top, this.right - this.left, this.bottom - this.top);
      g.drawImage(this.isFocused() ? Resources.button1 : Resources.button0, this.x, this.y + 2, Graphics.TOP | Graphics.LEFT);
   }
}
