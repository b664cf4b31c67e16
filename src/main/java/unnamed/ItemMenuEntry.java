package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Menu entry that paints through its bonus set; the screen argument is not kept.
 */
final class ItemMenuEntry
extends MenuItem {

    public final BonusSet bonusSet;

    public final void paint(final Graphics graphics, final int n, final int n2) {
        this.bonusSet.paint(graphics, n, n2);
    }

    public ItemMenuEntry(final GameContext screen, final String s, final Action action, final BonusSet bonusSet) {
        super(s, action);
        this.bonusSet = bonusSet;
    }
}
