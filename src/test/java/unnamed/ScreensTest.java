/*
 * End-to-end checks on the running MIDlet's screens. They cover the start state, the screen and
 * commands each home tile opens, the slide run when screens change, and scrolling by single and
 * held keys.
 */
package unnamed;

import static core.Emulator.*;
import static org.junit.Assert.*;

import org.junit.Test;

import core.Engine;

public class ScreensTest extends ScreenTest
{
    @Test
    public void startShowsTheSplashThenTheHomeGrid()
    {
        assertNotNull(ScreenManager.background);
        // State 1 with MainMenu current is what start() waits for before any test runs.
        assertEquals(1, Engine.state);
        assertTrue(current() instanceof MainMenu);
        assertEquals("Thoát", current().leftCommand.text);
    }

    @Test
    public void eachTileOpensItsModeAndTheLeftSoftKeyGoesBack()
    {
        for (int tile = 0; tile < Categories.labels.length; tile++)
        {
            FortuneScreen screen = openTile(tile);
            // Tile n opens a FortuneScreen with mode n + 1, and only tile 5 has a DateInput as its
            // second view.
            assertEquals(tile + 1, screen.mode);
            assertTrue(screen.inputView instanceof NameInput);
            assertEquals(tile == 5, screen.secondView instanceof DateInput);
            assertEquals("Trở lại", screen.leftCommand.text);
        }
    }

    @Test
    public void pushAndPopSlide()
    {
        openTile(0);
        press(SOFT_LEFT);
        // The slider is set while the slide runs, and current already points at the new screen.
        assertNotNull(ScreenManager.slider);
        ItemMenu home = current();
        assertTrue(home instanceof MainMenu);
        settle();
        press(FIRE);
        assertNotNull(ScreenManager.slider);
        settle();
        assertTrue(current() instanceof FortuneScreen);
        press(SOFT_LEFT);
        // Back returns the same MainMenu object, not a new one.
        assertSame(home, current());
    }

    @Test
    public void upAndDownScroll()
    {
        FortuneScreen screen = openTile(5);
        // The item's y follows scrolling, because items move rather than the view.
        int top = screen.secondView.y;
        press(DOWN, 3);
        settle();
        assertTrue(screen.secondView.y < top);
        press(UP, 3);
        settle();
        // the smooth scroll stops within a pixel of its target
        assertEquals(top, screen.secondView.y, 1);
    }

    @Test
    public void holdingAKeyRepeats()
    {
        FortuneScreen screen = openTile(5);
        int top = screen.secondView.y;
        // Held for 1500 ms, long enough for the key to repeat.
        hold(DOWN, 1500);
        settle();
        // one press from the top only moves the selection: only repeats scroll this far
        assertTrue(top - screen.secondView.y > core.Display.getInstance().height / 2);
    }
}
