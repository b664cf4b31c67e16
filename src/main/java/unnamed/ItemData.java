/*
 * Holds an item's text and stats, all set by the constructor: name and description take the hash
 * and html arguments, the three combat stats share one value chosen by the name argument's hash,
 * and maxStack is 0.
 */
package unnamed;

public final class ItemData {
	public String name;
	public String description;
	public short attack;
	public short speed;
	public short defense;
	public short maxStack;
	public short level;

    private static int[] constants;
    static {
        init();
    }

    private static void init() {
        constants = new int[4];
        constants[0] = 78074;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 0;
    }

    public ItemData(final byte type, final String hash, final String name, final String description, final String qualifier, final String html, final int level, final int flags) {
		this.name = hash;
		this.description = html;
		
		// one specific key gets value 2 for all three stats, every other key gets 3
		if (constants[0] == name.hashCode()) {
			this.attack = (short) constants[1];
			this.speed = (short) constants[1];
			this.defense = (short) constants[1];
		} else {
			this.attack = (short) constants[2];
			this.speed = (short) constants[2];
			this.defense = (short) constants[2];
		}
		
		// The cast keeps only the low 16 bits, so a level of 70000 becomes 4464.
		this.level = (short) level;
		this.maxStack = (short) constants[3];
	}
}
