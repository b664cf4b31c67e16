/*
 * A menu entry that paints itself by passing the drawing position straight to the Packet2 it
 * wraps. Its label and action are handled by MenuItem.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemMenuEntry
extends MenuItem {

    public final Packet2 bonusSet;

    public final void paint(final Graphics graphics, final int n, final int n2) {
        this.bonusSet.draw(graphics, n, n2);
    }

    public ItemMenuEntry(final GameContext screen, final String s, final Action action, final Packet2 bonusSet) {
        super(s, action);
        this.bonusSet = bonusSet;
    }
}
