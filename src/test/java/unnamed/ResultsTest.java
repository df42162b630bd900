/*
 * End-to-end tests on the running MIDlet. They type names into a category screen, press its button
 * and read the paragraphs of the greeting screen that opens. They cover each tile's reading, the
 * date names on tile 5, scrolling a long reading and going back with the input kept, and the
 * prompt shown for an empty name.
 */
package unnamed;

import static core.Emulator.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class ResultsTest extends ScreenTest
{
    /**
     * The tile index picks the category. The reading comes back as the panel's paragraphs, each
     * followed by a newline.
     */
    private static String readingFor(int tile, String name) throws Exception
    {
        FortuneScreen screen = openTile(tile);
        focus(screen.inputView);
        type(name);
        submit(screen.inputView);
        assertTrue(current() instanceof GreetingScreen);
        return reading(current());
    }

    @Test
    public void eachCategoryShowsTheReadingOfTheNameTyped() throws Exception
    {
        String an = readingFor(0, "Nguyen Van An");
        assertTrue(an.startsWith("Thân chào bạn Nguyen Van An\nBạn tự tin"));
        assertTrue(readingFor(0, "Tran Thi Binh").contains("\nBạn dịu dàng"));
        assertTrue(readingFor(1, "AI").contains("\nSố 1 là"));
        assertTrue(readingFor(2, "Lan").contains("\nBạn yêu nhẹ nhàng"));
        assertTrue(readingFor(4, "Bo").contains("\nNickname số 8"));
        assertTrue(readingFor(5, "Tran Van An").contains("\nThủy Long"));

        FortuneScreen couple = openTile(3);
        // The first name box has focus when the screen opens, so typing goes straight into it.
        type("A");
        focus(couple.secondView);
        type("A");
        submit(couple.secondView);
        assertTrue(reading(current()).startsWith("Thân chào bạn A.Nhân duyên"));
        assertTrue(reading(current()).contains("\nDuyên kia còn ở xa xôi"));
    }

    @Test
    public void birthDateButtonsShowTheThreeNames() throws Exception
    {
        FortuneScreen screen = openTile(5);
        focus(screen.secondView);
        type("15");
        press(RIGHT);
        type("03");
        press(RIGHT);
        type("2001");
        submit(screen.secondView);
        String first = reading(current());
        assertTrue(first.startsWith("Tên Trung Quốc: Tôn Vân Thần\nTên Lào:"));
        assertTrue(first.contains("\nTên Hàn Quốc: Park Seo Bo"));

        // Back on the filled-in screen, up leaves the button for the date field. The new digits
        // must change the result.
        press(SOFT_LEFT);
        press(UP);
        type("16");
        submit(screen.secondView);
        assertFalse(first.equals(reading(current())));

        // Built outside the tile grid and driven by direct calls instead of key presses. settle
        // then waits for the screen that the submit pushes.
        FortuneScreen byDate = new FortuneScreen(7);
        byDate.inputView.handleKey('3');
        new SubmitAction(byDate).run();
        settle();
        assertTrue(reading(current()).startsWith("Tên Trung Quốc: Mạc Thiên Lâm\n"));
    }

    /**
     * Long enough that the reading does not fit on screen, so the down keys scroll it.
     */
    private static final String longName = "Nguyen Thi Hoa Hong Nhung Phuong Thao Linh Chi Mai Anh Ngoc Bich Thu Trang Kim Lien Bao Chau Minh Thu";

    @Test
    public void aLongReadingScrollsAndBackReturnsToTheFilledInScreen() throws Exception
    {
        FortuneScreen screen = openTile(3);
        type(longName);
        focus(screen.secondView);
        type("Le Van Minh");
        submit(screen.secondView);
        TextPanel text = block(current());
        int top = text.y;
        press(DOWN, 3);
        settle();
        assertTrue(text.y < top);
        press(UP, 3);
        settle();
        // The smooth scroll ends within a pixel of where it started.
        assertEquals(top, text.y, 1);
        press(SOFT_LEFT);
        assertSame(screen, current());
        // Back returns the same screen object, with the long name kept in full.
        assertEquals(longName, ((NameInput)screen.inputView).getText());
    }

    @Test
    public void anEmptyNameAsksForOneAndTheBoxCloses()
    {
        FortuneScreen screen = openTile(0);
        // A name of only spaces counts as empty: a MessageBox opens on the same screen, and FIRE
        // closes it.
        type("  ");
        submit(screen.inputView);
        assertSame(screen, current());
        assertTrue(screen.popup instanceof MessageBox);
        press(FIRE);
        assertNull(screen.popup);
        assertSame(screen, current());
    }
}
