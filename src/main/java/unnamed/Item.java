package unnamed;

import javax.microedition.lcdui.Image;

public final class Item {
    public int level;
    public int price = 0;
    public short category;
    public boolean owned = false;
    public short id;
    // how the item kind shows in menus: its loaded picture (quick items, pet food) and its icon id
    // (drawn at 5500 + iconId); Session fills both with the definition
    public Image icon;
    public short iconId;

    public Item() {
    }

    public static Item copyFrom(Item src, Item dest) {
        dest.id = src.id;
        dest.price = src.price;
        dest.level = src.level;
        dest.category = src.category;
        return dest;
    }

    public static Item findById(short target) {
        for (int n = 0; n < Painter2.items.size(); ++n) {
            Item item = (Item) Painter2.items.elementAt(n);
            if (item.id == target) {
                return item;
            }
        }
        return null;
    }

    public Item(int id) {
        this.id = (byte) id;
    }

    public static Item findByCategory(short target) {
        for (int n = 0; n < Painter2.items.size(); ++n) {
            Item item = (Item) Painter2.items.elementAt(n);
            if (item.category == target) {
                return item;
            }
        }
        return null;
    }
}
