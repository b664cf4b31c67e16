/*
 * Builds a fixed lookup table of short-valued rows, matches the current text against a list of
 * labels, and opens a menu of row lists for the label it finds. The static initializer fills the
 * constants array, whose entries serve as the indexes, lengths and stored values used everywhere
 * below. The constructor fills rowData and extraRowData. execute() calls findKeyIndex(), passes
 * the matching label index to indexesFor() to get row indexes, and turns each row index into a
 * MenuItem that carries a ShowListCommand for that row. findKeyIndex() can also overwrite label 0
 * and row 0 from the keyword tables before it scans, so it changes the instance and the shared
 * label array on every call.
 */
package unnamed;

import java.util.Vector;

/**
 * execute() is the only method reached through Action. The other public methods expose its steps,
 * and indexesFor() depends on no instance state.
 */
public class SearchTable implements Action
{
	/**
	 * Three entries taken from messages at indexes constants[0], constants[26] and constants[62]
	 * (23, 24 and 25). Each keyword k pairs with extraRowData[k].
	 */
	public String[] keywords;
	/**
	 * Holds the same array object as StringTable.keyNames rather than a copy, so the write to
	 * labels[0] in findKeyIndex() also changes StringTable.keyNames for every other reader.
	 */
	public String[] labels=StringTable.keyNames;
	/**
	 * Shares index positions with labels: execute() reads labels[i] and rowData[i] for the same i.
	 * Slots 1 to 22 are fixed, and slot 0 starts as a one-element array until findKeyIndex() puts
	 * a keyword's extra row there.
	 */
	public short[][] rowData;
	/**
	 * Three rows of six values, one per keyword, which findKeyIndex() copies into rowData[0].
	 */
	public short[][] extraRowData;

