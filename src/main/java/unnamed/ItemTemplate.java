/*
 * Describes one item's stats, name and equipment slot array, and holds a shared table of 20 item
 * type names plus a shared Hashtable cache. A static block fills the constants first, then the
 * name table and the cache. This order lets instance field initializers read constants, because
 * the class is initialized before any instance is built.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public final class ItemTemplate {

    public int itemCode;
    /**
     * Starts at 0, as does tier. equipSlots gets 10 entries, since constants[11] is 10.
     */
    public short grade = (short)constants[1];
    public byte rarity;
    public byte quality;
    public short attackBonus;
    public short defenseBonus;
    public short hpBonus;
    public short mpBonus;
    public short speedBonus;
    public short weight;
    public short[] equipSlots = new short[constants[11]];
    public short price;
    public String name;
    public byte tier = (byte)constants[1];
    /**
     * Indexed 0 to 19. Entry k is written through constants[k + 1], because constants[0] holds the
     * array length 20 and each later slot holds its index minus one.
     */
    public static final String[] itemTypeNames;
    /**
     * Static, so one table is shared by every template. The static block creates it empty.
     */
    public static Hashtable cache;
    private static int[] constants;
    
    private static void initConstants() {
    	// Slot 0 is the name table's length. Slots 1 to 20 hold 0 to 19 for use as indexes.
    	constants = new int[21];
        constants[0] = 20;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 10;
        constants[12] = 11;
        constants[13] = 12;
        constants[14] = 13;
        constants[15] = 14;
        constants[16] = 15;
        constants[17] = 16;
        constants[18] = 17;
        constants[19] = 18;
        constants[20] = 19;
    }
    
    static {
        initConstants();
        final String[] itemTypeNames2 = new String[constants[0]];
        itemTypeNames2[constants[1]] = "\u00e1o";
        itemTypeNames2[constants[2]] = "Qu\u1ea7n";
        itemTypeNames2[constants[3]] = "N\u00f3n";
        itemTypeNames2[constants[4]] = "Ki\u1ebfm";
        itemTypeNames2[constants[5]] = "\u0110ao";
        itemTypeNames2[constants[6]] = "B\u00fat";
        itemTypeNames2[constants[7]] = "B\u00faa";
        itemTypeNames2[constants[8]] = "Cung";
        itemTypeNames2[constants[9]] = "Nh\u1eabn";
        itemTypeNames2[constants[10]] = "D\u00e2y chuy\u1ec1n";
        itemTypeNames2[constants[11]] = "Gi\u00e0y";
        itemTypeNames2[constants[12]] = "G\u0103ng tay";
        itemTypeNames2[constants[13]] = "Ng\u1ecdc b\u1ed9i";
        itemTypeNames2[constants[14]] = "Cu\u1ed1c";
        itemTypeNames2[constants[15]] = "Gi\u00e1p linh th\u00fa";
        itemTypeNames2[constants[16]] = "H\u1ed9 uy\u1ec3n";
        itemTypeNames2[constants[17]] = "N\u00f3n linh th\u00fa";
        itemTypeNames2[constants[18]] = "B\u00e0n \u0111\u1ea1p";
        itemTypeNames2[constants[19]] = "Y\u00ean c\u01b0\u01a1ng";
        itemTypeNames2[constants[20]] = "Phi phong";
        itemTypeNames = itemTypeNames2;
        ItemTemplate.cache = new Hashtable();
    }
    
    public ItemTemplate() {
        super();
        new Vector();
    }
}
