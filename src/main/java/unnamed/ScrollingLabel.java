package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws one category tile: the item's first or second image, depending on selection, with its name
 * underneath. When the name fits on one line it is centred. A name that wraps is left-aligned, and
 * while the tile is selected it slides back and forth one pixel per paint. The owner must set
 * selected before each paint, because painting clears it.
 */
public final class ScrollingLabel extends Widget {
   private CategoryItem item;
   /**
    * 0 draws the name centred, 1 scrolls it leftwards and wraps around, and 2 bounces it while
    * selected; setSize is what switches to 2.
    */
   private byte scrollMode = 0;
   /**
    * Pixels textX moves per paint in mode 2, either +1 or -1.
    */
   private short scrollDir = 1;
   public boolean selected = false;
   private int textX;

   public ScrollingLabel(CategoryItem item) {
      this.item = item;
      // textX is kept at x + 3 by setPosition, so a later move resets the scroll.
      this.textX = this.x + 3;
   }

   public final void setSize(int width, int height) {
      this.width = width;
      this.height = height;
      // a name that wraps onto several lines scrolls instead
      if(Resources.blackStyle.wrap(this.item.getName(), this.width - 4).size() > 1) {
         this.scrollMode = 2;
      }

   }

   public final void setPosition(int x, int y) {
      this.x = x;
      this.y = y;
      this.textX = x + 3;
   }

   public final void paint(Graphics g) {
      // Paints only when some part of the tile lies between the top and bottom clip bounds.
      if(this.y + this.height >= this.top && this.y <= this.bottom) {
         super.paint(g);
         Style style = this.selected?Resources.whiteStyle:Resources.greyStyle;
         if(!this.selected) {
            g.drawImage(this.item.getImages()[0], this.x + this.width / 2, this.y + 2, Graphics.TOP | Graphics.HCENTER);
         } else {
            g.drawImage(this.item.getImages()[1], this.x + this.width / 2, this.y + 2, Graphics.TOP | Graphics.HCENTER);
         }

         // Each paint moves the text one pixel left; once its right end passes x + 3 it restarts
         // at width - 3.
         if(this.scrollMode == 1) {
            style.drawText(g, this.item.getName(), this.textX--, this.y + this.height - 17);
            if(Resources.blackStyle.measure(this.item.getName()) + this.textX < this.x + 3) {
               this.textX = this.width - 3;
            }
         } else if(this.scrollMode != 0 && this.selected) {
            this.textX += this.scrollDir;
            style.drawText(g, this.item.getName(), this.textX, this.y + this.height - 17, 0, this.left, this.right - 5);
            if(this.textX > this.x + 5) {
               this.scrollDir = -1;
            } else if(style.measure(this.item.getName()) + this.textX < this.x + this.width - 3) {
               this.scrollDir = 1;
            }
         } else if(this.scrollMode == 0) {
            style.drawText(g, this.item.getName(), this.x + 2 + this.width / 2, this.y + this.height - 17, Graphics.HCENTER, this.left, this.right - 5);
         } else {
            style.drawText(g, this.item.getName(), this.x + 3, this.y + this.height - 17, 0, this.left, this.right - 5);
         }

         // Cleared after each visible paint, so the selected look lasts only for frames where the
         // owner sets it again.
         this.selected = false;
      }
   }

   public final void update() {
   }

   public final boolean handleKey(int key) {
      // Key 16 runs the centre command's action; the method returns false for every key.
      if(key == 16 && this.centerCommand != null) {
         this.centerCommand.action.run();
      }

      return false;
   }
}
