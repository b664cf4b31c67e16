package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shows the item template picked by index (its name, and its hpBonus as the icon). constants30[1]
 * is 1, so isMoving always returns true.
 */
public final class PageTitleItem extends Mover {

    private static int[] constants30;

    static {
        initConstants30();
    }

    private static void initConstants30() {
        constants30 = new int[2];
        constants30[0] = (0x5f ^ 0x4a ^ (5 ^ 0xa) << (" ".length() << " ".length())) & (0xdf ^ 0xb0 ^ (6 ^ 0x25) << " ".length() ^ -" ".length());
        constants30[1] = " ".length();
    }

    public final boolean isMoving() {
        return constants30[1] != 0;
    }

    public final String describe() {
        return Painter2.getTemplate(delay).name;
    }

    public final void render(Graphics g) {
        // Draws that entry's hpBonus at x, raised by the hop height speed3.
        Painter2.drawIcon(g, Painter2.getTemplate(delay).hpBonus, x, y - speed3);
    }
}
