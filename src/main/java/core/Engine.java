/*
 * Drives a frame loop of about 50 ms. While state is 0 it advances the splash. After that it hands
 * the key arrays to the current screen and requests a repaint. Each frame then forces pending
 * paints and sleeps off the rest of the frame. Display's key callbacks write into the shared
 * pressed, held and keyCodes arrays, which the loop passes on each frame.
 */
package core;

import javax.microedition.lcdui.Canvas;

import unnamed.ScreenManager;
import unnamed.SplashScreen;

/**
 * Runs the frames: the splash while state is 0, then the current screen's keys and a repaint.
 * Keys are kept by index: 12 to 16 up, down, left, right and fire, 17 and 18 the soft keys, 19
 * clear; a typed character goes into keyCodes[0].
 */
public final class Engine implements Runnable
{
    public static int state = 0;
    public static int keyCount = 20;

    /**
     * keyPressed sets both flags but keyReleased clears only held, so pressed stays set after
     * release until something clears it, such as resetKeys.
     */
    static final boolean[] pressed = new boolean[keyCount];
    static final boolean[] held = new boolean[keyCount];
    static final int[] keyCodes = new int[1];

    private static final int FRAME_MILLIS = 50;

    private volatile boolean running = true;

    public void run()
    {
        while (running)
        {
            long start = System.currentTimeMillis();
            if (state == 0)
            {
                SplashScreen.update();
            }
            else
            {
                ScreenManager.currentScreen.handleKeys(pressed, held, keyCodes);
                Display.getInstance().repaint();
            }
            Display.getInstance().serviceRepaints();
            // The time left in the frame; if the work took 70 ms this is -20, and the loop still
            // sleeps 1 ms.
            long rest = FRAME_MILLIS - (System.currentTimeMillis() - start);
            try
            {
                Thread.sleep(rest > 0 ? rest : 1);
            }
            catch (InterruptedException e)
            {
                // An interrupt ends the loop once this frame is done.
                running = false;
            }
        }
    }

    void stop()
    {
        running = false;
    }

    public static void resetKeys()
    {
        for (int i = 0; i < keyCount; i++)
        {
            pressed[i] = false;
            held[i] = false;
        }
        keyCodes[0] = 0;
    }

    static void keyPressed(int keyCode)
    {
        // A positive code is a typed character and is stored unmapped; only the latest one is
        // kept.
        if (keyCode > 0)
        {
            keyCodes[0] = keyCode;
            return;
        }
        int index = indexOf(keyCode);
        if (index >= 0)
        {
            pressed[index] = true;
            held[index] = true;
        }
    }

    static void keyReleased(int keyCode)
    {
        int index = indexOf(keyCode);
        if (index >= 0)
        {
            held[index] = false;
        }
    }

    private static int indexOf(int keyCode)
    {
        switch (keyCode)
        {
            // The soft keys and clear are matched on their raw negative codes before getGameAction
            // is consulted.
            case -6:
                return 17;
            case -7:
                return 18;
            case -8:
                return 19;
        }
        // Only keyReleased passes positive codes here, so releasing a typed character changes no
        // flag.
        if (keyCode > 0)
        {
            return -1;
        }
        switch (Display.getInstance().getGameAction(keyCode))
        {
            case Canvas.UP:
                return 12;
            case Canvas.DOWN:
                return 13;
            case Canvas.LEFT:
                return 14;
            case Canvas.RIGHT:
                return 15;
            case Canvas.FIRE:
                return 16;
        }
        return -1;
    }
}
