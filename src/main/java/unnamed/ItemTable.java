/*
 * Builds a fixed table of short-array rows and, when executed, picks one row by matching text
 * against TextFetcher.errorText, then opens a menu of related rows. The constructor fills entries
 * row by row, shares names with StringTable.keyNames and sets up three keyword rows. findIndex may
 * first copy a keyword row into row 0 when Painter2.names[1][0][0] contains that keyword, then
 * scans names for the first one found in the error text. execute passes that index to indicesFor
 * and wraps each listed row in a MenuItem carrying an ApplyStatsCopyAction, or shows a message
 * when nothing matched. Every numeric literal is read through the static constants table, which
 * the static initializer fills before any instance exists.
 */
package unnamed;

import java.util.Vector;

/**
 * Each instance builds its own entries and keyword rows, but names is the shared
 * StringTable.keyNames array, so findIndex's writes to row 0 reach every user of that array.
 */
public class ItemTable implements Action {

	/**
	 * Holds every numeric literal the class uses, read by position. Index 105 holds -1, the value
	 * indexOf returns when text is absent. Indexes 9, 15 and 20 are derived by shifts: 1<<2 = 4,
	 * 1<<3 = 8 and 3<<2 = 12.
	 */
	private static int[] constants;

	/**
	 * This is the same array object as StringTable.strings, so a change made through either name
	 * is seen through both. The class reads entries 23 to 26 of it.
	 */
	public static String[] labels;
	/**
	 * Three label strings. Keyword i goes with keywordData[i] when findIndex copies a match into
	 * row 0.
	 */
	public String[] keywords;
	/**
	 * Three rows of six shorts: a head value at [0], a pair at [1] and [2], one id at [3] and the
	 * same pair again at [4] and [5]. findIndex copies one of these row references into
	 * entries[0].
	 */
	public short[][] keywordData;

	/**
	 * The constructor assigns StringTable.keyNames here, so assigning names[0] also replaces
	 * StringTable.keyNames[0]. Row i of names is labelled and paired with row i of entries.
	 */
	public String[] names;

	/**
	 * Holds 23 rows, one per table index. Each 15-short row holds a head value at [0], a pair at
	 * [1] and [2], then ids at [3], [6], [9] and [12], each followed by the same pair. Rows 2 to
	 * 8, 19 and 20 hold three values, and row 0 starts as a one-element zero array.
	 */
	public short[][] entries;

	static {
		// Runs first, so constants is filled before any constructor or method reads it. The labels
		// assignment below does not depend on it.
		initConstants();
		labels = StringTable.strings;
	}