	/**
	 * Holds 106 computed ints that serve as array sizes, indexes and stored values. It is filled
	 * once in the static block and never written again.
	 */
	private static int[] constants;
	/**
	 * Holds the same array as StringTable.strings. It is used for the keyword texts and for the
	 * message shown when nothing matches.
	 */
	public static String[] messages;
	static
	{
		// Must run before anything reads constants. Every line of the constructor and of execute()
		// indexes into this array, so with a null array the first line would throw.
		initConstants();
		messages=StringTable.strings;
	}
	/**
	 * Index constants used below: constants[1]=0, [2]=1, [5]=2, [7]=3, [9]=4, [11]=5, [6]=6,
	 * [14]=7, [15]=8, [16]=9, [18]=10, [19]=11, [20]=12, [22]=13, [23]=14, [3]=15. Row lengths are
	 * either 15 or 3, and the values inside each row come in groups of three.
	 */
	public SearchTable()
	{
		// constants[0] is 23, so the table has slots 0 to 22. Slots 1 to 22 each get a row below,
		// and slot 0 gets a one-element array.
		final short[][] rows=new short[constants[0]][];
		// Slot 0 is a one-element placeholder (its value is 0). findKeyIndex() replaces it with
		// extraRowData[k] when a keyword matches.
		rows[constants[1]]=new short[constants[2]];
		final int slot=constants[2];
		// A 15-entry row is five groups of three, written at positions 0 to 14 in order. In most
		// long rows the second and third value of each group repeat across all five groups while
		// the first value changes. This row differs only at position 1, where it uses constants[4]
		// instead of constants[10].
		final short[] row1=new short[constants[3]];
		row1[constants[1]]=(short)constants[0];
		row1[constants[2]]=(short)constants[4];
		row1[constants[5]]=(short)constants[6];
		row1[constants[7]]=(short)constants[8];
		row1[constants[9]]=(short)constants[10];
		row1[constants[11]]=(short)constants[12];
		row1[constants[6]]=(short)constants[13];
		row1[constants[14]]=(short)constants[10];
		row1[constants[15]]=(short)constants[12];
		row1[constants[16]]=(short)constants[17];
		row1[constants[18]]=(short)constants[10];
		row1[constants[19]]=(short)constants[12];
		row1[constants[20]]=(short)constants[21];
		row1[constants[22]]=(short)constants[10];
		row1[constants[23]]=(short)constants[12];
		rows[slot]=row1;
		final int slot2=constants[5];
		// Short rows hold a single group of three values at positions 0, 1 and 2.
		final short[] row2=new short[constants[7]];
		row2[constants[1]]=(short)constants[24];
		row2[constants[2]]=(short)constants[10];
		row2[constants[5]]=(short)constants[25];
		rows[slot2]=row2;
		final int slot3=constants[7];
		final short[] row3=new short[constants[7]];
		row3[constants[1]]=(short)constants[26];
		row3[constants[2]]=(short)constants[27];
		row3[constants[5]]=(short)constants[7];
		rows[slot3]=row3;
		final int slot4=constants[9];
		final short[] row4=new short[constants[7]];
		row4[constants[1]]=(short)constants[3];
		row4[constants[2]]=(short)constants[28];
		row4[constants[5]]=(short)constants[9];
		rows[slot4]=row4;
		final int slot5=constants[11];
		final short[] row5=new short[constants[7]];
		row5[constants[1]]=(short)constants[29];
		row5[constants[2]]=(short)constants[30];
		row5[constants[5]]=(short)constants[31];
		rows[slot5]=row5;
		final int slot6=constants[6];
		final short[] row6=new short[constants[7]];
		row6[constants[1]]=(short)constants[16];
		// Rows 6, 8 and 20 are filled with the same three values (constants[16], constants[32],
		// constants[2]), so they are equal but separate arrays.
		row6[constants[2]]=(short)constants[32];
		row6[constants[5]]=(short)constants[2];
		rows[slot6]=row6;
		final int slot7=constants[14];
		final short[] row7=new short[constants[7]];
		row7[constants[1]]=(short)constants[33];
		row7[constants[2]]=(short)constants[34];
		row7[constants[5]]=(short)constants[3];
		rows[slot7]=row7;
		final int slot8=constants[15];
		final short[] row8=new short[constants[7]];
		row8[constants[1]]=(short)constants[16];
		row8[constants[2]]=(short)constants[32];
		row8[constants[5]]=(short)constants[2];
		rows[slot8]=row8;
		final int slot9=constants[16];
		// Row 9 follows the repeating layout: positions 1, 4, 7, 10 and 13 hold constants[0],
		// positions 2, 5, 8, 11 and 14 hold constants[35], and the remaining positions vary.
		final short[] row9=new short[constants[3]];
		row9[constants[1]]=(short)constants[18];
		row9[constants[2]]=(short)constants[0];
		row9[constants[5]]=(short)constants[35];
		row9[constants[7]]=(short)constants[36];
		row9[constants[9]]=(short)constants[0];
		row9[constants[11]]=(short)constants[35];
		row9[constants[6]]=(short)constants[37];
		row9[constants[14]]=(short)constants[0];
		row9[constants[15]]=(short)constants[35];
		row9[constants[16]]=(short)constants[38];
		row9[constants[18]]=(short)constants[0];
		row9[constants[19]]=(short)constants[35];
		row9[constants[20]]=(short)constants[39];
		row9[constants[22]]=(short)constants[0];
		row9[constants[23]]=(short)constants[35];
		rows[slot9]=row9;
		final int slot10=constants[18];
		final short[] row10=new short[constants[3]];
		row10[constants[1]]=(short)constants[23];
		row10[constants[2]]=(short)constants[40];
		row10[constants[5]]=(short)constants[41];
		row10[constants[7]]=(short)constants[42];
		row10[constants[9]]=(short)constants[40];
		row10[constants[11]]=(short)constants[41];
		row10[constants[6]]=(short)constants[43];
		row10[constants[14]]=(short)constants[40];
		row10[constants[15]]=(short)constants[41];
		row10[constants[16]]=(short)constants[44];
		row10[constants[18]]=(short)constants[40];
		row10[constants[19]]=(short)constants[41];
		row10[constants[20]]=(short)constants[45];
		row10[constants[22]]=(short)constants[40];
		row10[constants[23]]=(short)constants[41];
		rows[slot10]=row10;
		final int slot11=constants[19];
		final short[] row11=new short[constants[3]];
		row11[constants[1]]=(short)constants[19];
		row11[constants[2]]=(short)constants[46];
		row11[constants[5]]=(short)constants[47];
		row11[constants[7]]=(short)constants[48];
		row11[constants[9]]=(short)constants[46];
		row11[constants[11]]=(short)constants[47];
		row11[constants[6]]=(short)constants[49];
		row11[constants[14]]=(short)constants[46];
		row11[constants[15]]=(short)constants[47];
		row11[constants[16]]=(short)constants[50];
		row11[constants[18]]=(short)constants[46];
		row11[constants[19]]=(short)constants[47];
		row11[constants[20]]=(short)constants[51];
		row11[constants[22]]=(short)constants[46];
		row11[constants[23]]=(short)constants[47];
		rows[slot11]=row11;
		final int slot12=constants[20];
		final short[] row12=new short[constants[3]];
		row12[constants[1]]=(short)constants[22];
		row12[constants[2]]=(short)constants[7];
		row12[constants[5]]=(short)constants[52];
		row12[constants[7]]=(short)constants[53];
		row12[constants[9]]=(short)constants[7];
		row12[constants[11]]=(short)constants[52];
		row12[constants[6]]=(short)constants[54];
		row12[constants[14]]=(short)constants[7];
		row12[constants[15]]=(short)constants[52];
		row12[constants[16]]=(short)constants[55];
		row12[constants[18]]=(short)constants[7];
		row12[constants[19]]=(short)constants[52];
		row12[constants[20]]=(short)constants[56];
		row12[constants[22]]=(short)constants[7];
		row12[constants[23]]=(short)constants[52];
		rows[slot12]=row12;
		final int slot13=constants[22];
		final short[] row13=new short[constants[3]];
		row13[constants[1]]=(short)constants[3];
		row13[constants[2]]=(short)constants[6];
		row13[constants[5]]=(short)constants[57];
		row13[constants[7]]=(short)constants[58];
		row13[constants[9]]=(short)constants[6];
		row13[constants[11]]=(short)constants[57];
		row13[constants[6]]=(short)constants[59];
		row13[constants[14]]=(short)constants[6];
		row13[constants[15]]=(short)constants[57];
		row13[constants[16]]=(short)constants[60];
		row13[constants[18]]=(short)constants[6];
		row13[constants[19]]=(short)constants[57];
		row13[constants[20]]=(short)constants[61];
		row13[constants[22]]=(short)constants[6];
		row13[constants[23]]=(short)constants[57];
		rows[slot13]=row13;
		final int slot14=constants[23];
		final short[] row14=new short[constants[3]];
		// Row 14 puts constants[18] in the first position and again as the third value of every
		// group, with constants[62] as each group's second value.
		row14[constants[1]]=(short)constants[18];
		row14[constants[2]]=(short)constants[62];
		row14[constants[5]]=(short)constants[18];
		row14[constants[7]]=(short)constants[63];
		row14[constants[9]]=(short)constants[62];
		row14[constants[11]]=(short)constants[18];
		row14[constants[6]]=(short)constants[64];
		row14[constants[14]]=(short)constants[62];
		row14[constants[15]]=(short)constants[18];
		row14[constants[16]]=(short)constants[65];
		row14[constants[18]]=(short)constants[62];
		row14[constants[19]]=(short)constants[18];
		row14[constants[20]]=(short)constants[66];
		row14[constants[22]]=(short)constants[62];
		row14[constants[23]]=(short)constants[18];
		rows[slot14]=row14;
		// The slot index here is constants[3] (15), the same constant that gives the long row
		// length.
		final int slot15=constants[3];
		final short[] row15=new short[constants[3]];
		row15[constants[1]]=(short)constants[67];
		row15[constants[2]]=(short)constants[7];
		row15[constants[5]]=(short)constants[46];
		row15[constants[7]]=(short)constants[68];
		row15[constants[9]]=(short)constants[7];
		row15[constants[11]]=(short)constants[46];
		row15[constants[6]]=(short)constants[69];
		row15[constants[14]]=(short)constants[7];
		row15[constants[15]]=(short)constants[46];
		row15[constants[16]]=(short)constants[70];
		row15[constants[18]]=(short)constants[7];
		row15[constants[19]]=(short)constants[46];
		row15[constants[20]]=(short)constants[71];
		row15[constants[22]]=(short)constants[7];
		row15[constants[23]]=(short)constants[46];
		rows[slot15]=row15;
		// From here the slot indexes come from other constants: constants[72]=16, [78]=17,
		// [79]=18, [73]=19, [25]=20, [92]=21 and [57]=22, so slots 1 to 22 are each filled exactly
		// once.
		final int slot16=constants[72];
		final short[] row16=new short[constants[3]];
		row16[constants[1]]=(short)constants[73];
		row16[constants[2]]=(short)constants[4];
		row16[constants[5]]=(short)constants[35];
		row16[constants[7]]=(short)constants[74];
		row16[constants[9]]=(short)constants[4];
		row16[constants[11]]=(short)constants[35];
		row16[constants[6]]=(short)constants[75];
		row16[constants[14]]=(short)constants[4];
		row16[constants[15]]=(short)constants[35];
		row16[constants[16]]=(short)constants[76];
		row16[constants[18]]=(short)constants[4];
		row16[constants[19]]=(short)constants[35];
		row16[constants[20]]=(short)constants[77];
		row16[constants[22]]=(short)constants[4];
		row16[constants[23]]=(short)constants[35];
		rows[slot16]=row16;
		final int slot17=constants[78];
		final short[] row17=new short[constants[3]];
		row17[constants[1]]=(short)constants[79];
		row17[constants[2]]=(short)constants[80];
		row17[constants[5]]=(short)constants[35];
		row17[constants[7]]=(short)constants[81];
		row17[constants[9]]=(short)constants[80];
		row17[constants[11]]=(short)constants[35];
		row17[constants[6]]=(short)constants[82];
		row17[constants[14]]=(short)constants[80];
		row17[constants[15]]=(short)constants[35];
		row17[constants[16]]=(short)constants[83];
		row17[constants[18]]=(short)constants[80];
		row17[constants[19]]=(short)constants[35];
		row17[constants[20]]=(short)constants[84];
		row17[constants[22]]=(short)constants[80];
		row17[constants[23]]=(short)constants[35];
		rows[slot17]=row17;
		final int slot18=constants[79];
		final short[] row18=new short[constants[3]];
		row18[constants[1]]=(short)constants[85];
		row18[constants[2]]=(short)constants[86];
		row18[constants[5]]=(short)constants[18];
		row18[constants[7]]=(short)constants[87];
		row18[constants[9]]=(short)constants[86];
		row18[constants[11]]=(short)constants[18];
		row18[constants[6]]=(short)constants[88];
		row18[constants[14]]=(short)constants[86];
		row18[constants[15]]=(short)constants[18];
		row18[constants[16]]=(short)constants[89];
		row18[constants[18]]=(short)constants[86];
		row18[constants[19]]=(short)constants[18];
		row18[constants[20]]=(short)constants[90];
		row18[constants[22]]=(short)constants[86];
		row18[constants[23]]=(short)constants[18];
		rows[slot18]=row18;
		final int slot19=constants[73];
		// Row 19 is a short row and is reached only through the row lists that indexesFor()
		// returns for label indexes 6 and 7.
		final short[] row19=new short[constants[7]];
		row19[constants[1]]=(short)constants[33];
		row19[constants[2]]=(short)constants[78];
		row19[constants[5]]=(short)constants[91];
		rows[slot19]=row19;
		final int slot20=constants[25];
		final short[] row20=new short[constants[7]];
		row20[constants[1]]=(short)constants[16];
		row20[constants[2]]=(short)constants[32];
		row20[constants[5]]=(short)constants[2];
		rows[slot20]=row20;
		final int slot21=constants[92];
		final short[] row21=new short[constants[3]];
		row21[constants[1]]=(short)constants[26];
		row21[constants[2]]=(short)constants[16];
		row21[constants[5]]=(short)constants[47];
		row21[constants[7]]=(short)constants[93];
		row21[constants[9]]=(short)constants[16];
		row21[constants[11]]=(short)constants[47];
		row21[constants[6]]=(short)constants[94];
		row21[constants[14]]=(short)constants[16];
		row21[constants[15]]=(short)constants[47];
		row21[constants[16]]=(short)constants[95];
		row21[constants[18]]=(short)constants[16];
		row21[constants[19]]=(short)constants[47];
		row21[constants[20]]=(short)constants[96];
		row21[constants[22]]=(short)constants[16];
		row21[constants[23]]=(short)constants[47];
		rows[slot21]=row21;
		final int slot22=constants[57];
		final short[] row22=new short[constants[3]];
		// Row 22 repeats row 1's first value in each group (constants[0], [8], [13], [17], [21])
		// but uses constants[97] and constants[12] as the second and third values throughout.
		row22[constants[1]]=(short)constants[0];
		row22[constants[2]]=(short)constants[97];
		row22[constants[5]]=(short)constants[12];
		row22[constants[7]]=(short)constants[8];
		row22[constants[9]]=(short)constants[97];
		row22[constants[11]]=(short)constants[12];
		row22[constants[6]]=(short)constants[13];
		row22[constants[14]]=(short)constants[97];
		row22[constants[15]]=(short)constants[12];
		row22[constants[16]]=(short)constants[17];
		row22[constants[18]]=(short)constants[97];
		row22[constants[19]]=(short)constants[12];
		row22[constants[20]]=(short)constants[21];
		row22[constants[22]]=(short)constants[97];
		row22[constants[23]]=(short)constants[12];
		rows[slot22]=row22;
		// The table is assigned only after every slot is built, so rowData never holds a partly
		// filled table.
		rowData=rows;
		// constants[7] is 3, so there are three keywords, matching the three extra rows below.
		final String[] keywordValues=new String[constants[7]];
		keywordValues[constants[1]]=SearchTable.messages[constants[0]];
		keywordValues[constants[2]]=SearchTable.messages[constants[26]];
		keywordValues[constants[5]]=SearchTable.messages[constants[62]];
		keywords=keywordValues;
		// Three extra rows of six values each: two groups of three, in the same layout as rowData.
		final short[][] extraRows=new short[constants[7]][];
		// Position 0 of the first extra row is never assigned, so it keeps the Java default of 0.
		final short[] extraRow1=new short[constants[6]];
		extraRow1[constants[2]]=(short)constants[73];
		extraRow1[constants[5]]=(short)constants[98];
		extraRow1[constants[7]]=(short)constants[99];
		extraRow1[constants[9]]=(short)constants[73];
		extraRow1[constants[11]]=(short)constants[98];
		extraRows[constants[1]]=extraRow1;
		final int slot23=constants[2];
		final short[] extraRow2=new short[constants[6]];
		extraRow2[constants[1]]=(short)constants[100];
		extraRow2[constants[2]]=(short)constants[92];
		extraRow2[constants[5]]=(short)constants[101];
		extraRow2[constants[7]]=(short)constants[102];
		extraRow2[constants[9]]=(short)constants[92];
		extraRow2[constants[11]]=(short)constants[101];
		extraRows[slot23]=extraRow2;
		final int slot24=constants[5];
		final short[] extraRow3=new short[constants[6]];
		extraRow3[constants[1]]=(short)constants[103];
		extraRow3[constants[2]]=(short)constants[80];
		extraRow3[constants[5]]=(short)constants[101];
		extraRow3[constants[7]]=(short)constants[104];
		extraRow3[constants[9]]=(short)constants[80];
		extraRow3[constants[11]]=(short)constants[101];
		extraRows[slot24]=extraRow3;
		// extraRows[k] lines up with keywords[k]. findKeyIndex() depends on this when it copies
		// extraRowData[k] into rowData[0].
		extraRowData=extraRows;
	}

