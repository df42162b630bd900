/*
 * Unit tests of FortuneCalculator's static readings, run without the emulator. They pin how a full
 * name is cut down to its last word, how letters map to numbers that reduce to one digit, and how
 * accented Vietnamese letters fold to their base letters. They also check that text with no
 * letters gives one shared reading across the calculators, and that birth-date names change with
 * each part of the date.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FortuneCalculatorTest
{
    @Test
    public void theGivenNameIsTheLastWord()
    {
        // Leading, trailing and repeated spaces are ignored: the given name is the last word left
        // after splitting.
        assertEquals("An", FortuneCalculator.givenName("  Nguyen  Van   An "));
        assertEquals("An", FortuneCalculator.givenName("An"));
        assertEquals(FortuneCalculator.nameReading("Binh"), FortuneCalculator.nameReading("Tran Thi Binh"));
        assertEquals(FortuneCalculator.loveReading("Lan"), FortuneCalculator.loveReading("Zed Lan"));
        // Different given names must give different readings, so the equal pairs above are not
        // equal by accident.
        assertFalse(FortuneCalculator.nameReading("An").equals(FortuneCalculator.nameReading("Binh")));
    }

    @Test
    public void theNameNumberSumsTheLettersAndReducesToOneDigit()
    {
        // A = 1, I = 9, J = 1, R = 9, S = 1, Z = 8
        assertEquals(1, FortuneCalculator.nameNumber("A"));
        // A + I = 1 + 9 = 10, which reduces to 1 + 0 = 1.
        assertEquals(1, FortuneCalculator.nameNumber("AI"));
        // The space is skipped and lowercase counts as uppercase: J + a = 1 + 1 = 2.
        assertEquals(2, FortuneCalculator.nameNumber("J a"));
        assertEquals(9, FortuneCalculator.nameNumber("R"));
        // S Z Z Z Z = 1 + 32 = 33, reduced to 6
        assertEquals(6, FortuneCalculator.nameNumber("szzzz"));
        // 9 x 11 = 99, then 18, then 9
        assertEquals(9, FortuneCalculator.nameNumber("IIIIIIIIIII"));
        // The destiny reading opens with the name number of the whole text, here 1 as traced
        // above.
        assertTrue(FortuneCalculator.destinyReading("AI").startsWith("Số 1 "));
    }

    @Test
    public void accentedLettersCountAsTheirBaseLetter()
    {
        assertEquals('D', FortuneCalculator.baseLetter('đ'));
        assertEquals('A', FortuneCalculator.baseLetter('ẫ'));
        assertEquals('U', FortuneCalculator.baseLetter('Ự'));
        // Both spellings must give the same number, so đ counts as D and à, á count as A.
        assertEquals(FortuneCalculator.nameNumber("Dao Anh"), FortuneCalculator.nameNumber("Đào Ánh"));
        assertEquals(FortuneCalculator.nameReading("Anh"), FortuneCalculator.nameReading("Ánh"));
        assertEquals(FortuneCalculator.streetName("Do Yen"), FortuneCalculator.streetName("đỗ Yến"));
    }

    @Test
    public void aNameWithoutLettersHasNoReading()
    {
        // Each calculator gives this same reading when there are no letters to count. For
        // streetName, a first word made only of digits is enough to get it.
        String none = FortuneCalculator.nameReading("123");
        assertEquals(none, FortuneCalculator.destinyReading("123"));
        assertEquals(none, FortuneCalculator.nickReading("--"));
        assertEquals(none, FortuneCalculator.streetName("1 An"));
    }

    @Test
    public void theNicknameWordsComeFromTheFamilyAndGivenNames()
    {
        // The two words come from the family name and the given name. A one-word name such as Zed
        // still gets two words.
        assertEquals("Thủy Long", FortuneCalculator.streetName("Tran Van An"));
        assertEquals("Hắc Báo", FortuneCalculator.streetName("An Dung"));
        assertEquals("Tử Mã", FortuneCalculator.streetName("Zed"));
    }

    @Test
    public void theCoupleVerseFollowsBothNames()
    {
        // The verse does not depend on which name comes first.
        assertEquals(FortuneCalculator.coupleVerse("An", "Binh"), FortuneCalculator.coupleVerse("Binh", "An"));
        assertFalse(FortuneCalculator.coupleVerse("A", "A").equals(FortuneCalculator.coupleVerse("A", "B")));
    }

    @Test
    public void birthDateNamesFollowDayMonthAndYear()
    {
        String date = FortuneCalculator.nameFromBirthDate(15, 3, 2001);
        // Three lines joined by newlines, one for each country label.
        assertEquals("Tên Trung Quốc: Tôn Vân Thần\nTên Lào: Mạy-vắn Phôm-mạ\nTên Hàn Quốc: Park Seo Bo", date);
        // Changing any one of day, month or year changes the result.
        assertFalse(date.equals(FortuneCalculator.nameFromBirthDate(16, 3, 2001)));
        assertFalse(date.equals(FortuneCalculator.nameFromBirthDate(15, 4, 2001)));
        assertFalse(date.equals(FortuneCalculator.nameFromBirthDate(15, 3, 2002)));
        // the date field lets through day 32 and month 0
        assertEquals(FortuneCalculator.nameFromBirthDate(1, 12, 0), FortuneCalculator.nameFromBirthDate(32, 0, 10));
    }
}
