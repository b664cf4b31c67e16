/*
 * Menu entry that draws an icon chosen from the target's width id, with a number beside it.
 * Painter2.forId(target.width) supplies both the icon offset (its height, added to a fixed base
 * and cast to short) and the count shown.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class CountLabel extends MenuItem {
    public final ActorState target;
    
    private static int[] constants;

    public final void paint(Graphics graphics, int n, int n2) {
        Painter2.drawIcon(graphics, (short)(constants[0] + Painter2.forId(target.width).height), n, n2);
        Fonts fonts = Fonts.fonts[constants[1]];
        int i;
        // Only a width id above 1 shows the looked-up count; an id of 1, 0 or a negative value
        // shows a fixed 1 instead.
        if (isGreater(target.width, constants[2])) {
            i = Painter2.forId(target.width).count;
        } else {
            i = constants[2];
        }
        // The number is drawn 8 pixels right of and 1 pixel below the icon position, using font 3.
        fonts.drawString(graphics, new StringBuffer().append(i).toString(), n + constants[3], n2 + constants[2], constants[2]);
    }
    
    static {
        initConstants();
    }
    
    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }
    
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 75 + 745 - 747 + 1302 << (" ".length() << " ".length());
        constants[1] = "   ".length();
        constants[2] = " ".length();
        constants[3] = " ".length() << "   ".length();
    }

    public CountLabel(Board board, String s, Action action, ActorState target) {
        super(s, action);
        this.target = target;
    }
}
