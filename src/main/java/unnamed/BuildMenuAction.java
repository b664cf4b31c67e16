/*
 * Builds a purchase menu from the current sprite data. Each value in its frameX array becomes one
 * menu entry, labelled from Painter2.itemNames and wired to a BuyItemAction. Nothing is shown when
 * no sprite data is available.
 */
package unnamed;

import java.util.Vector;

final class BuildMenuAction implements Action {
    public final Notifier owner;

    private static int[] constants;

    public BuildMenuAction(final Notifier owner) {
        this.owner = owner;
    }

    private static void initConstants() {
        constants = new int[2];
        // Both XOR terms are 0x29, so this works out to 0 and the loop below starts at the first
        // entry.
        constants[0] = (0x4E ^ 0x67) & ~(0x1C ^ 0x35);
        constants[1] = "   ".length();
    }

    private static boolean isAtLeastInt(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    static {
        initConstants();
    }

    @Override
    public final void execute() {
        final SpriteData spriteData;
        // A null result skips the menu entirely, so no empty menu is opened.
        if (isNotNull(spriteData = Painter2.getSpriteData())) {
            final Vector<MenuItem> vector = new Vector<>();
            for (int i = BuildMenuAction.constants[0]; !isAtLeastInt(i, spriteData.frameX.length); ++i) {
                final int j = i;
                final int n = spriteData.frameX[j];
                // The frameX value serves twice: as the index into itemNames for the label, and as
                // the count passed to BuyItemAction. The loop position j becomes that action's
                // index.
                vector.addElement(new MenuItem(Painter2.itemNames[spriteData.frameX[j]], new BuyItemAction(this, spriteData, j, n)));
            }
            // The menu is shown with 3 as its second argument.
            Game.menu.show(vector, BuildMenuAction.constants[1]);
        }
    }
}
