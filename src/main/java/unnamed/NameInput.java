/*
 * A one-line text entry that wraps a Ticker field inside a framed row. The kind chosen at
 * construction only selects the grey hint drawn while the text is blank. Each paint moves the
 * field to the row's current position and redraws the frame. Each update makes the field's editing
 * state follow this row's focus, so focus moving away ends editing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class NameInput extends InputPanel {
   private Ticker field;
   /**
    * Hint selector: 1 and 3 share one hint, 2 and 6 share another, and 4, 5 and 8 each have their
    * own; any other value shows no hint.
    */
   private byte kind = 0;

   public NameInput(byte kind) {
      this.kind = kind;
      // The row is the font height plus 14. With a 16-pixel font it is 30 tall, and the field
      // starts 6 pixels down and is 18 tall.
      this.height = FontHelper.getHeight() + 14;
      this.field = new Ticker();
      this.field.setBounds(this.x + 10, this.y + 6, this.width - 20, this.height - 12);
      this.focusFill = 6513507;
   }

   /**
    * Takes the field's "Xong" command as this input's own; callers run it right after adding the
    * input to the list.
    */
   public final void takeFieldCommand() {
      this.centerCommand = this.field.centerCommand;
   }

   public final String getText() {
      return this.field.getText();
   }

   public final void paint(Graphics g) {
      // Skips all drawing once the row's top has moved below its bottom clip bound.
      if(this.y <= this.bottom) {
         // The row's y can change between frames, so the field is placed again here, 4 pixels down
         // and 9 shorter than the row.
         this.field.setBounds(this.x + 10, this.y + 4, this.width - 20, this.height - 9);
         this.field.focusOwner = ScreenManager.currentScreen;
         g.setClip(this.x - 1, this.y, this.width + 2, this.height);
         // When focused, the whole row gets a light fill and its lower half a darker one; with
         // height 30 the darker band starts at y + 16 and is 15 tall.
         if(this.isFocused()) {
            g.setColor(15527146);
            g.fillRect(this.x - 1, this.y, this.width + 2, this.height - 1);
            g.setColor(13882836);
            g.fillRect(this.x - 1, this.y + this.height / 2 + 1, this.width + 2, this.height / 2);
         }

         g.setColor(16777215);
         g.fillRoundRect(this.field.x - 3, this.field.y - 1, this.field.width + 6, this.field.height + 2, 5, 5);
         g.setColor(2236962);
         g.drawRoundRect(this.field.x - 3, this.field.y - 1, this.field.width + 6, this.field.height + 2, 5, 5);
         // Vertical offset that centres one blackStyle line inside the row for the hint text.
         int textTop = (this.height - Resources.blackStyle.getLineHeight()) / 2;
         // placeholder hint while the field is empty
         if(this.field.getText().trim().length() == 0) {
            if(this.kind != 1 && this.kind != 3) {
               if(this.kind == 2 || this.kind == 6) {
                  Resources.greyStyle.drawText(g, "Nhập họ và tên", this.x + this.width / 2, this.y + textTop, Graphics.HCENTER, this.x, this.x + this.width);
               } else if(this.kind == 5) {
                  Resources.greyStyle.drawText(g, "Nhập nickname", this.x + this.width / 2, this.y + textTop, Graphics.HCENTER, this.x, this.x + this.width);
               } else if(this.kind == 4) {
                  Resources.greyStyle.drawText(g, "Tên bạn", this.x + this.width / 2, this.y + textTop, Graphics.HCENTER, this.x, this.x + this.width);
               } else if(this.kind == 8) {
                  Resources.greyStyle.drawText(g, "Tên người ấy", this.x + this.width / 2, this.y + textTop, Graphics.HCENTER, this.x, this.x + this.width);
               }
            } else {
               Resources.greyStyle.drawText(g, "Nhập tên", this.x + this.width / 2, this.y + textTop, Graphics.HCENTER, this.x, this.x + this.width);
            }
         }

         this.field.paint(g);
         g.setColor(0);
      }
   }

   public final void update() {
      this.field.update();
      // Editing turns on or off with this row's focus on every update.
      this.field.setEditing(this.isFocused());
   }

   public final boolean handleKey(int key) {
      // Keys 12 and 13 end editing before the key reaches the field; the field's result is
      // returned either way.
      if(key == 12 || key == 13) {
         this.field.setEditing(false);
      }

      return this.field.handleKey(key);
   }
}
