package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text colour and line height, drawn in the medium proportional system font.
 */
public final class Style extends TextWrapper {
   private static final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
   private final int lineHeight;
   private final int color;

   public Style(int lineHeight, int color) {
      this.lineHeight = lineHeight;
      this.color = color;
   }

   public final int measure(String text) {
      return font.stringWidth(text);
   }

   public final int getLineHeight() {
      return this.lineHeight;
   }

   public final void drawText(Graphics g, String text, int x, int y) {
      g.setFont(font);
      g.setColor(this.color);
      g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
   }

   /**
    * align 0 puts x at the text's left end, Graphics.HCENTER at its centre, Graphics.RIGHT at its
    * right end; nothing is drawn outside clipLeft..clipRight.
    */
   public final void drawText(Graphics g, String text, int x, int y, int align, int clipLeft, int clipRight) {
      int clipX = g.getClipX();
      int clipY = g.getClipY();
      int clipWidth = g.getClipWidth();
      int clipHeight = g.getClipHeight();
      g.clipRect(clipLeft, clipY, clipRight - clipLeft, clipHeight);
      if (align == Graphics.HCENTER) {
         x -= measure(text) / 2;
      } else if (align == Graphics.RIGHT) {
         x -= measure(text);
      }
      drawText(g, text, x, y);
      g.setClip(clipX, clipY, clipWidth, clipHeight);
   }
}
