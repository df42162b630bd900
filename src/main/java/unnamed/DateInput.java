package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Day/month/year field. Digits typed go into a buffer for the focused field. Keys 14 and 15 move
 * between the three fields.
 */
public final class DateInput extends InputPanel
{
    private int day = 1;
    private int month = 1;
    private int year = 1990;

    private int fieldIndex = 0;
    private int caretX = 1;
    private int caretWidth = 1;
    private int separatorWidth = Resources.mediumFont.stringWidth("/");

    private boolean typing = false;

    private String buffer = "";

    private int lastKeyState = 0;
    private int lastKey = -1983;
    private int keyRepeat = 0; //number of key repeats

    private int lastDigit = 0;
    private static final int[] maxDigits =
    {
        12,
        12,
        12,
        12,
        12,
        12,
        12
    };

    public DateInput()
    {
        height = Resources.mediumFont.getLineHeight() + 4;
    }

    public final int getDay()
    {
        return day;
    }

    public final int getMonth()
    {
        return month;
    }

    public final int getYear()
    {
        return year;
    }

    /**
     * Each field's width follows its text, so the highlight box and later separators shift as
     * digits are typed.
     */
    public final void paint(final Graphics g)
    {
        // Set drawing boundary
        g.setClip(x, y, width, height);

        // Text starts one pixel right of the widget's left edge
        int cx = x + 1;

        // Draw border
        g.setColor(0x00000000);
        g.drawRect(x, y, width, height-1);

        // Declare day of month display content
        String s = null;

        // Adjust display content
        if (typing && (fieldIndex == 0))
        {
            s = "" + day;
        }
        else
        {
            if (day < 10)
            {
                s = "0" + day;
            }
            else
            {
                s = "" + day;
            }
        }

        // Calculate text width
        int sw = Resources.mediumFont.stringWidth(s);

        // Check if day of month in focus
        if ((fieldIndex == 0) && isFocused())
        {
            caretX = cx + 1;
            caretWidth = sw;
            g.fillRect(caretX, y + 1, caretWidth, 20);
            Resources.whiteStyle.drawText(g, s, cx, y + 1);
        }
        else
        {
            Resources.mediumFont.drawText(g, s, cx, y + 1);
        }

        // Increament X coordinate
        cx += sw;

        // Draw separator character
        Resources.mediumFont.drawText(g, "/", cx, y + 1);

        // Increament X coordinate
        cx += separatorWidth;

        // Adjust display content
        if (typing && (fieldIndex == 1))
        {
            s = "" + month;
        }
        else
        {
            if (month < 10)
            {
                s = "0" + month;
            }
            else
            {
                s = "" + month;
            }
        }

        // Calculate text width
        sw = Resources.mediumFont.stringWidth(s);

        // Check if  month in focus
        if ((fieldIndex == 1) && isFocused())
        {
            caretX = cx + 1;
            caretWidth = sw;
            g.fillRect(caretX, y + 1, caretWidth, 20);
            Resources.whiteStyle.drawText(g, s, cx, y + 1);
        }
        else
        {
            Resources.mediumFont.drawText(g, s, cx, y + 1);
        }

        // Increament X coordinate
        cx += sw;

        // Draw separator character
        Resources.mediumFont.drawText(g, "/", cx, y + 1);

        // Increament X coordinate
        cx += separatorWidth;

        // Declare year display content
        s = "" + year;

        // Adjust display content
        if ((s.length() < 4) && (fieldIndex != 2) && !typing)
        {
            while (s.length() < 3)
            {
                s = "0" + s;
            }
            s = "2" + s;
        }

        // Calculate text width
        sw = Resources.mediumFont.stringWidth(s);

        // Check if  year in focus
        if ((fieldIndex == 2) && isFocused())
        {
            caretX = cx + 1;
            caretWidth = sw;
            g.fillRect(caretX, y + 1, caretWidth, 20);
            Resources.whiteStyle.drawText(g, s, cx, y + 1);
        }
        else
        {
            Resources.mediumFont.drawText(g, s, cx, y + 1);
        }
        //Cleanup
        g.setColor(0x00000000);
    }

