/*
 * A code/value pair that gets its text and category from the ItemDef stored in ItemDef.cache under
 * the code's decimal string. formatLabel builds a "name: " prefix, formatValue builds the number
 * shown after it, and isAvailable and getLevel read other fields of the same definition.
 */
package unnamed;

public final class ValueEntry {
	public short code;
	public short value;
	private static int[] constants;
	
	 static {
	 initConstants();
	 }
	
	public final String formatLabel(int index) {
		 // The cache key is the code in decimal, so code 42 is looked up as "42".
		 String label = ((ItemDef) ItemDef.cache.get(new StringBuffer(String.valueOf(this.code)).toString())).label;
		 if (ValueEntry.isAtLeast(this.code, constants[2]) && ValueEntry.isAtMost(this.code, constants[3])) {
		 // Codes from constants[2] to constants[3] take their name from SkillTable instead, with
		 // index choosing the row and code - constants[2] the column, so the lowest code maps to
		 // column 0.
		 label = SkillTable.names[index][this.code - constants[2]];
		 }
		 return new StringBuffer(String.valueOf(label)).append(": ").toString();
		 }
	
	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	public final boolean isAvailable() {
		 byte category = ((ItemDef) ItemDef.cache.get(new StringBuffer(String.valueOf(this.code)).toString())).category;
		 // Only items whose category is constants[0] or constants[1] return true, since
		 // constants[0] is 1; all others return constants[4] != 0.
		 if (ValueEntry.isNotEqual(category, constants[0]) && ValueEntry.isNotEqual(category, constants[1])) {
		 return constants[4] != 0;
		 }
		 return constants[0] != 0;
		 }
	
	public ValueEntry(short code, short value) {
		 this.code = code;
		 this.value = value;
		 }
	
	public final byte getLevel(boolean fallback) {
		 int level = ((ItemDef)ItemDef.cache.get(new StringBuffer(String.valueOf(this.code)).toString())).level;
		 // A level equal to constants[0] is reported as constants[1] (1 becomes 2), but only when
		 // fallback is true. The cast to byte keeps the low eight bits.
		 return (byte)(level == constants[0] && ValueEntry.isNonZero(fallback?1:0)?constants[1]:level);
		 }
	
	private static boolean isNonZero(int a) {
		return a != 0;
	}

	public final short getCode() {
		 return this.code;
	}
	
	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static void initConstants() {
		constants = new int[9];
		constants[0] = " ".length();
		constants[1] = " ".length() << " ".length();
		constants[2] = " ".length() << (107 ^ 108) ^ 8 + 45 - -60 + 58;
		constants[3] = 255 ^ 198;
		constants[4] = (35 ^ 52) << " ".length() & ~((12 ^ 27) << " ".length());
		constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (145 ^ 160);
		constants[6] = (64 ^ 81) << " ".length();
		constants[7] = (95 ^ (181 ^ 164) << " ".length()) << "   ".length();
		constants[8] = (181 ^ 176) << " ".length();
	}
	
	public final String formatValue() {
		int amount;
		if (ValueEntry.isNotEqual(this.code, constants[5])
				&& !ValueEntry.isEqual(this.code, constants[6])) {
			amount = this.value;
		} else {
			amount = this.value * constants[7];
			"".length();
			if (-"  ".length() > 0)
				return null;
		}
		String text = new StringBuffer(String.valueOf(amount)).toString();
		// For category constants[1] the text is rebuilt from the raw value, not from the scaled
		// amount, as quotient and remainder by constants[8] joined by a dot.
		if (ValueEntry.isEqual(((ItemDef) ItemDef.cache.get(new StringBuffer(String.valueOf(this.code)).toString())).category, constants[1])) {
			text = new StringBuffer(String.valueOf(this.value / constants[8]))
					.append(".").append(this.value % constants[8]).toString();
		}
		return text;
	}
}
