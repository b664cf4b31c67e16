/*
 * Builds three static string tables once, when the class loads. strings gets 36 entries, each made
 * by passing a literal through Base64Codec.decodeBase64 and then decodeUtf8. keyNames (23 entries)
 * and tabNames (5 entries) are then filled with entries taken from strings, not decoded again.
 * Every index comes from intConstants, so initIntConstants has to run before anything else in the
 * static block. execute, the Action method, has an empty body.
 */
package unnamed;

public final class StringTable implements Action {
	public static String[] tabNames;
	/**
	 * Has an empty body, so running this Action changes none of the tables.
	 */
	public void execute() {
	}

	/**
	 * keyNames and tabNames copy references out of this array. Putting a new String into a slot
	 * here later does not change them.
	 */
	public static String[] strings;
	/**
	 * Slot [0] holds 36, and slot [k] holds k-1 for k from 1 to 36, so intConstants[k+1] stands
	 * for index k. For example, [6] is (43 << 2) ^ 169, which is 172 ^ 169 = 5.
	 */
	private static int[] intConstants;
	static {
		// Must come first: until it runs intConstants is null, so the next line would throw and
		// the class would fail to initialize.
		initIntConstants();
		// The size is intConstants[0] = 36, and the stores below use intConstants[1..36] = 0..35,
		// so each slot is written once.
		final String[] values = new String[intConstants[0]];
		values[intConstants[1]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GTG9hZCBNYXA="));
		values[intConstants[2]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GWGEgcGh1"));
		values[intConstants[3]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVGnhu4duIMOtY2g="));
		values[intConstants[4]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GS2jDoWM="));
		values[intConstants[5]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVGhheSDEkeG7kw=="));
		values[intConstants[6]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GIA=="));
		values[intConstants[7]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GQ+G6qW0gS2jDqg=="));
		values[intConstants[8]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVHLhuqMgVGnDqnU="));
		values[intConstants[9]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GxJDhu5UgxJDDtG5n"));
		values[intConstants[10]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GQuG6o28gVGjDoWk="));
		values[intConstants[11]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GUuG7q25nIEdpw6A="));
		values[intConstants[12]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVHLhuqVuIERhbmg="));
		values[intConstants[13]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVHLGsOG7nW5n"));
		values[intConstants[14]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GTOG7mWMgdHLEqQ=="));
		values[intConstants[15]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GQsOsbmggbOG7pWM="));
		values[intConstants[16]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GU8ahbiBsw6Jt"));
		values[intConstants[17]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GUGhvbmcgY2jDonU="));
		values[intConstants[18]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GU2nDqnUgbG/huqFp"));
		values[intConstants[19]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GSOG7k2kgaOG7kw=="));
		values[intConstants[20]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVOG6vyBHaWFuZw=="));
		values[intConstants[21]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GQuG6oWNoIGjhuqFj"));
		values[intConstants[22]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GSOG6p20gdOG7kWk="));
		values[intConstants[23]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVMOieSBUcsaw4budbmc="));
		values[intConstants[24]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GU8ahbiBuYW0="));
		values[intConstants[25]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GRMawxqFuZyDEkcO0bmc="));
		values[intConstants[26]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GTMOibSB0w6J5"));
		values[intConstants[27]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GS2jDtG5nIHRo4buDIGNodXnhu4NuIQ=="));
		values[intConstants[28]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GxJDDtG5nIA=="));
		values[intConstants[29]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVMOieSA="));
		values[intConstants[30]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GTmFtIA=="));
		values[intConstants[31]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GQuG6r2Mg"));
		values[intConstants[32]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVC5Dw7RuZzog"));
		values[intConstants[33]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GWHU6IA=="));
		values[intConstants[34]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GTMaw4bujbmc6IA=="));
		values[intConstants[35]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GxJAuQuG7gW46IA=="));
		values[intConstants[36]] = Base64Codec.decodeUtf8(Base64Codec.decodeBase64("GVC7EkOG7mTog"));
		// The two blocks below read from strings, so this assignment has to happen before them.
		strings = values;
		
		{
			// The size is intConstants[24] = 23, filled at indices 0..22. Some entries repeat:
			// strings[11] goes to slots 6, 8 and 20, strings[9] to slots 4 and 13, strings[8] to
			// slots 3 and 21, and strings[6] to slots 1 and 22.
			final String[] keys = new String[intConstants[24]];
		keys[intConstants[1]] = strings[intConstants[6]];
		keys[intConstants[2]] = strings[intConstants[7]];
		keys[intConstants[3]] = strings[intConstants[8]];
		keys[intConstants[4]] = strings[intConstants[9]];
		keys[intConstants[5]] = strings[intConstants[10]];
		keys[intConstants[6]] = strings[intConstants[11]];
		keys[intConstants[7]] = strings[intConstants[12]];
		keys[intConstants[8]] = strings[intConstants[13]];
		keys[intConstants[9]] = strings[intConstants[12]];
		keys[intConstants[10]] = strings[intConstants[14]];
		keys[intConstants[11]] = strings[intConstants[15]];
		keys[intConstants[12]] = strings[intConstants[16]];
		keys[intConstants[13]] = strings[intConstants[17]];
		keys[intConstants[14]] = strings[intConstants[10]];
		keys[intConstants[15]] = strings[intConstants[18]];
		keys[intConstants[16]] = strings[intConstants[19]];
		keys[intConstants[17]] = strings[intConstants[20]];
		keys[intConstants[18]] = strings[intConstants[21]];
		keys[intConstants[19]] = strings[intConstants[22]];
		keys[intConstants[20]] = strings[intConstants[23]];
		keys[intConstants[21]] = strings[intConstants[12]];
		keys[intConstants[22]] = strings[intConstants[9]];
		keys[intConstants[23]] = strings[intConstants[7]];
		keyNames = keys;
		}
		
		{
			// The size is intConstants[6] = 5. Slots 0..4 take strings[31..35] in order.
			final String[] tabs = new String[intConstants[6]];
		tabs[intConstants[1]] = strings[intConstants[32]];
		tabs[intConstants[2]] = strings[intConstants[33]];
		tabs[intConstants[3]] = strings[intConstants[34]];
		tabs[intConstants[4]] = strings[intConstants[35]];
		tabs[intConstants[5]] = strings[intConstants[36]];
		tabNames = tabs;
		}
	}

	// Fills the index table used by the static initializer (indices 0..35, size 36 at [0]).
	private static void initIntConstants() {
		(intConstants = new int[37])[0] = (0x41 ^ 0x48) << (" ".length() << " ".length());
		// Works out to 0: the left side is 125 ^ 32 = 93, the right side is 54 ^ -108 = -94, and
		// 93 & -94 = 0.
		intConstants[1] = ((0xc1 ^ 0xbc) ^ " ".length() << (0x52 ^ 0x57)) & (((0x95 ^ 0x8e) << " ".length()) ^ ((0xd0 ^ 0xbb) ^ -" ".length()));
		intConstants[2] = " ".length();
		intConstants[3] = " ".length() << " ".length();
		intConstants[4] = "   ".length();
		intConstants[5] = " ".length() << (" ".length() << " ".length());
		// 0x2f ^ 4 = 43, and 43 << 2 = 172. The sum is 169, and 172 ^ 169 = 5, the index used for
		// the tabNames size.
		intConstants[6] = (((0x2f ^ 4) << (" ".length() << " ".length())) ^ 45 + 53 - 74 + 145);
		intConstants[7] = "   ".length() << " ".length();
		intConstants[8] = (0x13 ^ 0x14);
		intConstants[9] = " ".length() << "   ".length();
		intConstants[10] = (0xb0 ^ 0xb9);
		intConstants[11] = (((0xb9 ^ 0xc2) ^ (0xfd ^ 0xc2) << " ".length()) << " ".length());
		intConstants[12] = (((0x82 ^ 0xbf) << " ".length()) ^ (0x49 ^ 0x38));
		intConstants[13] = "   ".length() << (" ".length() << " ".length());
		intConstants[14] = (0x64 ^ 0x69);
		intConstants[15] = (9 ^ 0xe) << " ".length();
		intConstants[16] = (0x17 ^ 0x18);
		intConstants[17] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		intConstants[18] = (0x41 ^ 0x50);
		intConstants[19] = ((0x93 ^ 0xc2) ^ (0x40 ^ 0x4b) << "   ".length()) << " ".length();
		intConstants[20] = (" ".length() << " ".length()) ^ (0x15 ^ 4);
		intConstants[21] = (((0x1c ^ 0x15) << " ".length()) ^ (0x8f ^ 0x98)) << (" ".length() << " ".length());
		intConstants[22] = (0x72 ^ 0x67);
		intConstants[23] = (0x6d ^ 0x66) << " ".length();
		// << binds tighter than ^, so this is (9 << 1) ^ 5 = 18 ^ 5 = 23, the keyNames length.
		intConstants[24] = (0xae ^ 0xa7) << " ".length() ^ (0x26 ^ 0x23);
		intConstants[25] = "   ".length() << "   ".length();
		intConstants[26] = (0xb9 ^ 0xa0);
		intConstants[27] = (((0x59 ^ 0x52) ^ "   ".length() << " ".length()) << " ".length());
		intConstants[28] = ((7 + 152 - -9 + 17) ^ ((0xcc ^ 0x9d) << " ".length()));
		intConstants[29] = ((0x11 ^ 0x20) ^ (0x3e ^ 0x25) << " ".length()) << (" ".length() << " ".length());
		intConstants[30] = (9 ^ 0x14);
		intConstants[31] = (((0x3d ^ 0x1c) << (" ".length() << " ".length())) ^ (126 + 94 - 113 + 32)) << " ".length();
		intConstants[32] = ((0x6e ^ 0x73) << (" ".length() << " ".length())) ^ (0x79 ^ 0x12);
		intConstants[33] = " ".length() << (0xaa ^ 0xaf);
		intConstants[34] = (0xb0 ^ 0x91);
		intConstants[35] = ((0x3a ^ 0xb) ^ " ".length() << (0x81 ^ 0x84)) << " ".length();
		intConstants[36] = (0x1c ^ 0x3f);
	}

	/**
	 * Declared after the static block and has no initializer, so the array built above stays. Java
	 * runs static initializers in textual order, so an initializer added here would run after the
	 * block and replace that table.
	 */
	public static String[] keyNames;
}