	/**
	 * Builds one menu entry per row index that indexesFor() returns for the matched label, or
	 * shows a message when no label matches the text.
	 */
	public void execute()
	{
		final Vector vector=new Vector();
		// findKeyIndex() may first rewrite labels[0] and rowData[0], so entries that point at
		// index 0 use the keyword-specific values.
		final int index=findKeyIndex();
		// constants[105] is -1, the result findKeyIndex() gives when no label appears in the text.
		if(!isEqual(index,constants[105]))
		{
			// Example: for a match at index 9 this returns {10, 11, 12}, which produces three menu
			// entries.
			final int[] indexes=indexesFor(index);
			int pos=constants[1];
			while(!isAtLeast(pos,indexes.length))
			{
				// The same row index selects both the entry's text (labels) and the data
				// (rowData). The label is passed twice: once as the MenuItem text and once to
				// ShowListCommand.
				vector.addElement(new MenuItem(labels[indexes[pos]],new ShowListCommand(labels[indexes[pos]],rowData[indexes[pos]])));
				pos++;
			}
			// Passes all collected entries at once, with constants[7] (3) as the second argument,
			// and returns early so the no-match message is skipped.
			Game.menu.show(vector,constants[7]);
			return;
		}
		// Reached only when no label occurs in TextFetcher.errorText. The message is taken from
		// messages at constants[29].
		Game.showMessage(SearchTable.messages[constants[29]]);
	}

