/*
 * Draws the splash image centered on the screen; successive update calls move position and, once
 * it reaches width - 10, size the ScreenManager and set Engine.state to 1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import core.Display;
import core.Engine;

public final class SplashScreen
{
    private static int centerY = Display.getInstance().height >> 1;

    private static int[] timeTable;

    private static int frame;
    private static int position;

    static
    {
        timeTable = new int[]
        {
            Display.getInstance().width / 2, (Display.getInstance().width << 1) / 3, (Display.getInstance().width * 3) / 4, Display.getInstance().width
        };
        frame = 0;
        position = 5;
    }

    public static void drawSplash(final Graphics g)
    {
        // Clear background
        g.setColor(0x00ffffff);
        g.fillRect(0, 0, Display.getInstance().width, 320);

        // Draw background image
        g.drawImage(ScreenManager.background, Display.getInstance().width >> 1, centerY, Graphics.VCENTER | Graphics.HCENTER);

    }

    public static void update()
    {
        // With width 240: the first call has id 0, and position becomes 5 + (115 >> 6) = 6, below
        // 230, so it snaps to 230 with frame set to 300. The next call has id 3, gives 230 + (10
        // >> 6) = 230, no longer below 230, and switches the state.
        int id = frame++ / 100;
        if (id > 3)
        {
            id = 3;
        }
        position += (timeTable[id] - position) >> 6;

        if (position < Display.getInstance().width - 10)
        {
            position = Display.getInstance().width - 10;
            frame = 300;
        }
        else
        {
            ScreenManager.getInstance().setSize(Display.getInstance().width, Display.getInstance().height);
            Engine.state = 1;
        }
        Display.getInstance().repaint();
    }
}
