/*
 * Measures and draws text in one shared large, plain system font; drawText sets that font on the
 * Graphics, then draws at a top-left anchor.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class FontHelper
{
    private static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);

    public static int stringWidth(String str)
    {
        return font.stringWidth(str);
    }

    public static int getHeight()
    {
        return font.getHeight();
    }

    public static void drawText(Graphics g, String str, int x, int y, int align)
    {
        g.setFont(font);
        g.drawString(str, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
