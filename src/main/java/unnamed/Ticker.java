package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One-line text field. Typed characters go on the end while editing; with letterMode off the digit
 * keys multi-tap through their letters.
 */
public final class Ticker extends Widget {
   /**
    * Set once a letter code arrives: the keyboard types letters itself, so digits stay digits.
    */
   public static boolean letterMode = false;

   private static final String[] keypad = {" ", null, "abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz"};

   /**
    * update() calls a pending letter waits for the same key again.
    */
   private static final int tapPause = 20;

   private final StringBuffer text = new StringBuffer();
   private boolean editing;
   private int pendingKey = -1;
   private int pendingIndex;
   private int pause;

   public Ticker() {
      this.centerCommand = new Command("Xong", new TickListener(this));
   }

   public final String getText() {
      return this.text.toString();
   }

   public final void setEditing(boolean editing) {
      this.editing = editing;
   }

   /**
    * Keeps the pending letter.
    */
   public final void advance() {
      this.pendingKey = -1;
      this.pause = 0;
   }

   public final void update() {
      if (this.pause > 0 && --this.pause == 0) {
         advance();
      }
   }

   public final boolean handleKey(int key) {
      if (key >= 65 && key <= 122) {
         letterMode = true;
      }

      if (key == 16) {
         this.centerCommand.action.run();
         return false;
      }

      if (!this.editing) {
         return true;
      }

      if (key == 19) {
         advance();
         if (this.text.length() > 0) {
            this.text.setLength(this.text.length() - 1);
         }
         return false;
      }

      char c = (char)key;
      if (!letterMode && key >= '0' && key <= '9' && keypad[key - '0'] != null) {
         String letters = keypad[key - '0'];
         if (key == this.pendingKey) {
            this.pendingIndex = (this.pendingIndex + 1) % letters.length();
            this.text.setCharAt(this.text.length() - 1, letters.charAt(this.pendingIndex));
         } else {
            advance();
            this.pendingKey = key;
            this.pendingIndex = 0;
            this.text.append(letters.charAt(0));
         }
         this.pause = tapPause;
         return false;
      }

      if (c == ' ' || Character.isDigit(c) || Character.isLowerCase(c) || Character.isUpperCase(c)) {
         advance();
         this.text.append(c);
         return false;
      }

      return true;
   }

   public final void paint(Graphics g) {
      g.clipRect(this.x, this.y, this.width, this.height);
      String s = this.text.toString();
      int textWidth = FontHelper.stringWidth(s);
      // The end of a long text stays in view.
      int textX = this.x + 2 + Math.min(0, this.width - 6 - textWidth);
      int textY = this.y + (this.height - FontHelper.getHeight()) / 2;
      g.setColor(0);
      FontHelper.drawText(g, s, textX, textY, 0);
      if (this.editing) {
         g.drawLine(textX + textWidth + 1, this.y + 2, textX + textWidth + 1, this.y + this.height - 3);
      }
   }
}
