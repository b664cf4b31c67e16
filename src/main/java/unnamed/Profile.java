/*
 * Holds one profile's strings, times and small ids as public fields. The constructor sets only
 * enabled and slot from constants; every other field keeps its Java default (null, 0 or false).
 */
package unnamed;

public final class Profile {
	public long startTime;
	public long updatedAt;
	public byte kind;
	public String title;
	public boolean enabled;
	public byte slot;
	private static int[] constants;
	public String subtitle;
	public short level;
	public long endTime;
	public String tag;
	public String description;
	public short itemId;
	public String label;
	
	 static {
	 initConstants();
	 }
	
	 public Profile() {
	 this.enabled = constants[0] != 0;
	 // Starts slot at -1, the negated length of a one-space string.
	 this.slot = (byte) constants[1];
	 }
	
	 private static void initConstants() {
	 constants = new int[2];
	 constants[0] = ((75 ^ 64) << (" ".length() << (" ".length() << " ".length())) ^ 88 + 163 - 96 + 32)
	 << " ".length() & ((181 ^ 134 ^ (24 ^ 31) << "   ".length()) << " ".length() ^ -" ".length());
	 constants[1] = -" ".length();
	 }
}