    // Append a typed character to the current field buffer
    private void appendDigit(int ch)
    {
        // Reset buffer if max digits are reached
        if (buffer.length() >= ((fieldIndex == 2) ? 4 : 2))
        {
            buffer = "";
        }

        // Check if buffer does not exceed the text size
        if (buffer.length() < ((fieldIndex == 2) ? 4 : 2))
        {
            // Append char into buffer
            buffer += (char) ch;
        }
        else
        {
            // Stop typing
            typing = false;

            // Switch to next field
            if (fieldIndex < 2)
            {
                fieldIndex++;
            }
        }

        // Check if buffer does not exceed the text size
        if (buffer.length() < ((fieldIndex == 2) ? 4 : 2))
        {
            // Set typing flag
            typing = true;
        }

        // Checke field index
        switch (fieldIndex)
        {
            case 0:
                // A day above 31 keeps only its last digit, e.g. "45" becomes 5; a buffer that
                // fails to parse loses its last character.
                try
                {
                    // Take day of month from buffer
                    int d = Integer.parseInt(buffer);

                    // Check range
                    if (d > 31)
                    {
                        buffer = buffer.substring(1, 2);
                        d = Integer.parseInt(buffer);
                    }

                    // Set day of month
                    day = d;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    buffer = buffer.substring(0, buffer.length() - 1);
                }
                break;
            // A month above 12 keeps its last digit, e.g. "13" becomes 3.
            case 1:
                try
                {
                    // Take month from buffer
                    int m = Integer.parseInt(buffer);

                    // Check range
                    if (m > 12)
                    {
                        buffer = buffer.substring(1, 2);
                        m = Integer.parseInt(buffer);
                    }

                    // Set month
                    month = m;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    buffer = buffer.substring(0, buffer.length() - 1);
                }
                break;
            // Any 1 to 4 digits are taken as-is, e.g. "19" sets year 19 until more digits arrive.
            case 2:
                try
                {
                    // Take year from buffer
                    year = Integer.parseInt(buffer);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    buffer = buffer.substring(0, buffer.length() - 1);
                }
                break;
        }
    }

    public final boolean handleKey(int keyCode)
    {
        // Any key resets the widget's repeat counter.
        spare = 0;

        // letter keys switch on letter input
        if (keyCode >= 65 && keyCode <= 122)
        {
            Ticker.letterMode = true;
        }

        if (Ticker.letterMode)
        {
            // a repeated '-' replaces the last character with '_'
            if (keyCode == 45)
            {
                if (keyCode == lastKey && keyRepeat < maxDigits[0])
                {
                    buffer = buffer.substring(0, Math.max(0, buffer.length() - 1)) + '_';
                    lastKey = -1984;
                }
                lastKey = 45;
            }

            // In letter mode every code of 32 and above goes straight to appendDigit, skipping the
            // mapping below.
            if (keyCode >= 32)
            {
                appendDigit(keyCode);
                return false;
            }
        }

        // map '*' and '#' to the characters following '9'
        if (keyCode == 42)
        {
            keyCode = 58;
        }
        if (keyCode == 35)
        {
            keyCode = 59;
        }

        if (keyCode >= 48 && keyCode <= 59)
        {
            appendDigit(keyCode);
            keyRepeat = 1;
            return false;
        }

        // handle control keys
        lastKey = -1984;

        // Key 14: an empty buffer first resets the current field to its default (day 1, month 1,
        // year 2000). Focus then moves back, staying at the day, and the buffer reloads that
        // field's value.
        if (keyCode == 14)
        {   // cancel input and select previous field
          if(buffer.length() == 0){
              if (fieldIndex == 0){
                day = 1;
              } else if (fieldIndex == 1){
                month = 1; 
              } else if (fieldIndex == 2){
                year = 2000; 
              } 
          }
            // A short year left behind reads as 2000 and on, the way paint shows it.
            if ((fieldIndex == 2) && (year < 1000))
            {
                year += 2000;
            }
            if (fieldIndex > 0)
            {
                fieldIndex--;
            }
            buffer = "" + (fieldIndex == 0 ? day : (fieldIndex == 1 ? month : year));

            // Cancel typing
            typing = false;
        }
        else if (keyCode == 15)
        {   // cancel input and select next field
            if(buffer.length() == 0){
              if (fieldIndex == 0){
                day = 1;
              } else if (fieldIndex == 1){
                month = 1; 
              } else if (fieldIndex == 2){
                year = 2000; 
              } 
          }
            if (fieldIndex < 2)
            {
                fieldIndex++;

            }
            buffer = "" + (fieldIndex == 0 ? day : (fieldIndex == 1 ? month : year));
            // Cancel typing            
            typing = false;
        }
        else if (keyCode == 19)
        {   // delete 1 character
            // Key 19 drops the last buffered character without re-parsing, so the field value
            // stays until the next digit.
            if (buffer.length() > 0)
            {
                buffer = buffer.substring(0, buffer.length() - 1);
            }
        }
        else
        {
            lastKey = keyCode;
        }

        // False for keys taken as text, true for the rest, so ItemMenu applies navigation and
        // commands only to the latter.
        return true;
    }
}