	/**
	 * Slots must be written in index order, because slots 9, 15, 20 and 105 are computed from
	 * slots 2, 5 and 7, which are set earlier.
	 */
	private static void initConstants() {
		constants = new int[106];
		constants[0] = 23;
		constants[1] = 0;
		constants[2] = 0x1;
		constants[3] = 15;
		constants[4] = 43;
		constants[5] = 0x2;
		constants[6] = 6;
		constants[7] = 0x3;
		constants[8] = 761;
		// 1 << 2 = 4; this is used as row 4 and as array position 4.
		constants[9] = constants[2] << constants[5];
		constants[10] = 54;
		constants[11] = 5;
		constants[12] = 66;
		constants[13] = 762;
		constants[14] = 7;
		// 1 << 3 = 8.
		constants[15] = constants[2] << constants[7];
		constants[16] = 9;
		constants[17] = 763;
		constants[18] = 10;
		constants[19] = 11;
		// 3 << 2 = 12; this is the position of the fourth id in each 15-short row.
		constants[20] = constants[7] << constants[5];
		constants[21] = 764;
		constants[22] = 13;
		constants[23] = 14;
		constants[24] = 118;
		constants[25] = 20;
		constants[26] = 24;
		constants[27] = 28;
		constants[28] = 68;
		constants[29] = 26;
		constants[30] = 48;
		constants[31] = 46;
		constants[32] = 35;
		constants[33] = 201;
		constants[34] = 40;
		constants[35] = 58;
		constants[36] = 501;
		constants[37] = 502;
		constants[38] = 503;
		constants[39] = 504;
		constants[40] = 72;
		constants[41] = 29;
		constants[42] = 581;
		constants[43] = 582;
		constants[44] = 583;
		constants[45] = 584;
		constants[46] = 77;
		constants[47] = 67;
		constants[48] = 521;
		constants[49] = 522;
		constants[50] = 523;
		constants[51] = 524;
		constants[52] = 50;
		constants[53] = 561;
		constants[54] = 562;
		constants[55] = 563;
		constants[56] = 564;
		constants[57] = 22;
		constants[58] = 601;
		constants[59] = 602;
		constants[60] = 603;
		constants[61] = 604;
		constants[62] = 25;
		constants[63] = 701;
		constants[64] = 702;
		constants[65] = 703;
		constants[66] = 704;
		constants[67] = 114;
		constants[68] = 2581;
		constants[69] = 2582;
		constants[70] = 2583;
		constants[71] = 2584;
		constants[72] = 16;
		constants[73] = 19;
		constants[74] = 681;
		constants[75] = 682;
		constants[76] = 683;
		constants[77] = 684;
		constants[78] = 17;
		constants[79] = 18;
		constants[80] = 33;
		constants[81] = 661;
		constants[82] = 662;
		constants[83] = 663;
		constants[84] = 664;
		constants[85] = 113;
		constants[86] = 94;
		constants[87] = 2561;
		constants[88] = 2562;
		constants[89] = 2563;
		constants[90] = 2564;
		constants[91] = 45;
		constants[92] = 21;
		constants[93] = 781;
		constants[94] = 782;
		constants[95] = 783;
		constants[96] = 784;
		constants[97] = 57;
		constants[98] = 32;
		constants[99] = 301;
		constants[100] = 70;
		constants[101] = 31;
		constants[102] = 1701;
		constants[103] = 80;
		constants[104] = 1901;
		// -1 is the not-found result of String.indexOf, reused by findIndex and execute as "no
		// match".
		constants[105] = -constants[2];

	}

	/**
	 * A plain == wrapper, used to test indexOf results and findIndex's result against -1.
	 */
	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	/**
	 * The loops use !isAtLeast(i, n) to mean i < n.
	 */
	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	/**
	 * Returns the first row of names whose text occurs in TextFetcher.errorText, ignoring case, or
	 * -1 if no name occurs there. The first loop may first overwrite row 0, so the result
	 * depends on ItemRegistry.itemNames and TextFetcher.errorText at call time.
	 */
	public int findIndex() {
		// All three keywords are tested, with no early exit. Painter2.names must reach index
		// [1][0][0] with a non-null string there, or this loop throws.
		for (int i = constants[1]; !isAtLeast(i, keywords.length); i++) {
			// For each keyword found in the item name at [1][0][0], ignoring case, row 0 is
			// replaced. When several keywords are found the last one wins; when none is found,
			// row 0 keeps its previous contents.
			if (!isEqual(Painter2.names[constants[2]][constants[1]][constants[1]].toLowerCase()
					.indexOf(keywords[i].toLowerCase()), constants[105])) {
				// Row 0 now shares the keyword's String and short[] objects, so a later write into
				// entries[0] would also change keywordData[i]. For example, a match on keywords[1]
				// makes row 0 labels[24] with {70, 21, 31, 1701, 21, 31}.
				names[constants[1]] = keywords[i];
				entries[constants[1]] = keywordData[i];
			}
		}

		// Rows are tested in order, so row 0, which may hold the keyword just copied in, wins over
		// any later row. If errorText contains both names[0] and names[5], the result is 0.
		for (int i = constants[1]; !isAtLeast(i, names.length); i++) {
			// Both sides are lowercased, so the match ignores case. Any occurrence as a substring
			// counts, not only a whole word.
			if (!isEqual(TextFetcher.errorText.toLowerCase().indexOf(names[i].toLowerCase()), constants[105])) {
				return i;
			}
		}

		// This is reached only after every row of names failed to occur in the error text.
		return constants[105];
	}