	/**
	 * Runs two passes. The first checks each keyword against Painter2.names[1][0][0]; the second
	 * returns the index of the first label found in TextFetcher.errorText, or -1.
	 */
	public int findKeyIndex()
	{
		int k=constants[1];
		while(!isAtLeast(k,keywords.length))
		{
			// Both sides are lowercased, so the match ignores case and finds the keyword anywhere
			// in the name, not only as a whole word.
			if(isNotEqual(Painter2.names[constants[2]][constants[1]][constants[1]].toLowerCase().indexOf(keywords[k].toLowerCase()),constants[105]))
			{
				// Every matching keyword overwrites slot 0, so when several keywords match, the
				// last one in array order decides the label and the row. Because labels is the
				// shared StringTable.keyNames array, this change persists after the call.
				labels[constants[1]]=keywords[k];
				// rowData[0] then refers to the extraRowData array itself, so the two slots share
				// one array.
				rowData[constants[1]]=extraRowData[k];
			}
			k++;
		}
		// The second pass checks labels in index order. Label 0, possibly just replaced, is
		// checked first and wins over any later label that also occurs in the text.
		int i=constants[1];
		while(!isAtLeast(i,labels.length))
		{
			// This is a case-insensitive substring test against the text; indexOf returns -1 when
			// the label is absent.
			if(isNotEqual(TextFetcher.errorText.toLowerCase().indexOf(labels[i].toLowerCase()),constants[105])) return i;
			i++;
		}
		// -1 here leads execute() to show the no-match message.
		return constants[105];
	}

