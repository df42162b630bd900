/*
 * Unit tests of TextWrapper.wrap with a measure of one unit per character, so widths are character
 * counts.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class TextWrapperTest
{
    /**
     * One unit a character.
     */
    private static final TextWrapper chars = new TextWrapper()
    {
        public int measure(String text)
        {
            return text.length();
        }
    };

    private static Vector lines(String... lines)
    {
        return new Vector(Arrays.asList(lines));
    }

    @Test
    public void breaksAtSpacesWithinTheWidth()
    {
        // "one two " is 8 wide, and adding "three" would pass 9. The break falls after the space,
        // which stays on the first line.
        assertEquals(lines("one two ", "three"), chars.wrap("one two three", 9));
    }

    @Test
    public void breaksAtNewlinesAndKeepsEmptyLines()
    {
        // The double newline yields an empty line between the two words.
        assertEquals(lines("one", "", "two"), chars.wrap("one\n\ntwo", 20));
    }

    @Test
    public void cutsAWordWiderThanTheLine()
    {
        // There is no space to break at, so the word is cut every 4 characters.
        assertEquals(lines("abcd", "efgh", "ij"), chars.wrap("abcdefghij", 4));
    }

    @Test
    public void emptyTextHasNoLines()
    {
        assertTrue(chars.wrap("", 10).isEmpty());
    }
}
