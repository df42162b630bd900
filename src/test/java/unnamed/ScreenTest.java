package unnamed;

import static core.Emulator.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.BeforeClass;

/**
 * Base of the tests that run the MIDlet: moves between its screens with keys.
 */
public abstract class ScreenTest
{
    @BeforeClass
    public static void startMidlet()
    {
        start();
    }

    static ItemMenu current()
    {
        return ScreenManager.currentScreen;
    }

    static void settle()
    {
        waitFor(() -> ScreenManager.slider == null);
        pause(600);
    }

    /**
     * Goes back to the home screen, then left to the first tile, right to the given one, and opens it.
     */
    static FortuneScreen openTile(int tile)
    {
        while (!(current() instanceof MainMenu))
        {
            press(current().popup != null ? FIRE : SOFT_LEFT);
        }
        press(LEFT, 5);
        press(RIGHT, tile);
        press(FIRE);
        assertTrue(current() instanceof FortuneScreen);
        settle();
        return (FortuneScreen)current();
    }

    static void focus(Widget item)
    {
        for (int i = 0; i < 10 && !item.isFocused(); i++)
        {
            press(DOWN);
        }
        assertTrue(item.isFocused());
    }

    /**
     * Moves down past the focused input to the button below it and presses it.
     */
    static void submit(Widget input)
    {
        for (int i = 0; i < 10 && input.isFocused(); i++)
        {
            press(DOWN);
        }
        press(FIRE);
        settle();
    }

    static TextPanel block(ItemMenu screen) throws Exception
    {
        Field block = GreetingScreen.class.getDeclaredField("messageBlock");
        block.setAccessible(true);
        return (TextPanel)block.get(screen);
    }

    /**
     * The paragraphs of a result screen's text, one a line.
     */
    static String reading(ItemMenu screen) throws Exception
    {
        StringBuffer text = new StringBuffer();
        TextPanel panel = block(screen);
        for (int i = 0; i < panel.paragraphs.size(); i++)
        {
            text.append(panel.paragraphs.elementAt(i)).append('\n');
        }
        return text.toString();
    }
}
