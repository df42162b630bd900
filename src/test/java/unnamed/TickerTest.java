/*
 * Unit tests of Ticker key handling that feed characters straight to handleKey, without the
 * emulator. Each test starts with editing on and letterMode off. letterMode is static, so it is
 * reset before every test.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class TickerTest
{
    private final Ticker field = new Ticker();

    @Before
    public void keypadPhone()
    {
        Ticker.letterMode = false;
        field.setEditing(true);
    }

    private void keys(String keys)
    {
        for (int i = 0; i < keys.length(); i++)
        {
            field.handleKey(keys.charAt(i));
        }
    }

    @Test
    public void theSameKeyCyclesThroughItsLettersAndWraps()
    {
        // 7 holds pqrs: three taps give r, and two more wrap past s to p. 0 maps to a space, so it
        // is a new letter.
        keys("777");
        assertEquals("r", field.getText());
        keys("77");
        assertEquals("p", field.getText());
        keys("0");
        assertEquals("p ", field.getText());
    }

    @Test
    public void anotherKeyThePauseOrTheCommandKeepsThePendingLetter()
    {
        keys("22");
        keys("3");
        assertEquals("bd", field.getText());
        // Twenty updates run the pause of 20 down to zero, which ends the pending d, so the next 3
        // starts a new letter.
        for (int i = 0; i < 20; i++)
        {
            field.update();
        }
        keys("3");
        assertEquals("bdd", field.getText());
        // Key 16 runs the centre command and is consumed, and the 3 after it still starts a new d.
        assertFalse(field.handleKey(16));
        keys("3");
        assertEquals("bddd", field.getText());
    }

    @Test
    public void aLetterSwitchesToLetterModeWhereDigitsStayDigits()
    {
        // Key 1 has no letters on the keypad, so even with letterMode off it is typed as the
        // digit.
        keys("1");
        assertEquals("1", field.getText());
        // a falls in the letter range 65 to 122, so letterMode turns on and the 2 after it stays a
        // digit.
        keys("a2");
        assertTrue(Ticker.letterMode);
        assertEquals("1a2", field.getText());
    }

    @Test
    public void clearDeletesAndNavigationIsPassedOn()
    {
        keys("44");
        // Key 19 deletes the last character, here the pending h from the two taps of 4.
        assertFalse(field.handleKey(19));
        assertEquals("", field.getText());
        // Navigation codes are not typed and are passed on.
        assertTrue(field.handleKey(12));
        assertTrue(field.handleKey(13));
        assertTrue(field.handleKey(14));
        field.setEditing(false);
        // With editing off, the letter is passed on and nothing is typed.
        assertTrue(field.handleKey('a'));
        assertEquals("", field.getText());
    }
}
