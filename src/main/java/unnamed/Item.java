package unnamed;

public final class Item {
    public int level;
    public int price = 0;
    public short category;
    public boolean owned = false;
    public short id;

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
        for (int n = 0; n < ItemRegistry.items.size(); ++n) {
            Item item = (Item) ItemRegistry.items.elementAt(n);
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
        for (int n = 0; n < ItemRegistry.items.size(); ++n) {
            Item item = (Item) ItemRegistry.items.elementAt(n);
            if (item.category == target) {
                return item;
            }
        }
        return null;
    }
}
