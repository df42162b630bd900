/*
 * Base for drawable, key-handling items. It holds a position, a size, clip bounds (top, bottom,
 * left, right) and the fill and border colours for the normal and focused states. paint clips to
 * the bounds, draws the optional frame and centres the icon. Focus is not stored here: isFocused
 * asks the focusOwner layout. Subclasses supply update and handleKey and usually call super.paint
 * first.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class Widget extends Layout {
   public int x;
   public int y;
   public int width;
   public int height;
   /**
    * Layout asked by isFocused; while it is null the widget never counts as focused.
    */
   Layout focusOwner;
   int normalFill;
   int normalBorder;
   int focusFill;
   private int focusBorder;
   public boolean active;
   public Image icon;
   public int spare;
   public boolean visible;
   /**
    * Clip bounds used by paint. Only the five-argument constructor sets them; setBounds,
    * setPosition and shift leave them alone.
    */
   public int top;
   public int bottom;
   public int left;
   public int right;
   /**
    * When true, paint fills and outlines the widget in the focused or normal colours.
    */
   public boolean drawFrame;
   int paddingLeft;
   int paddingRight;
   int paddingTop;
   int paddingBottom;

   /**
    * Leaves position, size and the clip bounds at zero and the widget inactive; paint later widens
    * bottom and right from the size.
    */
   public Widget() {
      this.normalFill = 16777215;
      this.normalBorder = 16777215;
      this.focusFill = 16777215;
      this.focusBorder = 16777215;
      this.spare = 0;
      this.drawFrame = true;
      this.visible = true;
      this.active = false;
   }

   public Widget(int x, int y, int width, int height, boolean flag) {
      this.normalFill = 16777215;
      this.normalBorder = 16777215;
      this.focusFill = 16777215;
      this.focusBorder = 16777215;
      this.spare = 0;
      this.drawFrame = true;
      this.visible = true;
      this.x = x;
      this.y = y;
      this.height = height;
      this.width = width;
      // The bounds extend past the box, so x 10 and width 100 give left 9 and right 112, and y 20
      // and height 30 give top 20 and bottom 52.
      this.top = y;
      this.bottom = y + height + 2;
      this.left = x - 1;
      this.right = x + width + 2;
      this.active = true;
   }

   public final void clearNormalFill(int color) {
      this.normalFill = 0;
   }

   public final void setFocusFill(int color) {
      this.focusFill = color;
   }

   public final void clearFocusBorder(int color) {
      this.focusBorder = 0;
   }

   public final void clearNormalBorder(int color) {
      this.normalBorder = 0;
   }

   public final boolean isFocused() {
      // Delegates to the owner's accepts, so several widgets can share one owner and be asked in
      // turn.
      return this.focusOwner == null?false:this.focusOwner.accepts(this);
   }

   public final void setFocusOwner(Layout owner) {
      this.focusOwner = owner;
   }

   public final void setBounds(int x, int y, int width, int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public final void setPaddingLeft(int padding) {
      this.paddingLeft = padding;
   }

   public final void setPaddingRight(int padding) {
      this.paddingRight = padding;
   }

   public final void setPaddingTop(int padding) {
      this.paddingTop = padding;
   }

   public final void setPaddingBottom(int padding) {
      this.paddingBottom = padding;
   }

   public void setSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public void setPosition(int x, int y) {
      this.x = x;
      this.y = y;
   }

   /**
    * Moves only y, so scrolling shifts content inside a clip area that stays fixed.
    */
   public void shift(int delta) {
      this.y += delta;
   }

   public void paint(Graphics g) {
      // With the default constructor top and bottom are both 0, so the first paint sets bottom to
      // height + 2; right is set the same way from left and width.
      if(this.bottom <= this.top) {
         this.bottom = this.top + this.height + 2;
      }

      if(this.right <= this.left) {
         this.right = this.left + this.width + 2;
      }

      g.setClip(this.left, this.top, this.right - this.left, this.bottom - this.top);
      if(this.drawFrame) {
         g.setColor(this.isFocused()?this.focusFill:this.normalFill);
         // The frame starts one pixel left of x and is two pixels wider than the widget.
         g.fillRect(this.x - 1, this.y, this.width + 2, this.height);
         g.setColor(this.isFocused()?this.focusBorder:this.normalBorder);
         g.drawRect(this.x - 1, this.y, this.width + 2, this.height);
      }

      // The icon is centred on the widget box and drawn after the frame.
      if(this.icon != null) {
         g.drawImage(this.icon, this.x + this.width / 2, this.y + this.height / 2, Graphics.VCENTER | Graphics.HCENTER);
      }

   }

   public abstract void update();

   public abstract boolean handleKey(int key);

   public void onKeysReleased() {
   }

   public final boolean select() {
      return this.active = false;
   }

   public void onKeyHeld(int key) {
   }
}
