package unnamed;

import javax.microedition.lcdui.Image;

/**
 * One entry of the item registry (Painter2.entries): an item the quick bar can hold and the
 * quantity prompts count. Session fills the registry from the server; the entry's index in it is
 * the index the quick slots, Player.itemCounts and Player.itemUseTimes use.
 */
public final class RegistryEntry {
    public short id;
    public short level;
    public Image icon = Painter2.blank;
    /** Milliseconds after a use before the item can be used again. */
    public int cooldown;
    /** How many the player has, and how many of those are already put aside (and cannot be taken). */
    public int quantity;
    public int held;
    /** The name the quick-item list shows (MapScreen.showQuickItems). */
    public String name = "";

    public RegistryEntry(short id, short level, int cooldown) {
        this.id = id;
        this.level = level;
        this.cooldown = cooldown;
    }
}
