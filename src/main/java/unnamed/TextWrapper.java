/*
 * Splits text into lines whose width, measured by the subclass's measure, stays within a given
 * limit. wrap adds words to a line greedily until the next word would overflow. A newline ends a
 * line. A single word wider than the limit is cut one character at a time.
 */
package unnamed;

import java.util.Vector;

public abstract class TextWrapper {
	public abstract int measure(String text);

    private static boolean isSpace(char ch) {
        if (ch == ' ' || ch == '\n') {
            return true;
        }
        return false;
    }

	public final Vector wrap(String text, int width) {
        
        Vector lines = new Vector();
		int pos = 0;
        int len = text.length();
        while (pos < len) {
            int start = pos;
            int end = pos;
            while (pos < len && !isSpace(text.charAt(pos)))
                pos++;
            int wordWidth;
            if ((wordWidth = measure(text.substring(start, pos))) > width) {
                // Removes characters from the end and subtracts each one's width until the rest
                // fits. For example, with a limit of 10 and five characters 3 wide each, 15 drops
                // to 12 and then 9, so three characters form the line.
                do
                    pos--;
                while ((wordWidth -= measure(String.valueOf(text.charAt(pos)))) > width);
                end = pos;
            } else {
                boolean done = false;
                do {
                    int wordEnd = pos;
                    while (pos < len && text.charAt(pos) == ' ')
                        pos++;

                    // At the end of the text, the line ends after its last word, and any trailing
                    // spaces are left out.
                    if (pos == len) {
                        end = wordEnd;
                        done = true;
                    } else
                        switch (text.charAt(pos)) {
                        case '\n':
                            end = wordEnd;
                            pos++;
                            done = true;
                            break;
                        default:
                            // The spaces after the current words already overflow the limit, so
                            // the line ends before them.
                            if (measure(text.substring(start, pos)) > width) {
                                end = wordEnd;
                                done = true;
                            }
                            break;
                        }

                    if (!done) {
                        int nextWordStart = pos;
                        while (++pos < len && !isSpace(text.charAt(pos)));
                        // If adding the next word overflows, pos goes back to that word's start so
                        // it begins the next line.
                        if (measure(text.substring(start, pos)) > width) {
                            end = nextWordStart;
                            pos = nextWordStart;
                            done = true;
                        }
                    }
                } while (!done);
            }

            lines.addElement(text.substring(start, end));
        }

        return lines;
	}
}
