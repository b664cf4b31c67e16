/*
 * Menu entry that draws a Packet2 and, when that Packet2 is marked selected, first fills a square
 * highlight behind it at the same point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class CursorItem
extends MenuItem {
    public final Packet2 content;
    private static int[] constants;
    
    public CursorItem(final Board board, final String text, final Action action, final Packet2 content) {
        super(text, action);
        this.content = content;
    }
    
    public final void paint(final Graphics graphics, final int n, final int n2) {
        // The content is painted after the fill, so it appears on top of the highlight.
        if (isNonZero(this.content.selected ? 1 : 0)) {
            graphics.setColor(CursorItem.constants[0]);
            // constants[1] is 8 and constants[2] is 16, so the square is centred on (n, n2). For
            // example, at (40, 30) it covers x 32 to 48 and y 22 to 38.
            graphics.fillRect(n - CursorItem.constants[1], n2 - CursorItem.constants[1], CursorItem.constants[2], CursorItem.constants[2]);
        }
        this.content.draw(graphics, n, n2);
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        CursorItem.constants = new int[3];
        // The sums are added first and then shifted left by 4, because + binds tighter than <<.
        // The result is the colour used only for the highlight fill.
        CursorItem.constants[0] = (215 + 197 - -1 + 72 << ("   ".length() << " ".length())) + (11054 + 23928 - 22461 + 13728) - -(12102 + 4034 - 10111 + 20451) + (105242 + 104966 - 136500 + 125233 << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        CursorItem.constants[1] = " ".length() << "   ".length();
        CursorItem.constants[2] = " ".length() << (" ".length() << "   ".length() >> " ".length());
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
