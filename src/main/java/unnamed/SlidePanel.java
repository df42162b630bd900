/*
 * Base for panels that slide into place: yPos starts below the screen, and each paint moves it
 * half the remaining way to y before drawing the white box and calling paintContent.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import core.Display;

public abstract class SlidePanel extends Widget
{
    int yPos;

    public SlidePanel()
    {
        yPos = (Display.getInstance().height * 3) / 2;
        this.width = Display.getInstance().width;
        this.y = Display.getInstance().height / 2;
    }

    public final void paint(final Graphics g)
    {
        // Integer halving: from 480 toward 160, yPos goes 320, 240, 200, 180 and on, settling at
        // 161 because -1 / 2 is 0.
        yPos += (this.y - yPos) / 2;
        g.setClip(this.x, yPos, this.width + 1, this.height + 2);
        g.setColor(0x00ffffff);
        g.fillRect(this.x, yPos, this.width, this.height);
        g.setColor(0xFF1A3E7F);
        g.drawLine(this.x, yPos, this.x + this.width, yPos);
        paintContent(g);
    }

    abstract void paintContent(final Graphics g);
}
