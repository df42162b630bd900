package core;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

import unnamed.MainMenu;
import unnamed.ScreenManager;

/**
 * Starts the MIDlet in MicroEmulator's Headless host inside the test JVM and feeds keys through the
 * Display, as the host does.
 */
public final class Emulator
{
    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, CLEAR = -8;

    public static void start()
    {
        Headless.main(new String[] {"--appclassloader", "system", "midlet.BuytMidlet"});
        waitFor(() -> Engine.state == 1 && ScreenManager.currentScreen instanceof MainMenu);
    }

    public static void waitFor(BooleanSupplier condition)
    {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean())
        {
            assertTrue("timed out", System.currentTimeMillis() < end);
            pause(5);
        }
    }

    public static void pause(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Presses and releases a key, then waits for the frame that handles it to end.
     */
    public static void press(int keyCode)
    {
        Display.getInstance().keyPressed(keyCode);
        Display.getInstance().keyReleased(keyCode);
        waitFor(() -> Engine.keyCodes[0] == 0 && !anyPressed());
        pause(50);
    }

    public static void press(int keyCode, int times)
    {
        for (int i = 0; i < times; i++)
        {
            press(keyCode);
        }
    }

    public static void hold(int keyCode, long millis)
    {
        Display.getInstance().keyPressed(keyCode);
        pause(millis);
        Display.getInstance().keyReleased(keyCode);
        pause(50);
    }

    /**
     * Types each character and waits for the frame that delivers it: a typed character ends that
     * frame.
     */
    public static void type(String text)
    {
        for (int i = 0; i < text.length(); i++)
        {
            Display.getInstance().keyPressed(text.charAt(i));
            waitFor(() -> Engine.keyCodes[0] == 0);
        }
    }

    private static boolean anyPressed()
    {
        for (int i = 0; i < Engine.keyCount; i++)
        {
            if (Engine.pressed[i])
            {
                return true;
            }
        }
        return false;
    }
}