	/**
	 * Builds one menu item per row listed by indicesFor and hands the list to Game.menu. It
	 * shows labels[26] instead when findIndex reports -1.
	 */
	public void execute() {
		// A raw Vector that collects the menu items in the order indicesFor lists them.
		Vector v = new Vector();
		int index = findIndex();

		// indicesFor covers only indexes 0 to 22, so execute relies on findIndex returning a row
		// in that range.
		if (!isEqual(index, constants[105])) {
			int[] itemIndices = indicesFor(index);

			for (int j = constants[1]; !isAtLeast(j, itemIndices.length); j++) {
				// The item label and the action both use the same row. For example, index 6 lists
				// rows 7, 5 and 19, giving three items for names[7], names[5] and names[19], each
				// paired with that row of entries.
				v.addElement(new MenuItem(names[itemIndices[j]],
						new ApplyStatsCopyAction(names[itemIndices[j]], entries[itemIndices[j]])));
			}

			// constants[7] is 3, which is passed as the second argument to Game.menu.show.
			Game.menu.show(v, constants[7]);
		} else {
			Game.showMessage(labels[constants[29]]);
		}
	}

	// Rows of names/entries offered for a table index; null for an unknown index.
	public int[] indicesFor(int index) {
		// o stays null for any index below 0 or above 22, because no case matches.
		int[] o = null;

		// Resolved row lists per case: 0 gives 1,2,3,4,5; 1 gives 2,0; 2 gives 3,1; 3 gives 4,2; 4
		// gives 5,3; 5 gives 6,4; 6 gives 7,5,19; 7 gives 8,6,20; 8 gives 7; 9 gives 10,11,12; 10
		// gives 17,9; 11 gives 13,18,15,9; 12 gives 14,9; 13 gives 16,11; 14 gives 12; 15 gives
		// 11; 16 gives 13; 17 gives 10; 18 gives 11; 19 gives 0; 20 gives 21,22; 21 gives 13; 22
		// gives 10. Every listed row is below 23, the length of entries.
		switch (index) {
			case 0: {
				int[] indices = { constants[2], constants[5], constants[7], constants[9], constants[11] };
				o = indices;
				break;
			}
			// Row 0 appears only here and in case 19, so the keyword row that findIndex copies in
			// is offered only for these two indexes.
			case 1: {
				int[] indices = { constants[5], constants[1] };
				o = indices;
				break;
			}
			case 2: {
				int[] indices = { constants[7], constants[2] };
				o = indices;
				break;
			}
			case 3: {
				int[] indices = { constants[9], constants[5] };
				o = indices;
				break;
			}
			case 4: {
				int[] indices = { constants[11], constants[7] };
				o = indices;
				break;
			}
			case 5: {
				int[] indices = { constants[6], constants[9] };
				o = indices;
				break;
			}
			case 6: {
				// constants[73] is 19, so rows 7, 5 and 19 are offered.
				int[] indices = { constants[14], constants[11], constants[73] };
				o = indices;
				break;
			}
			case 7: {
				// constants[15] is 8 and constants[25] is 20, so rows 8, 6 and 20 are offered.
				// Rows 6 and 20 carry identical values.
				int[] indices = { constants[15], constants[6], constants[25] };
				o = indices;
				break;
			}
			case 8: {
				int[] indices = { constants[14] };
				o = indices;
				break;
			}
			case 9: {
				int[] indices = { constants[18], constants[19], constants[20] };
				o = indices;
				break;
			}
			case 10: {
				int[] indices = { constants[78], constants[16] };
				o = indices;
				break;
			}
			case 11: {
				// These resolve to rows 13, 18, 15 and 9. Case 11 is the only list of four.
				int[] indices = { constants[22], constants[79], constants[3], constants[16] };
				o = indices;
				break;
			}
			case 12: {
				int[] indices = { constants[23], constants[16] };
				o = indices;
				break;
			}
			case 13: {
				int[] indices = { constants[72], constants[19] };
				o = indices;
				break;
			}
			case 14: {
				int[] indices = { constants[20] };
				o = indices;
				break;
			}
			case 15: {
				int[] indices = { constants[19] };
				o = indices;
				break;
			}
			case 16: {
				int[] indices = { constants[22] };
				o = indices;
				break;
			}
			case 17: {
				int[] indices = { constants[18] };
				o = indices;
				break;
			}
			case 18: {
				int[] indices = { constants[19] };
				o = indices;
				break;
			}
			case 19: {
				int[] indices = { constants[1] };
				o = indices;
				break;
			}
			case 20: {
				// These resolve to rows 21 and 22, the last two rows of entries.
				int[] indices = { constants[92], constants[57] };
				o = indices;
				break;
			}
			case 21: {
				int[] indices = { constants[22] };
				o = indices;
				break;
			}
			case 22: {
				int[] indices = { constants[18] };
				o = indices;
				break;
			}
		}

		return o;
	}

