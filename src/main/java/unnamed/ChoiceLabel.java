package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ChoiceLabel extends BaseView {

    public final void render(Graphics g) {
        // The item id is the item's width plus 5500, narrowed to short.
        DrawUtil.drawItem(g, (short) (Item.items[index].width + 5500), x, y - offset);
    }

    private static boolean lessThan2(int a, int b) {
        return a < b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    public final String getTitle() {
        // indexes 7..13 share common texts instead of the item's own
        if (greaterOrEqual2(index, 7)
                && !greaterOrEqual2(index, 14)) {
            // Within that range, indexes 10 to 13 take the alternate title and 7 to 9 take the
            // fallback.
            if (greaterThan(index, 9)
                && lessThan2(index, 14)) {
                return ItemRegistry.titleAlt;
            }
            return ItemRegistry.fallback;
        }
        Item item = Item.items[index];
        return item.title;
    }

    public final boolean isMoving() {
        return true;
    }

    public final String describe() {
        // The index split matches getTitle: 10 to 13 give the alternate description, 7 to 9 the
        // fallback, and all others the item's own.
        if (greaterOrEqual2(index, 7)
                && !greaterOrEqual2(index, 14)) {
            if (greaterThan(index, 9)
                && lessThan2(index, 14)) {
                return ItemRegistry.descriptionAlt;
            }
            return ItemRegistry.fallback;
        }
        Item item = Item.items[index];
        return item.description;
    }

    private static boolean greaterOrEqual2(int a, int b) {
        return a >= b;
    }
}
