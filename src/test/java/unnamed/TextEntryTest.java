/*
 * End-to-end tests of typing into the name and date fields of the running MIDlet. They cover
 * letters and backspace, keypad multi-tap, moving between the day, month and year parts, the range
 * limits of those parts, and drawing a date field away from the left edge.
 */
package unnamed;

import static core.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class TextEntryTest extends ScreenTest
{
    private static DateInput dateField()
    {
        // Tile 5's second view is the date field.
        DateInput date = (DateInput)openTile(5).secondView;
        focus(date);
        return date;
    }

    @Test
    public void typedLettersFillTheNameAndBackspaceDeletes()
    {
        NameInput name = (NameInput)openTile(0).inputView;
        type("Lan");
        assertEquals("Lan", name.getText());
        press(CLEAR);
        assertEquals("La", name.getText());
        press(CLEAR, 2);
        assertEquals("", name.getText());
    }

    @Test
    public void keypadDigitsMultiTapWithLetterModeOff()
    {
        // letterMode is static and is switched on whenever earlier tests type letters, so it is
        // reset before the keypad digits are typed.
        Ticker.letterMode = false;
        NameInput name = (NameInput)openTile(0).inputView;
        // Three taps of 5 step through j, k, l, and 2 adds a. The two taps of 6 then give m and n,
        // so the text reads lan.
        type("5552");
        press(FIRE);
        type("66");
        assertEquals("lan", name.getText());
    }

    @Test
    public void dateDigitsFillDayMonthAndYear()
    {
        DateInput date = dateField();
        type("15");
        press(RIGHT);
        type("03");
        press(RIGHT);
        type("2001");
        // CLEAR removes the last year digit, so 2001 becomes 200, and the 5 makes 2005.
        press(CLEAR);
        type("5");
        assertEquals(15, date.getDay());
        assertEquals(3, date.getMonth());
        assertEquals(2005, date.getYear());
        // Left returns to the month, and typing 11 there sets it to 11.
        press(LEFT);
        type("11");
        assertEquals(11, date.getMonth());
        // a short year left behind reads as it is shown, in the 2000s
        press(RIGHT);
        type("19");
        press(LEFT);
        assertEquals(2019, date.getYear());
    }

    @Test
    public void dateDigitsAreDrawnInsideTheFieldWhereverItStands()
    {
        Image image = Image.createImage(176, 40);
        DateInput date = new DateInput();
        // The field is placed at x 80, so its digits must follow its bounds and not the image's
        // left edge.
        date.setBounds(80, 0, 90, date.height);
        date.paint(image.getGraphics());
        int[] row = new int[60];
        // Reads 60 pixels of the field's middle row, starting at x 82, just inside the field.
        image.getRGB(row, 0, 60, 82, date.height / 2, 60, 1);
        boolean inked = false;
        for (int i = 0; i < row.length; i++)
        {
            // Any non-white pixel, with alpha ignored, counts as ink.
            inked |= (row[i] & 0xffffff) != 0xffffff;
        }
        assertTrue(inked);
    }

    @Test
    public void coupleScreenTakesTwoNames()
    {
        FortuneScreen screen = openTile(3);
        type("Lan");
        focus(screen.secondView);
        type("Minh");
        assertEquals("Lan", ((NameInput)screen.inputView).getText());
        assertEquals("Minh", ((NameInput)screen.secondView).getText());
        // Up from the second name box moves focus back to the first.
        press(UP);
        assertTrue(screen.inputView.isFocused());
    }

    @Test
    public void dateFieldsKeepTheirRanges()
    {
        DateInput date = dateField();
        // a day above 32 keeps its last digit, a month above 12 too
        type("45");
        assertEquals(5, date.getDay());
        press(RIGHT);
        type("13");
        assertEquals(3, date.getMonth());
        // left from an emptied field puts back its default
        press(CLEAR);
        press(LEFT);
        // A month cleared to empty goes back to 1 when it is left. The day does the same below.
        assertEquals(1, date.getMonth());
        press(CLEAR);
        press(LEFT);
        assertEquals(1, date.getDay());
    }
}
