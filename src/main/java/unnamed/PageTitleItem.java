package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shows one entry of item list 0, picked by index. constants30 holds 0 (the list number) and 1, so
 * isMoving always returns true.
 */
public final class PageTitleItem extends BaseView {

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
        return ((ItemDef[]) ItemRegistry.items.elementAt(constants30[0]))[index].name;
    }

    public final void render(Graphics g) {
        // Draws that entry's hpBonus at x, raised by offsetY.
        DrawUtil.draw(g, ((ItemDef[]) ItemRegistry.items.elementAt(constants30[0]))[index].hpBonus, x, y - offsetY);
    }
}
