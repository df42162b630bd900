/*
 * Splits a string into tokens separated by any character of a delimiter set, and hands them out
 * one at a time. A shared cursor marks where the next scan starts. skipDelimiters moves the cursor
 * over a run of delimiters, and findTokenEnd then moves it to the next delimiter or the end.
 * hasMoreTokens saves its skip result so the following nextToken can reuse it, and countTokens
 * scans ahead without moving the cursor.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class DelimiterTokenizer {
    private String delimiters;
    private int position = 0;
    private int length;
    /**
     * Highest character in the delimiter set, so any character above it is rejected without
     * searching the set.
     */
    private char maxDelimiter;
    private String text;
    private boolean pending = false;
    private boolean returnDelimiters;
    /**
     * Cursor position after the last hasMoreTokens skip, or -1 when none is saved.
     */
    private int peekIndex = -1;

    public DelimiterTokenizer(String text, String delimiters) {
        this(text, delimiters, false);
    }

    private DelimiterTokenizer(String sourceText, String tokenDelimiters, boolean returnTokens) {
        this.text = sourceText;
        this.length = sourceText.length();
        this.delimiters = tokenDelimiters;
        this.returnDelimiters = false;
        findMaxDelimiter();
    }

    /**
     * Counts from the current cursor, so tokens already taken are excluded, and the cursor is left
     * unchanged.
     */
    public final int countTokens() {
        int tokenCount = 0;
        int currentPos = this.position;
        while (currentPos < this.length) {
            currentPos = skipDelimiters(currentPos);
            if (currentPos >= this.length) break;
            currentPos = findTokenEnd(currentPos);
            tokenCount++;
        }
        return tokenCount;
    }

    public final boolean hasMoreTokens() {
        this.peekIndex = skipDelimiters(this.position);
        return this.peekIndex < this.length;
    }

    public final String nextToken() {
        // Reuses the saved skip, then clears it so a later call scans afresh. For text "a,,b" with
        // delimiter ",", the cursor is 1 after "a" and this moves it to 3, giving "b".
        this.position = this.peekIndex >= 0 ? this.peekIndex : skipDelimiters(this.position);
        this.pending = false;
        this.peekIndex = -1;
        if (this.position >= this.length)
            throw new NoSuchElementException();
        int start = this.position;
        this.position = findTokenEnd(this.position);
        return this.text.substring(start, this.position);
    }

    private int findTokenEnd(int startPos) {
        int end = startPos;
        int pos = startPos;
        while (pos < this.length) {
            char c = this.text.charAt(pos);
            if (c <= this.maxDelimiter && this.delimiters.indexOf(c) >= 0)
                break;
            pos++;
        }
        int nextPos = pos;
        if (this.returnDelimiters && end == nextPos) {
            char c = this.text.charAt(nextPos);
            if (c <= this.maxDelimiter && this.delimiters.indexOf(c) >= 0)
                nextPos = nextPos + 1;
        }
        return nextPos;
    }

    private void findMaxDelimiter() {
        if (this.delimiters == null) {
            this.maxDelimiter = 0;
            return;
        }
        char max = 0;
        for (int i = 0; i < this.delimiters.length(); i++) {
            char c = this.delimiters.charAt(i);
            if (max < c)
                max = c;
        }
        this.maxDelimiter = max;
    }


    private int skipDelimiters(int startPos) {
        if (this.delimiters == null)
            throw new NullPointerException();
        int position = startPos;
        while (!this.returnDelimiters && position < this.length) {
            char c = this.text.charAt(position);
            if ((c > this.maxDelimiter) || this.delimiters.indexOf(c) < 0)
                break;
            position++;
        }
        return position;
    }
}
