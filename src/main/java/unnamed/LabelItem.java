/*
 * Menu entry that draws an icon chosen by code and then a description string beside it in font 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class LabelItem extends MenuItem
{

    public final String text;
    public final int code;
    private static int[] constants;

    public LabelItem(Board board, String itemText, Action action, int iconCode, String description)
    {
        super(itemText, action);
        code = iconCode;
        text = description;
    }

    public final void paint(Graphics graphics, int x, int y)
    {
        // The code is narrowed to short, so codes outside the short range wrap around before they
        // reach drawIcon.
        Painter2.drawIcon(graphics, (short)code, x, y);
        // Fonts.fonts must hold at least four fonts. The text starts 8 pixels right of and 1 pixel
        // below the icon point, and the last argument passed is 1.
        Fonts.fonts[constants[0]].drawString(graphics, text, x + constants[1], y + constants[2], constants[2]);
    }

    private static final void initConstants()
    {
        constants = new int[3];
        constants[0] = "   ".length();
        constants[1] = 1 << "   ".length();
        constants[2] = " ".length();
    }

    static 
    {
        initConstants();
    }
}
