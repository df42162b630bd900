/*
 * Presses the left soft key on the home screen and waits until the current MIDlet is no longer a
 * BuytMidlet. It then reloads the config with standard output captured and checks that the printed
 * text does not contain the phrase it looks for.
 */
package unnamed;

import static core.Emulator.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.microemu.MIDletBridge;

import midlet.BuytMidlet;

public class ExitTest extends ScreenTest
{
    @Test
    public void exitOnTheHomeScreenEndsTheMidletAndTheNextStartFindsTheConfig()
    {
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof BuytMidlet);
        press(SOFT_LEFT);
        waitFor(() -> !(MIDletBridge.getCurrentMIDlet() instanceof BuytMidlet));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try
        {
            ConfigStore.loadConfig();
        }
        finally
        {
            // Restored in the finally block, so a throwing loadConfig still leaves System.out
            // working for the tests that run later in this JVM.
            System.setOut(out);
        }
        assertFalse(printed.toString().contains("khong luu gi"));
    }
}
