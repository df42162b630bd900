/*
 * Keeps the heading and paragraphs as source strings and rewraps all of them on every change, at
 * the panel's width minus 8. The height is the heading lines times titleStyle's line height, plus
 * the paragraph lines times blackStyle's, plus 6. Painting walks the same lines with the same
 * steps, so drawing matches the computed height.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A heading over a description strip and wrapped paragraphs below it. It grows as text is added
 * and has its owner restack what follows it.
 */
public final class TextPanel extends Widget {
   private final Image strip;
   private String intro = "";
   final Vector paragraphs = new Vector();
   private Vector introLines = new Vector();
   private final Vector lines = new Vector();

   public TextPanel() {
      this(false);
   }

   /**
    * The heading is drawn over descBackground1 when input is true, otherwise over descBackground2.
    */
   public TextPanel(boolean input) {
      this.strip = input ? Resources.descBackground1 : Resources.descBackground2;
   }

   public final void setIntro(String text) {
      this.intro = text;
      relayout();
   }

   public final void addParagraph(String text) {
      this.paragraphs.addElement(text);
      relayout();
   }

   private void relayout() {
      // width must be set before text is added, since only setIntro and addParagraph call this.
      int wrapWidth = this.width - 8;
      this.introLines = Resources.titleStyle.wrap(this.intro, wrapWidth);
      // Rebuilt from every paragraph, so adding one rewraps them all.
      this.lines.removeAllElements();
      for (int i = 0; i < this.paragraphs.size(); i++) {
         Vector wrapped = Resources.blackStyle.wrap((String)this.paragraphs.elementAt(i), wrapWidth);
         for (int j = 0; j < wrapped.size(); j++) {
            this.lines.addElement(wrapped.elementAt(j));
         }
      }
      int newHeight = this.introLines.size() * Resources.titleStyle.getLineHeight()
            + this.lines.size() * Resources.blackStyle.getLineHeight() + 6;
      if (this.focusOwner != null) {
         // Called before height is updated, so during this call this.height still holds the old
         // value.
         this.focusOwner.layoutChild(this, newHeight);
      }
      this.height = newHeight;
   }

   public final void paint(Graphics g) {
      super.paint(g);
      int lineY = this.y + 2;
      for (int i = 0; i < this.introLines.size(); i++) {
         // The strip is drawn behind each heading line, not once for the whole heading.
         g.drawImage(this.strip, this.x, lineY, Graphics.TOP | Graphics.LEFT);
         Resources.titleStyle.drawText(g, (String)this.introLines.elementAt(i), this.x + 4, lineY);
         lineY += Resources.titleStyle.getLineHeight();
      }
      // With the 2 pixels at the top, this gap uses 4 of the 6 padding pixels and leaves 2 below
      // the last line.
      lineY += 2;
      for (int i = 0; i < this.lines.size(); i++) {
         Resources.blackStyle.drawText(g, (String)this.lines.elementAt(i), this.x + 4, lineY);
         lineY += Resources.blackStyle.getLineHeight();
      }
   }

   public final void update() {
   }

   public final boolean handleKey(int key) {
      return true;
   }
}