	/**
	 * Row lengths come from constants[2] = 1, constants[7] = 3 and constants[3] = 15. Row and
	 * column numbers are read through constants too; for example, entries[constants[9]] is row 4.
	 */
	public ItemTable() {
		entries = new short[constants[0]][];
		// Row 0 stays a one-element zero placeholder until findIndex swaps in a keywordData row.
		entries[constants[1]] = new short[constants[2]];
		// Row 1 holds 23, 43 and 6, then ids 761, 762, 763 and 764 at [3], [6], [9] and [12], each
		// followed by 54 and 66.
		entries[constants[2]] = new short[constants[3]];

		entries[constants[2]][constants[1]] = (short) constants[0];
		entries[constants[2]][constants[2]] = (short) constants[4];
		entries[constants[2]][constants[5]] = (short) constants[6];
		entries[constants[2]][constants[7]] = (short) constants[8];

		entries[constants[2]][constants[9]] = (short) constants[10];
		entries[constants[2]][constants[11]] = (short) constants[12];
		entries[constants[2]][constants[6]] = (short) constants[13];
		entries[constants[2]][constants[14]] = (short) constants[10];

		entries[constants[2]][constants[15]] = (short) constants[12];
		entries[constants[2]][constants[16]] = (short) constants[17];
		entries[constants[2]][constants[18]] = (short) constants[10];
		entries[constants[2]][constants[19]] = (short) constants[12];

		entries[constants[2]][constants[20]] = (short) constants[21];
		entries[constants[2]][constants[22]] = (short) constants[10];
		entries[constants[2]][constants[23]] = (short) constants[12];
		// Row 2 is 118, 54, 20. Rows 3 to 8 follow as 24,28,3; 15,68,4; 26,48,46; 9,35,1;
		// 201,40,15; 9,35,1.
		entries[constants[5]] = new short[constants[7]];

		entries[constants[5]][constants[1]] = (short) constants[24];
		entries[constants[5]][constants[2]] = (short) constants[10];
		entries[constants[5]][constants[5]] = (short) constants[25];
		entries[constants[7]] = new short[constants[7]];

		entries[constants[7]][constants[1]] = (short) constants[26];
		entries[constants[7]][constants[2]] = (short) constants[27];
		entries[constants[7]][constants[5]] = (short) constants[7];
		entries[constants[9]] = new short[constants[7]];

		entries[constants[9]][constants[1]] = (short) constants[3];
		entries[constants[9]][constants[2]] = (short) constants[28];
		entries[constants[9]][constants[5]] = (short) constants[9];
		entries[constants[11]] = new short[constants[7]];

		entries[constants[11]][constants[1]] = (short) constants[29];
		entries[constants[11]][constants[2]] = (short) constants[30];
		entries[constants[11]][constants[5]] = (short) constants[31];
		entries[constants[6]] = new short[constants[7]];

		entries[constants[6]][constants[1]] = (short) constants[16];
		entries[constants[6]][constants[2]] = (short) constants[32];
		entries[constants[6]][constants[5]] = (short) constants[2];
		entries[constants[14]] = new short[constants[7]];

		entries[constants[14]][constants[1]] = (short) constants[33];
		entries[constants[14]][constants[2]] = (short) constants[34];
		entries[constants[14]][constants[5]] = (short) constants[3];
		entries[constants[15]] = new short[constants[7]];

		entries[constants[15]][constants[1]] = (short) constants[16];
		entries[constants[15]][constants[2]] = (short) constants[32];
		entries[constants[15]][constants[5]] = (short) constants[2];
		// Row 9 holds 10 at [0], then 23 and 58 after the head and after each of ids 501 to 504.
		entries[constants[16]] = new short[constants[3]];

		entries[constants[16]][constants[1]] = (short) constants[18];
		entries[constants[16]][constants[2]] = (short) constants[0];
		entries[constants[16]][constants[5]] = (short) constants[35];
		entries[constants[16]][constants[7]] = (short) constants[36];

		entries[constants[16]][constants[9]] = (short) constants[0];
		entries[constants[16]][constants[11]] = (short) constants[35];
		entries[constants[16]][constants[6]] = (short) constants[37];
		entries[constants[16]][constants[14]] = (short) constants[0];

		entries[constants[16]][constants[15]] = (short) constants[35];
		entries[constants[16]][constants[16]] = (short) constants[38];
		entries[constants[16]][constants[18]] = (short) constants[0];
		entries[constants[16]][constants[19]] = (short) constants[35];

		entries[constants[16]][constants[20]] = (short) constants[39];
		entries[constants[16]][constants[22]] = (short) constants[0];
		entries[constants[16]][constants[23]] = (short) constants[35];
		// Row 10 holds 14, then 72 and 29 after the head and after each of ids 581 to 584.
		entries[constants[18]] = new short[constants[3]];

		entries[constants[18]][constants[1]] = (short) constants[23];
		entries[constants[18]][constants[2]] = (short) constants[40];
		entries[constants[18]][constants[5]] = (short) constants[41];
		entries[constants[18]][constants[7]] = (short) constants[42];

		entries[constants[18]][constants[9]] = (short) constants[40];
		entries[constants[18]][constants[11]] = (short) constants[41];
		entries[constants[18]][constants[6]] = (short) constants[43];
		entries[constants[18]][constants[14]] = (short) constants[40];

		entries[constants[18]][constants[15]] = (short) constants[41];
		entries[constants[18]][constants[16]] = (short) constants[44];
		entries[constants[18]][constants[18]] = (short) constants[40];
		entries[constants[18]][constants[19]] = (short) constants[41];

		entries[constants[18]][constants[20]] = (short) constants[45];
		entries[constants[18]][constants[22]] = (short) constants[40];
		entries[constants[18]][constants[23]] = (short) constants[41];
		// Row 11 holds 11, then 77 and 67 around ids 521 to 524.
		entries[constants[19]] = new short[constants[3]];

		entries[constants[19]][constants[1]] = (short) constants[19];
		entries[constants[19]][constants[2]] = (short) constants[46];
		entries[constants[19]][constants[5]] = (short) constants[47];
		entries[constants[19]][constants[7]] = (short) constants[48];

		entries[constants[19]][constants[9]] = (short) constants[46];
		entries[constants[19]][constants[11]] = (short) constants[47];
		entries[constants[19]][constants[6]] = (short) constants[49];
		entries[constants[19]][constants[14]] = (short) constants[46];

		entries[constants[19]][constants[15]] = (short) constants[47];
		entries[constants[19]][constants[16]] = (short) constants[50];
		entries[constants[19]][constants[18]] = (short) constants[46];
		entries[constants[19]][constants[19]] = (short) constants[47];

		entries[constants[19]][constants[20]] = (short) constants[51];
		entries[constants[19]][constants[22]] = (short) constants[46];
		entries[constants[19]][constants[23]] = (short) constants[47];
		// Row 12 holds 13, then 3 and 50 around ids 561 to 564.
		entries[constants[20]] = new short[constants[3]];

		entries[constants[20]][constants[1]] = (short) constants[22];
		entries[constants[20]][constants[2]] = (short) constants[7];
		entries[constants[20]][constants[5]] = (short) constants[52];
		entries[constants[20]][constants[7]] = (short) constants[53];

		entries[constants[20]][constants[9]] = (short) constants[7];
		entries[constants[20]][constants[11]] = (short) constants[52];
		entries[constants[20]][constants[6]] = (short) constants[54];
		entries[constants[20]][constants[14]] = (short) constants[7];

		entries[constants[20]][constants[15]] = (short) constants[52];
		entries[constants[20]][constants[16]] = (short) constants[55];
		entries[constants[20]][constants[18]] = (short) constants[7];
		entries[constants[20]][constants[19]] = (short) constants[52];

		entries[constants[20]][constants[20]] = (short) constants[56];
		entries[constants[20]][constants[22]] = (short) constants[7];
		entries[constants[20]][constants[23]] = (short) constants[52];
		// Row 13 holds 15, then 6 and 22 around ids 601 to 604.
		entries[constants[22]] = new short[constants[3]];

		entries[constants[22]][constants[1]] = (short) constants[3];
		entries[constants[22]][constants[2]] = (short) constants[6];
		entries[constants[22]][constants[5]] = (short) constants[57];
		entries[constants[22]][constants[7]] = (short) constants[58];

		entries[constants[22]][constants[9]] = (short) constants[6];
		entries[constants[22]][constants[11]] = (short) constants[57];
		entries[constants[22]][constants[6]] = (short) constants[59];
		entries[constants[22]][constants[14]] = (short) constants[6];

		entries[constants[22]][constants[15]] = (short) constants[57];
		entries[constants[22]][constants[16]] = (short) constants[60];
		entries[constants[22]][constants[18]] = (short) constants[6];
		entries[constants[22]][constants[19]] = (short) constants[57];

		entries[constants[22]][constants[20]] = (short) constants[61];
		entries[constants[22]][constants[22]] = (short) constants[6];
		entries[constants[22]][constants[23]] = (short) constants[57];
		// Row 14 holds 10, then 25 and 10 around ids 701 to 704, so [0] and [2] are both 10.
		entries[constants[23]] = new short[constants[3]];

		entries[constants[23]][constants[1]] = (short) constants[18];
		entries[constants[23]][constants[2]] = (short) constants[62];
		entries[constants[23]][constants[5]] = (short) constants[18];
		entries[constants[23]][constants[7]] = (short) constants[63];

		entries[constants[23]][constants[9]] = (short) constants[62];
		entries[constants[23]][constants[11]] = (short) constants[18];
		entries[constants[23]][constants[6]] = (short) constants[64];
		entries[constants[23]][constants[14]] = (short) constants[62];

		entries[constants[23]][constants[15]] = (short) constants[18];
		entries[constants[23]][constants[16]] = (short) constants[65];
		entries[constants[23]][constants[18]] = (short) constants[62];
		entries[constants[23]][constants[19]] = (short) constants[18];

		entries[constants[23]][constants[20]] = (short) constants[66];
		entries[constants[23]][constants[22]] = (short) constants[62];
		entries[constants[23]][constants[23]] = (short) constants[18];
		// constants[3] is 15 and serves here as both the row number and the length. Row 15 holds
		// 114, then 3 and 77 around ids 2581 to 2584.
		entries[constants[3]] = new short[constants[3]];

		entries[constants[3]][constants[1]] = (short) constants[67];
		entries[constants[3]][constants[2]] = (short) constants[7];
		entries[constants[3]][constants[5]] = (short) constants[46];
		entries[constants[3]][constants[7]] = (short) constants[68];

		entries[constants[3]][constants[9]] = (short) constants[7];
		entries[constants[3]][constants[11]] = (short) constants[46];
		entries[constants[3]][constants[6]] = (short) constants[69];
		entries[constants[3]][constants[14]] = (short) constants[7];

		entries[constants[3]][constants[15]] = (short) constants[46];
		entries[constants[3]][constants[16]] = (short) constants[70];
		entries[constants[3]][constants[18]] = (short) constants[7];
		entries[constants[3]][constants[19]] = (short) constants[46];

		entries[constants[3]][constants[20]] = (short) constants[71];
		entries[constants[3]][constants[22]] = (short) constants[7];
		entries[constants[3]][constants[23]] = (short) constants[46];
		// Row 16 holds 19, then 43 and 58 around ids 681 to 684.
		entries[constants[72]] = new short[constants[3]];

		entries[constants[72]][constants[1]] = (short) constants[73];
		entries[constants[72]][constants[2]] = (short) constants[4];
		entries[constants[72]][constants[5]] = (short) constants[35];
		entries[constants[72]][constants[7]] = (short) constants[74];

		entries[constants[72]][constants[9]] = (short) constants[4];
		entries[constants[72]][constants[11]] = (short) constants[35];
		entries[constants[72]][constants[6]] = (short) constants[75];
		entries[constants[72]][constants[14]] = (short) constants[4];

		entries[constants[72]][constants[15]] = (short) constants[35];
		entries[constants[72]][constants[16]] = (short) constants[76];
		entries[constants[72]][constants[18]] = (short) constants[4];
		entries[constants[72]][constants[19]] = (short) constants[35];

		entries[constants[72]][constants[20]] = (short) constants[77];
		entries[constants[72]][constants[22]] = (short) constants[4];
		entries[constants[72]][constants[23]] = (short) constants[35];
		// Row 17 holds 18, then 33 and 58 around ids 661 to 664.
		entries[constants[78]] = new short[constants[3]];

		entries[constants[78]][constants[1]] = (short) constants[79];
		entries[constants[78]][constants[2]] = (short) constants[80];
		entries[constants[78]][constants[5]] = (short) constants[35];
		entries[constants[78]][constants[7]] = (short) constants[81];

		entries[constants[78]][constants[9]] = (short) constants[80];
		entries[constants[78]][constants[11]] = (short) constants[35];
		entries[constants[78]][constants[6]] = (short) constants[82];
		entries[constants[78]][constants[14]] = (short) constants[80];

		entries[constants[78]][constants[15]] = (short) constants[35];
		entries[constants[78]][constants[16]] = (short) constants[83];
		entries[constants[78]][constants[18]] = (short) constants[80];
		entries[constants[78]][constants[19]] = (short) constants[35];

		entries[constants[78]][constants[20]] = (short) constants[84];
		entries[constants[78]][constants[22]] = (short) constants[80];
		entries[constants[78]][constants[23]] = (short) constants[35];
		// Row 18 holds 113, then 94 and 10 around ids 2561 to 2564.
		entries[constants[79]] = new short[constants[3]];

		entries[constants[79]][constants[1]] = (short) constants[85];
		entries[constants[79]][constants[2]] = (short) constants[86];
		entries[constants[79]][constants[5]] = (short) constants[18];
		entries[constants[79]][constants[7]] = (short) constants[87];

		entries[constants[79]][constants[9]] = (short) constants[86];
		entries[constants[79]][constants[11]] = (short) constants[18];
		entries[constants[79]][constants[6]] = (short) constants[88];
		entries[constants[79]][constants[14]] = (short) constants[86];

		entries[constants[79]][constants[15]] = (short) constants[18];
		entries[constants[79]][constants[16]] = (short) constants[89];
		entries[constants[79]][constants[18]] = (short) constants[86];
		entries[constants[79]][constants[19]] = (short) constants[18];

		entries[constants[79]][constants[20]] = (short) constants[90];
		entries[constants[79]][constants[22]] = (short) constants[86];
		entries[constants[79]][constants[23]] = (short) constants[18];
		// Row 19 is 201, 17, 45. Row 20, set next, repeats 9, 35, 1 from rows 6 and 8.
		entries[constants[73]] = new short[constants[7]];

		entries[constants[73]][constants[1]] = (short) constants[33];
		entries[constants[73]][constants[2]] = (short) constants[78];
		entries[constants[73]][constants[5]] = (short) constants[91];
		entries[constants[25]] = new short[constants[7]];

		entries[constants[25]][constants[1]] = (short) constants[16];
		entries[constants[25]][constants[2]] = (short) constants[32];
		entries[constants[25]][constants[5]] = (short) constants[2];
		// Row 21 holds 24, then 9 and 67 around ids 781 to 784.
		entries[constants[92]] = new short[constants[3]];

		entries[constants[92]][constants[1]] = (short) constants[26];
		entries[constants[92]][constants[2]] = (short) constants[16];
		entries[constants[92]][constants[5]] = (short) constants[47];
		entries[constants[92]][constants[7]] = (short) constants[93];

		entries[constants[92]][constants[9]] = (short) constants[16];
		entries[constants[92]][constants[11]] = (short) constants[47];
		entries[constants[92]][constants[6]] = (short) constants[94];
		entries[constants[92]][constants[14]] = (short) constants[16];

		entries[constants[92]][constants[15]] = (short) constants[47];
		entries[constants[92]][constants[16]] = (short) constants[95];
		entries[constants[92]][constants[18]] = (short) constants[16];
		entries[constants[92]][constants[19]] = (short) constants[47];

		entries[constants[92]][constants[20]] = (short) constants[96];
		entries[constants[92]][constants[22]] = (short) constants[16];
		entries[constants[92]][constants[23]] = (short) constants[47];
		// Row 22 holds 23, then 57 and 66 around ids 761 to 764. These are the same ids as row 1,
		// with a different pair.
		entries[constants[57]] = new short[constants[3]];

		entries[constants[57]][constants[1]] = (short) constants[0];
		entries[constants[57]][constants[2]] = (short) constants[97];
		entries[constants[57]][constants[5]] = (short) constants[12];
		entries[constants[57]][constants[7]] = (short) constants[8];

		entries[constants[57]][constants[9]] = (short) constants[97];
		entries[constants[57]][constants[11]] = (short) constants[12];
		entries[constants[57]][constants[6]] = (short) constants[13];
		entries[constants[57]][constants[14]] = (short) constants[97];

		entries[constants[57]][constants[15]] = (short) constants[12];
		entries[constants[57]][constants[16]] = (short) constants[17];
		entries[constants[57]][constants[18]] = (short) constants[97];
		entries[constants[57]][constants[19]] = (short) constants[12];

		entries[constants[57]][constants[20]] = (short) constants[21];
		entries[constants[57]][constants[22]] = (short) constants[97];
		entries[constants[57]][constants[23]] = (short) constants[12];

		// This shares the array rather than copying it, so StringTable.keyNames must have a row
		// for each index indicesFor can list, up to 22.
		names = StringTable.keyNames;
		// The three keywords are labels[23], labels[24] and labels[25], in that order.
		keywords = new String[constants[7]];

		keywords[constants[1]] = labels[constants[0]];
		keywords[constants[2]] = labels[constants[26]];
		keywords[constants[5]] = labels[constants[62]];

		keywordData = new short[constants[7]][];

		// keywordData[0][0] is never assigned and stays 0. The rest of the row is 19, 32, 301, 19,
		// 32.
		keywordData[constants[1]] = new short[constants[6]];

		keywordData[constants[1]][constants[2]] = (short) constants[73];
		keywordData[constants[1]][constants[5]] = (short) constants[98];
		keywordData[constants[1]][constants[7]] = (short) constants[99];
		keywordData[constants[1]][constants[9]] = (short) constants[73];

		keywordData[constants[1]][constants[11]] = (short) constants[98];

		keywordData[constants[2]] = new short[constants[6]];

		// Row 1 holds 70, then 21 and 31 around id 1701.
		keywordData[constants[2]][constants[1]] = (short) constants[100];
		keywordData[constants[2]][constants[2]] = (short) constants[92];
		keywordData[constants[2]][constants[5]] = (short) constants[101];
		keywordData[constants[2]][constants[7]] = (short) constants[102];

		keywordData[constants[2]][constants[9]] = (short) constants[92];
		keywordData[constants[2]][constants[11]] = (short) constants[101];

		keywordData[constants[5]] = new short[constants[6]];

		// Row 2 holds 80, then 33 and 31 around id 1901.
		keywordData[constants[5]][constants[1]] = (short) constants[103];
		keywordData[constants[5]][constants[2]] = (short) constants[80];
		keywordData[constants[5]][constants[5]] = (short) constants[101];
		keywordData[constants[5]][constants[7]] = (short) constants[104];

		keywordData[constants[5]][constants[9]] = (short) constants[80];
		keywordData[constants[5]][constants[11]] = (short) constants[101];
	}
}