	/**
	 * Plain int equality, used so the comparisons in this class all go through these helpers.
	 */
	private static boolean isEqual(final int value,final int other)
	{
		return value==other;
	}

	private static boolean isNotEqual(final int value,final int other)
	{
		return value!=other;
	}

	/**
	 * Used as the loop exit test, so the loops run while the value is below the bound.
	 */
	private static boolean isAtLeast(final int value,final int other)
	{
		return value>=other;
	}

	// Maps a label index to the row indexes listed for it; null when the index has no entry
	public int[] indexesFor(final int matchIndex)
	{
		// Stays null when no branch below matches, which happens for any index outside 0 to 22.
		int[] result=null;
		final int k=matchIndex;
		// The compared value (12^7) & ~(13^6) is 11 & ~11, which is 0, so this first branch
		// handles k = 0. Each nested test below checks the next index, 1 to 22 in order, and each
		// else branch holds the result for that index.
		if(isNotEqual(k,(12 ^ 7) & ~(13 ^ 6)))
		{
			if(isNotEqual(k,1))
			{
				if(isNotEqual(k,1 << 1))
				{
					if(isNotEqual(k,3))
					{
						if(isNotEqual(k,1 << (1 << 1)))
						{
							if(isNotEqual(k,116 ^ 113))
							{
								if(isNotEqual(k,3 << 1))
								{
									if(isNotEqual(k,158 ^ 153))
									{
										if(isNotEqual(k,1 << 3))
										{
											if(isNotEqual(k,112 ^ 121))
											{
												if(isNotEqual(k,(48 ^ 53) << 1))
												{
													if(isNotEqual(k,168 ^ 163))
													{
														if(isNotEqual(k,3 << (1 << 1)))
														{
															if(isNotEqual(k,174 ^ 163))
															{
																if(isNotEqual(k,(199 ^ 192) << 1))
																{
																	if(isNotEqual(k,138 ^ 133))
																	{
																		if(isNotEqual(k,1 << (1 << (1 << 1))))
																		{
																			if(isNotEqual(k,152 ^ 137))
																			{
																				if(isNotEqual(k,(101 ^ 108) << 1))
																				{
																					if(isNotEqual(k,45 ^ 62))
																					{
																						if(isNotEqual(k,(100 ^ 97) << (1 << 1)))
																						{
																							if(isNotEqual(k,120 ^ 109))
																							{
																								// The innermost test is for k = 22 ((77^70)<<1 =
																								// 11<<1). If k is none of 0 to 22, result stays
																								// null.
																								if(!isNotEqual(k,(77 ^ 70) << 1))
																								{
																									// For k = 22 the result is {10}. The same single row
																									// also appears for k = 17.
																									final int[] arr=new int[constants[2]];
																									arr[constants[1]]=constants[18];
																									result=arr;
																								}
																							}else
																							{
																								final int[] arr=new int[constants[2]];
																								arr[constants[1]]=constants[22];
																								result=arr;
																							}
																						}else
																						{
																							final int[] arr=new int[constants[5]];
																							arr[constants[1]]=constants[92];
																							arr[constants[2]]=constants[57];
																							result=arr;
																						}
																					}else
																					{
																						// For k = 19 the array has length 1 and its value is
																						// never set, so it is {0}. That points at row 0,
																						// which findKeyIndex() may have replaced with a
																						// keyword's extra row.
																						result=new int[constants[2]];
																					}
																				}else
																				{
																					final int[] arr=new int[constants[2]];
																					arr[constants[1]]=constants[19];
																					result=arr;
																				}
																			}else
																			{
																				final int[] arr=new int[constants[2]];
																				arr[constants[1]]=constants[18];
																				result=arr;
																			}
																		}else
																		{
																			final int[] arr=new int[constants[2]];
																			arr[constants[1]]=constants[22];
																			result=arr;
																		}
																	}else
																	{
																		// For k = 15 the result is {11}, and k = 18 gives
																		// the same list.
																		final int[] arr=new int[constants[2]];
																		arr[constants[1]]=constants[19];
																		result=arr;
																	}
																}else
																{
																	final int[] arr=new int[constants[2]];
																	arr[constants[1]]=constants[20];
																	result=arr;
																}
															}else
															{
																final int[] arr=new int[constants[5]];
																arr[constants[1]]=constants[72];
																arr[constants[2]]=constants[19];
																result=arr;
															}
														}else
														{
															final int[] arr=new int[constants[5]];
															arr[constants[1]]=constants[23];
															arr[constants[2]]=constants[16];
															result=arr;
														}
													}else
													{
														// For k = 11 this is the longest list after k = 0:
														// {13, 18, 15, 9}.
														final int[] arr=new int[constants[9]];
														arr[constants[1]]=constants[22];
														arr[constants[2]]=constants[79];
														arr[constants[5]]=constants[3];
														arr[constants[7]]=constants[16];
														result=arr;
													}
												}else
												{
													final int[] arr=new int[constants[5]];
													arr[constants[1]]=constants[78];
													arr[constants[2]]=constants[16];
													result=arr;
												}
											}else
											{
												// For k = 9 the result is {10, 11, 12}.
												final int[] arr=new int[constants[7]];
												arr[constants[1]]=constants[18];
												arr[constants[2]]=constants[19];
												arr[constants[5]]=constants[20];
												result=arr;
											}
										}else
										{
											final int[] arr=new int[constants[2]];
											arr[constants[1]]=constants[14];
											result=arr;
										}
									}else
									{
										// For k = 7 the result is {8, 6, 20}, and k = 6 gives {7,
										// 5, 19}. Only these two indexes reach rows 19 and 20.
										final int[] arr=new int[constants[7]];
										arr[constants[1]]=constants[15];
										arr[constants[2]]=constants[6];
										arr[constants[5]]=constants[25];
										result=arr;
									}
								}else
								{
									final int[] arr=new int[constants[7]];
									arr[constants[1]]=constants[14];
									arr[constants[2]]=constants[11];
									arr[constants[5]]=constants[73];
									result=arr;
								}
							}else
							{
								// Indexes 1 to 5 each get a two-entry list, index k giving {k+1,
								// k-1}. For example k = 5 gives {6, 4}, and k = 1 gives {2, 0},
								// where the second entry is left at the default 0.
								final int[] arr=new int[constants[5]];
								arr[constants[1]]=constants[6];
								arr[constants[2]]=constants[9];
								result=arr;
							}
						}else
						{
							final int[] arr=new int[constants[5]];
							arr[constants[1]]=constants[11];
							arr[constants[2]]=constants[7];
							result=arr;
						}
					}else
					{
						final int[] arr=new int[constants[5]];
						arr[constants[1]]=constants[9];
						arr[constants[2]]=constants[5];
						result=arr;
					}
				}else
				{
					final int[] arr=new int[constants[5]];
					arr[constants[1]]=constants[7];
					arr[constants[2]]=constants[2];
					result=arr;
				}
			}else
			{
				// For k = 1 the array has two slots but only slot 0 is set to 2, so the result is
				// {2, 0}.
				final int[] arr=new int[constants[5]];
				arr[constants[1]]=constants[5];
				result=arr;
			}
		}else
		{
			// For k = 0 the result is {1, 2, 3, 4, 5}, five menu entries.
			final int[] arr=new int[constants[11]];
			arr[constants[1]]=constants[2];
			arr[constants[2]]=constants[5];
			arr[constants[5]]=constants[7];
			arr[constants[7]]=constants[9];
			arr[constants[9]]=constants[11];
			result=arr;
		}
		// A fresh array is returned on every call, so callers can keep or change it without
		// affecting later calls.
		return result;
	}

