package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text style: a device font and a colour. The game's bitmap font images are not in the tree,
 * so the device fonts draw the text. Alignment follows the callers: 0 left, 1 right, 2 centre,
 * with y at the top of the line.
 */
public final class Fonts {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int CENTER = 2;

    /** Plain text. */
    public static Fonts normal = new Fonts(Font.STYLE_PLAIN, 0xFFFFFF);
    /** Drawn one pixel off, under text in normal, to set it off from the background. */
    public static Fonts shadow = new Fonts(Font.STYLE_PLAIN, 0x000000);
    /** Titles and headings. */
    public static Fonts title = new Fonts(Font.STYLE_BOLD, 0xFFFF00);
    /** Styles chosen by number; 3 is the one for counts on item icons. */
    public static Fonts[] fonts = {
        new Fonts(Font.STYLE_PLAIN, 0xFFFFFF),
        new Fonts(Font.STYLE_PLAIN, 0xFFFF00),
        new Fonts(Font.STYLE_PLAIN, 0x00FF00),
        new Fonts(Font.STYLE_PLAIN, 0xFFFFFF),
        new Fonts(Font.STYLE_PLAIN, 0xFF0000),
        new Fonts(Font.STYLE_PLAIN, 0x00FFFF)
    };

    public Font face;
    public int color;

    public Fonts(int style, int color) {
        this.face = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
        this.color = color;
    }

    public void drawString(Graphics g, String text, int x, int y, int align) {
        int anchor = Graphics.TOP | (align == RIGHT ? Graphics.RIGHT : align == CENTER ? Graphics.HCENTER : Graphics.LEFT);
        g.setFont(this.face);
        g.setColor(this.color);
        g.drawString(text, x, y, anchor);
    }

    public int stringWidth(String text) {
        return this.face.stringWidth(text);
    }

    public int getHeight() {
        return this.face.getHeight();
    }

    /** Splits text into lines no wider than width, breaking at spaces and at '\n'. */
    public String[] wrap(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        int length = text.length();
        while (start < length) {
            int newline = text.indexOf('\n', start);
            int end = newline < 0 ? length : newline;
            String line = text.substring(start, end);
            while (this.face.stringWidth(line) > width) {
                int cut = line.length() - 1;
                while (cut > 0 && this.face.stringWidth(line.substring(0, cut)) > width) {
                    cut--;
                }
                int space = line.lastIndexOf(' ', cut);
                if (space > 0) {
                    cut = space;
                } else if (cut == 0) {
                    cut = 1;
                }
                lines.addElement(line.substring(0, cut));
                line = line.substring(cut).trim();
            }
            lines.addElement(line);
            start = end + 1;
        }
        if (lines.isEmpty()) {
            lines.addElement("");
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
