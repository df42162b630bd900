/*
 * A bottom popup that wraps its text to the screen width less 10 and sizes itself to a title bar
 * plus the wrapped lines. Its center command closes it, and handleKey returns true for every key,
 * so ItemMenu runs the soft-key commands.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import core.Display;

public final class MessageBox extends SlidePanel
{
    private String title = "";
    private Vector lines;

    public MessageBox(String title, String content)
    {
        this.title = title;

        this.width = Display.getInstance().width;
        this.lines = Resources.mediumFont.wrap(content, this.width - 10);
        // For example, 3 lines at 16 px with an 18 px bold title give 48 + 18 + 20 = 86 pixels.
        this.height = (lines.size() * Resources.mediumFont.getHeight()) +
                Resources.boldFont.getHeight() + 20;
        // The bottom edge sits one pixel above the strip, and SlidePanel slides yPos toward this
        // y.
        this.y = Display.getInstance().height - this.height - Resources.tileStrip.getHeight() - 1;

        this.centerCommand = new Command("\u0110\u00f3ng", new CloseAction(this));
    }

    final void paintContent(Graphics g)
    {
        // Draw title bar
        g.setColor(0x00425162);
        g.fillRect(x, yPos + 2, width, Resources.boldFont.getHeight() + 2);
        Resources.boldFont.drawText(g, this.title, 5, yPos + 3, 0x00ffffff, 0);

        // Draw box content
        g.setColor(0x00000000);
        for (int i = 0; i < lines.size(); i++)
        {
            Resources.mediumFont.drawText(g, (String) lines.elementAt(i),
                    5, yPos + Resources.boldFont.getHeight() + 7 + i * Resources.mediumFont.getHeight());
        }
    }

    public final void update()
    {
    }

    public final boolean handleKey(int key)
    {
        return true;
    }
}