	/**
	 * Fills every entry from 0 to 105 with a constant expression. Precedence matters here: + and -
	 * bind tighter than <<, which binds tighter than & and ^. For example, constants[3] is
	 * (160+103-230+128) ^ ((59^108)<<1) = 161 ^ 174 = 15.
	 */
	private static void initConstants()
	{
		// The size 106 must cover the highest index used, constants[105]. Adding a constant means
		// enlarging this array.
		constants=new int[106];
		constants[0]=32 ^ 55;
		// 74^87 and 137^148 both give 29, so this is 58 & ~58, which is 0. This is the index of
		// each row's first position and of the placeholder row.
		constants[1]=(74 ^ 87) << 1 & ~((137 ^ 148) << 1);
		constants[2]=1;
		constants[3]=160 + 103 - 230 + 128 ^ (59 ^ 108) << 1;
		constants[4]=41 ^ 28 ^ (107 ^ 100) << 1;
		constants[5]=1 << 1;
		constants[6]=3 << 1;
		constants[7]=3;
		constants[8]=250 + 469 - 217 + 259;
		constants[9]=1 << (1 << 1);
		constants[10]=(32 ^ 59) << 1;
		constants[11]=97 + 143 - 184 + 95 ^ (34 ^ 107) << 1;
		constants[12]=(156 ^ 189) << 1;
		constants[13]=107 + 312 - 282 + 244 << 1;
		constants[14]=94 ^ 119 ^ (4 ^ 19) << 1;
		constants[15]=1 << 3;
		constants[16]=(159 ^ 144) << 1 ^ (27 ^ 12);
		constants[17]=638 + 645 - 898 + 378;
		constants[18]=(10 ^ 15) << 1;
		constants[19]=78 ^ 93 ^ 3 << 3;
		constants[20]=3 << (1 << 1);
		constants[21]=(50 ^ 67) + ((1 ^ 40) << (1 << 1)) - (57 + 33 - 87 + 128 << 1)
				+ ((59 ^ 48) << (1 << (1 << 1))) << (1 << 1);
		constants[22]=(85 ^ 88) << 3 ^ (234 ^ 143);
		constants[23]=(126 ^ 123 ^ 1 << 1) << 1;
		constants[24]=(75 ^ 92 ^ (185 ^ 178) << (1 << 1)) << 1;
		constants[25]=((95 ^ 74) << 3 ^ 84 + 95 - 139 + 133) << (1 << 1);
		constants[26]=3 << 3;
		constants[27]=(35 ^ 12 ^ (107 ^ 110) << 3) << (1 << 1);
		constants[28]=(68 ^ 85) << (1 << 1);
		constants[29]=(245 ^ 136 ^ (2 ^ 5) << (1 << (1 << 1))) << 1;
		constants[30]=3 << (1 << (1 << 1));
		constants[31]=(182 ^ 161) << 1;
		constants[32]=149 ^ 182;
		constants[33]=((82 ^ 71) << 3) + ((21 ^ 72) << 1) - ((41 ^ 36) << (1 << (1 << 1))) + (131 ^ 180);
		constants[34]=(71 ^ 66) << 3;
		constants[35]=((93 ^ 88) << (187 ^ 190) ^ 31 + 8 - -126 + 24) << 1;
		constants[36]=((21 ^ 50) << 1) + (186 + 66 - 129 + 72) - ((98 ^ 117) << 1)
				+ (26 + 25 - -77 + 9 << 1);
		constants[37]=((119 ^ 114) << 3) + ((178 ^ 165) << 1) - -(133 + 10 - 73 + 76)
				+ (121 ^ 106) << 1;
		constants[38]=((180 ^ 135) << 1) + (152 + 208 - 308 + 159 << 1) - (38 ^ 105)
				+ ((68 ^ 89) << 1);
		constants[39]=(184 ^ 135) << 3;
		constants[40]=(53 ^ 60) << 3;
		constants[41]=191 ^ 162;
		constants[42]=453 + 385 - 702 + 445;
		constants[43]=39 + 287 - 154 + 119 << 1;
		constants[44]=259 + 397 - 101 + 28;
		constants[45]=(110 ^ 39) << 3;
		constants[46]=29 ^ 80;
		constants[47]=71 ^ 4;
		constants[48]=((70 ^ 93) << 1 & ~((18 ^ 9) << 1)) + ((32 ^ 87) << (1 << 1))
				- (142 + 110 - 218 + 147 << 1) + (52 + 400 - 189 + 144);
		constants[49]=(35 ^ 6) + (154 ^ 171) - -(64 ^ 83) + ((115 ^ 84) << (1 << 1)) << 1;
		constants[50]=(71 ^ 0) + (181 + 124 - 106 + 32) - ((31 ^ 12) << 1) + (148 + 251 - 271
				+ 131);
		constants[51]=((122 ^ 71) << 1) + (3 << 3) - (250 ^ 131) + ((188 ^ 137) << 1) << (1 << 1);
		constants[52]=((158 ^ 187) << (1 << 1) ^ 7 + 68 - -9 + 57) << 1;
		constants[53]=(103 ^ 116) + (78 + 132 - 158 + 89) - -(4 + 56 - -1 + 199) + (69
				+ 11 - -27 + 34);
		constants[54]=0 + 227 - 5 + 59 << 1;
		constants[55]=279 + 13 - 82 + 353;
		constants[56]=(225 ^ 150) + ((227 ^ 196) << 1) - ((101 ^ 110) << 3) + (1 << (39 ^ 34))
				<< (1 << 1);
		constants[57]=((29 ^ 8) << 3 ^ 91 + 6 - -2 + 64) << 1;
		constants[58]=85 + 235 - 74 + 155 + (109 + 125 - 215 + 114 << (1 << 1)) - (151
				+ 51 - 104 + 111 << (1 << 1)) + ((92 ^ 99) << 3);
		constants[59]=144 + 255 - 288 + 190 << 1;
		constants[60]=((88 ^ 99) << (1 << 1)) + (7 ^ 0) - -(196 ^ 146)
				+ (54 + 79 - 66 + 70 << 1);
		constants[61]=102 + 82 - 85 + 52 << (1 << 1);
		constants[62]=148 ^ 195 ^ (224 ^ 199) << 1;
		constants[63]=609 + 293 - 399 + 198;
		constants[64]=182 + 223 - 367 + 313 << 1;
		constants[65]=498 + 582 - 464 + 87;
		constants[66]=((159 ^ 132) << (1 << 1) ^ (103 ^ 0)) << (3 << 1);
		constants[67]=(57 ^ 0) << 1;
		constants[68]=2465 + 256 - 2106 + 1966;
		constants[69]=12 + 343 - -640 + 296 << 1;
		constants[70]=((71 ^ 64) << (3 << 1)) + (174 + 290 - 119 + 706)
				- ((211 ^ 158) << (1 << 1)) + ((31 ^ 72) << (1 << (1 << 1)));
		constants[71]=((178 ^ 185) << 1 & ~((188 ^ 183) << 1)) + (96 + 101 - 88 + 26) - (40
				^ 19) + (52 + 17 - -40 + 138) << 3;
		constants[72]=1 << (1 << (1 << 1));
		constants[73]=17 ^ 42 ^ (178 ^ 183) << 3;
		constants[74]=134 + 225 - 206 + 528;
		constants[75]=((38 ^ 5) << 1) + (3 << 3) - -(161 ^ 171) + (90 + 4 - 41 + 184) << 1;
		constants[76]=348 + 359 - 658 + 634;
		constants[77]=(202 ^ 129) + ((74 ^ 65) << 1 & ~((57 ^ 50) << 1)) - -(118 ^ 113) + (229
				^ 188) << (1 << 1);
		constants[78]=(60 ^ 31) << (1 << 1) ^ 92 + 134 - 204 + 135;
		constants[79]=(53 ^ 60) << 1;
		constants[80]=(243 ^ 168) << 1 ^ 21 + 128 - 14 + 16;
		constants[81]=233 + 132 - 88 + 234 + (50 + 22 - -50 + 19 << (1 << 1)) - (416 + 105
				- 264 + 752) + (567 + 304 - 699 + 423);
		constants[82]=(51 ^ 92) + (1 << 3) - -(81 + 134 - 69 + 3) + (142 ^ 177) << 1;
		constants[83]=458 + 615 - 677 + 267;
		constants[84]=(234 + 30 - 191 + 180 ^ (221 ^ 138) << 1) << 3;
		constants[85]=(19 ^ 14) << 1 ^ (141 ^ 198);
		constants[86]=(125 ^ 82) << 1;
		constants[87]=235 + 137 - 275 + 524 + (7 + 803 - -400 + 259) - ((125 ^ 54)
				<< 3) + (425 + 663 - 83 + 66);
		constants[88]=606 + 879 - 683 + 271 + (968 + 334 - 397 + 226) - (1115 + 201
				- 651 + 462) + ((141 ^ 190) << (1 << 1)) << 1;
		constants[89]=392 + 157 - 496 + 508 + (447 + 888 - 882 + 524 << 1) - (330
				+ 1116 - 1418 + 1265) + (130 + 194 - 67 + 1084);
		constants[90]=((10 ^ 13) << (120 ^ 125)) + (2 ^ 55) - -(155 + 74 - 149 + 266)
				+ ((60 ^ 53) << 1) << (1 << 1);
		constants[91]=21 ^ 56;
		constants[92]=33 ^ 52;
		constants[93]=159 + 551 - -46 + 25;
		constants[94]=114 + 239 - -16 + 22 << 1;
		constants[95]=295 + 571 - 218 + 135;
		constants[96]=(243 ^ 194) << (1 << (1 << 1));
		constants[97]=116 + 91 - 103 + 35 ^ (249 ^ 160) << 1;
		constants[98]=1 << ((122 + 30 - 98 + 145) ^ (22 ^ 119) << 1);
		constants[99]=(213 ^ 178) + (36 ^ 19) - -(122 ^ 23) + ((41 ^ 56) << 1);
		constants[100]=((97 ^ 88) << 1 ^ (203 ^ 154)) << 1;
		constants[101]=24 ^ 113 ^ (71 ^ 124) << 1;
		constants[102]=302 + 476 - 542 + 551 + (431 + 705 - 1032 + 1089)
				- (39 + 733 - 334 + 561) + ((175 ^ 130) << (1 << (1 << 1)));
		constants[103]=(27 ^ 46 ^ 3 << (1 << (1 << 1))) << (1 << (1 << 1));
		constants[104]=909 + 1826 - 2647 + 1813;
		// Serves as the no-match marker, both as the result of findKeyIndex() and as the value
		// indexOf gives when a string is absent.
		constants[105]=-1;
	}
}
