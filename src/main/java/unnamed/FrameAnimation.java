/*
 * Plays frame-sequence animations cut from vertical strip images. Each instance holds an image
 * slot, a sequence number, a play mode and a cursor. advance steps the cursor through one of three
 * shared per-slot tables and stores the entry in frameRow, which draw then uses to pick one row of
 * the slot's image. The tables and per-slot metrics are static and shared by every instance, so
 * instances differ only in their five instance fields. The static block runs initConstants first,
 * because the table sizes and the imageIndex default both read the constants array.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FrameAnimation {
	/**
	 * Filled once by initConstants and read in place of literals throughout the class, including
	 * by the imageIndex field default.
	 */
	private static int[] constants;
	/**
	 * Frame sequences for play mode 0, indexed [imageIndex][animIndex][frameCursor]; each byte is
	 * the strip row to show.
	 */
	public static byte[][][] altFrames;
	/**
	 * Frame sequences for play mode 1, with the same indexing as altFrames.
	 */
	public static byte[][][] loopFrames;
	/**
	 * Frame sequences for play mode 2, where advance stops on the last entry instead of wrapping.
	 */
	public static byte[][][] clampFrames;
	/**
	 * Strip image per slot; a null entry makes draw do nothing for that slot.
	 */
	public static Image[] images;
	public static int[] regionWidths;
	/**
	 * Height of one frame in a slot's strip; the source y is frameRow times this, so row 3 with
	 * height 16 starts at y 48.
	 */
	public static int[] regionHeights;
	/**
	 * Per-slot shift added to the x given to draw; offsetY does the same for y.
	 */
	public static int[] offsetX;
	public static int[] offsetY;
	/**
	 * Set only by advance from the current table entry, so it keeps its last value whenever
	 * advance changes nothing.
	 */
	public int frameRow;
	/**
	 * advance increments this before reading, so from 0 the first entry shown is entry 1 when the
	 * sequence has more than one entry.
	 */
	public int frameCursor;
	/**
	 * 0, 1 or 2 selects altFrames, loopFrames or clampFrames in advance; any other value makes
	 * advance change nothing.
	 */
	public int playMode;
	/**
	 * The static tables hold four sequences per slot, so values 0 to 3 index them unless the
	 * tables are replaced.
	 */
	public int animIndex;
	/**
	 * Defaults to slot 0, read from constants[1]; this works because class initialization, which
	 * runs initConstants, completes before any instance exists.
	 */
	public byte imageIndex = (byte) constants[1];

	/**
	 * Passes a transform of constants[1], which is 0 (Sprite.TRANS_NONE), and an anchor of
	 * constants[11], which is 33 (Graphics.BOTTOM | Graphics.HCENTER). The shifted x, y is
	 * therefore the bottom-centre of the drawn frame.
	 */
	public final void draw(
		final Graphics graphics,
		final int x,
		final int y
	) {
		// Skips drawing while the slot has no image.
		if (isNull(images[this.imageIndex])) {
			return;
		}
		// Frames are stacked vertically in the strip image; frameRow selects one.
		graphics.drawRegion(
			images[this.imageIndex],
			constants[1],
			this.frameRow * regionHeights[this.imageIndex],
			regionWidths[this.imageIndex],
			regionHeights[this.imageIndex],
			constants[1],
			x + offsetX[this.imageIndex],
			y + offsetY[this.imageIndex],
			constants[11]
		);
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	/**
	 * Indices 0 to 11 evaluate to 10, 0, 4, 1, 2, 3, 5, 6, 7, 8, 9 and 33. These give 10 slots, 4
	 * sequences per slot and one entry per initial sequence.
	 */
	private static void initConstants() {
		constants = new int[12];
		constants[0] = (93 ^ 88) << " ".length();
		// Both operands of the & reduce to 38, and the right one is XORed with -1 to give ~38, so
		// the result is 38 & ~38 = 0.
		constants[1] = (((19 ^ 62) << " ".length() ^ (242 ^ 187)) << " ".length()
				& (((253 ^ 146 ^ (164 ^ 187) << (" ".length() << " ".length())) << " ".length())
						^ -" ".length()));
		constants[2] = " ".length() << (" ".length() << " ".length());
		constants[3] = " ".length();
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 61 ^ 58 ^ " ".length() << " ".length();
		constants[7] = "   ".length() << " ".length();
		constants[8] = "   ".length() << " ".length() ^ " ".length();
		constants[9] = " ".length() << "   ".length();
		constants[10] = 200 ^ 193;
		constants[11] = 229 ^ 196;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	/**
	 * Moves frameCursor one step in the table chosen by playMode and copies that entry into
	 * frameRow. Modes 0 and 1 wrap after the last entry, and mode 2 holds on it. An exception from
	 * any lookup, such as an animIndex past the slot's sequences or an empty sequence, is caught
	 * and printed rather than passed to the caller.
	 */
	public final void advance() {
		try {
			// The mode-0 test below compares against (172 ^ 169) & ~(23 ^ 18), which is 5 & ~5,
			// that is 0.
			int playMode = this.playMode;
			// Mode 0: loop through altFrames.
			if (!isNotEqual(playMode, (172 ^ 169) & ~(23 ^ 18))) {
				// With a 4-entry sequence, cursor 3 becomes 4, exceeds the last index 3 and resets
				// to 0. With the one-entry sequences built statically, the cursor always ends at
				// 0.
				this.frameCursor += constants[3];
				if (isGreater(
					this.frameCursor,
					altFrames[this.imageIndex][this.animIndex].length - constants[3]
				)) {
					this.frameCursor = constants[1];
				}

				// Read after the wrap, so the index is in range for any non-empty sequence. An
				// empty one gives a limit of -1, resets the cursor to 0 and then throws here,
				// leaving frameRow unchanged.
				this.frameRow = altFrames[this.imageIndex][this.animIndex][this.frameCursor];

				return;
			}

			// Mode 1: loop through loopFrames.
			if (!isNotEqual(playMode, " ".length())) {
				// The cursor is shared by all modes. After a switch from a longer table, any
				// cursor at or past this table's last index resets to 0, so the read stays in
				// range.
				this.frameCursor += constants[3];
				if (isGreater(
					this.frameCursor,
					loopFrames[this.imageIndex][this.animIndex].length - constants[3]
				)) {
					this.frameCursor = constants[1];
				}

				this.frameRow = loopFrames[this.imageIndex][this.animIndex][this.frameCursor];

				return;
			}

			// Mode 2: advance through clampFrames and stop on the last frame.
			if (isNotEqual(playMode, " ".length() << " ".length())) {
				"".length();
				// Reached when playMode is none of 0, 1 or 2. Because 2 >= 3 is false, control
				// falls to the end and the method returns with the cursor and row unchanged.
				if (" ".length() << " ".length() >= "   ".length()) {
					return;
				}
			} else {
				// Runs when playMode equals 1 << 1, which is 2.
				this.frameCursor += constants[3];
				if (isGreater(
					this.frameCursor,
					clampFrames[this.imageIndex][this.animIndex].length - constants[3]
				)) {
					// Clamps instead of wrapping, so repeated calls keep the final entry: with 4
					// entries, cursor 3 becomes 4 and is set back to 3. An empty sequence sets it
					// to -1, and the read below throws.
					this.frameCursor =
						clampFrames[this.imageIndex][this.animIndex].length - constants[3];
				}

				this.frameRow = clampFrames[this.imageIndex][this.animIndex][this.frameCursor];
			}
		} catch (final Exception exception) {
			"".length();
			// Prints slot, cursor and sequence separated by " >> ". The cursor may already hold
			// its incremented or reset value.
			System.out.println(
				new StringBuffer(String.valueOf(this.imageIndex))
					.append(" >> ")
					.append(this.frameCursor)
					.append(" >> ")
					.append(this.animIndex)
					.toString()
			);
		}
	}

	static {
		// Must come first, since every size and index below, and the imageIndex default, is read
		// from constants.
		initConstants();
		// loopFrames gets 10 slots, each with 4 sequences of one byte. Java zero-fills the bytes,
		// so every sequence starts by showing row 0.
		final byte[][][] array = new byte[constants[0]][][];
		final int n = constants[1];
		final byte[][] array2 = new byte[constants[2]][];
		array2[constants[1]] = new byte[constants[3]];
		array2[constants[3]] = new byte[constants[3]];
		array2[constants[4]] = new byte[constants[3]];
		array2[constants[5]] = new byte[constants[3]];
		array[n] = array2;
		final int n2 = constants[3];
		final byte[][] array3 = new byte[constants[2]][];
		array3[constants[1]] = new byte[constants[3]];
		array3[constants[3]] = new byte[constants[3]];
		array3[constants[4]] = new byte[constants[3]];
		array3[constants[5]] = new byte[constants[3]];
		array[n2] = array3;
		final int n3 = constants[4];
		final byte[][] array4 = new byte[constants[2]][];
		array4[constants[1]] = new byte[constants[3]];
		array4[constants[3]] = new byte[constants[3]];
		array4[constants[4]] = new byte[constants[3]];
		array4[constants[5]] = new byte[constants[3]];
		array[n3] = array4;
		final int n4 = constants[5];
		final byte[][] array5 = new byte[constants[2]][];
		array5[constants[1]] = new byte[constants[3]];
		array5[constants[3]] = new byte[constants[3]];
		array5[constants[4]] = new byte[constants[3]];
		array5[constants[5]] = new byte[constants[3]];
		array[n4] = array5;
		// constants[2] is 4, so together with the neighbouring indices slots 0 through 9 are each
		// filled once, with no gap.
		final int n5 = constants[2];
		final byte[][] array6 = new byte[constants[2]][];
		array6[constants[1]] = new byte[constants[3]];
		array6[constants[3]] = new byte[constants[3]];
		array6[constants[4]] = new byte[constants[3]];
		array6[constants[5]] = new byte[constants[3]];
		array[n5] = array6;
		final int n6 = constants[6];
		final byte[][] array7 = new byte[constants[2]][];
		array7[constants[1]] = new byte[constants[3]];
		array7[constants[3]] = new byte[constants[3]];
		array7[constants[4]] = new byte[constants[3]];
		array7[constants[5]] = new byte[constants[3]];
		array[n6] = array7;
		final int n7 = constants[7];
		final byte[][] array8 = new byte[constants[2]][];
		array8[constants[1]] = new byte[constants[3]];
		array8[constants[3]] = new byte[constants[3]];
		array8[constants[4]] = new byte[constants[3]];
		array8[constants[5]] = new byte[constants[3]];
		array[n7] = array8;
		final int n8 = constants[8];
		final byte[][] array9 = new byte[constants[2]][];
		array9[constants[1]] = new byte[constants[3]];
		array9[constants[3]] = new byte[constants[3]];
		array9[constants[4]] = new byte[constants[3]];
		array9[constants[5]] = new byte[constants[3]];
		array[n8] = array9;
		final int n9 = constants[9];
		final byte[][] array10 = new byte[constants[2]][];
		array10[constants[1]] = new byte[constants[3]];
		array10[constants[3]] = new byte[constants[3]];
		array10[constants[4]] = new byte[constants[3]];
		array10[constants[5]] = new byte[constants[3]];
		array[n9] = array10;
		final int n10 = constants[10];
		final byte[][] array11 = new byte[constants[2]][];
		array11[constants[1]] = new byte[constants[3]];
		array11[constants[3]] = new byte[constants[3]];
		array11[constants[4]] = new byte[constants[3]];
		array11[constants[5]] = new byte[constants[3]];
		array[n10] = array11;
		loopFrames = array;
		// altFrames receives the same shape but separate arrays, so writing an entry in one table
		// leaves the others unchanged.
		final byte[][][] array12 = new byte[constants[0]][][];
		final int n11 = constants[1];
		final byte[][] array13 = new byte[constants[2]][];
		array13[constants[1]] = new byte[constants[3]];
		array13[constants[3]] = new byte[constants[3]];
		array13[constants[4]] = new byte[constants[3]];
		array13[constants[5]] = new byte[constants[3]];
		array12[n11] = array13;
		final int n12 = constants[3];
		final byte[][] array14 = new byte[constants[2]][];
		array14[constants[1]] = new byte[constants[3]];
		array14[constants[3]] = new byte[constants[3]];
		array14[constants[4]] = new byte[constants[3]];
		array14[constants[5]] = new byte[constants[3]];
		array12[n12] = array14;
		final int n13 = constants[4];
		final byte[][] array15 = new byte[constants[2]][];
		array15[constants[1]] = new byte[constants[3]];
		array15[constants[3]] = new byte[constants[3]];
		array15[constants[4]] = new byte[constants[3]];
		array15[constants[5]] = new byte[constants[3]];
		array12[n13] = array15;
		final int n14 = constants[5];
		final byte[][] array16 = new byte[constants[2]][];
		array16[constants[1]] = new byte[constants[3]];
		array16[constants[3]] = new byte[constants[3]];
		array16[constants[4]] = new byte[constants[3]];
		array16[constants[5]] = new byte[constants[3]];
		array12[n14] = array16;
		final int n15 = constants[2];
		final byte[][] array17 = new byte[constants[2]][];
		array17[constants[1]] = new byte[constants[3]];
		array17[constants[3]] = new byte[constants[3]];
		array17[constants[4]] = new byte[constants[3]];
		array17[constants[5]] = new byte[constants[3]];
		array12[n15] = array17;
		final int n16 = constants[6];
		final byte[][] array18 = new byte[constants[2]][];
		array18[constants[1]] = new byte[constants[3]];
		array18[constants[3]] = new byte[constants[3]];
		array18[constants[4]] = new byte[constants[3]];
		array18[constants[5]] = new byte[constants[3]];
		array12[n16] = array18;
		final int n17 = constants[7];
		final byte[][] array19 = new byte[constants[2]][];
		array19[constants[1]] = new byte[constants[3]];
		array19[constants[3]] = new byte[constants[3]];
		array19[constants[4]] = new byte[constants[3]];
		array19[constants[5]] = new byte[constants[3]];
		array12[n17] = array19;
		final int n18 = constants[8];
		final byte[][] array20 = new byte[constants[2]][];
		array20[constants[1]] = new byte[constants[3]];
		array20[constants[3]] = new byte[constants[3]];
		array20[constants[4]] = new byte[constants[3]];
		array20[constants[5]] = new byte[constants[3]];
		array12[n18] = array20;
		final int n19 = constants[9];
		final byte[][] array21 = new byte[constants[2]][];
		array21[constants[1]] = new byte[constants[3]];
		array21[constants[3]] = new byte[constants[3]];
		array21[constants[4]] = new byte[constants[3]];
		array21[constants[5]] = new byte[constants[3]];
		array12[n19] = array21;
		final int n20 = constants[10];
		final byte[][] array22 = new byte[constants[2]][];
		array22[constants[1]] = new byte[constants[3]];
		array22[constants[3]] = new byte[constants[3]];
		array22[constants[4]] = new byte[constants[3]];
		array22[constants[5]] = new byte[constants[3]];
		array12[n20] = array22;
		altFrames = array12;
		// clampFrames is built the same way as the other two tables, again from fresh arrays.
		final byte[][][] array23 = new byte[constants[0]][][];
		final int n21 = constants[1];
		final byte[][] array24 = new byte[constants[2]][];
		array24[constants[1]] = new byte[constants[3]];
		array24[constants[3]] = new byte[constants[3]];
		array24[constants[4]] = new byte[constants[3]];
		array24[constants[5]] = new byte[constants[3]];
		array23[n21] = array24;
		final int n22 = constants[3];
		final byte[][] array25 = new byte[constants[2]][];
		array25[constants[1]] = new byte[constants[3]];
		array25[constants[3]] = new byte[constants[3]];
		array25[constants[4]] = new byte[constants[3]];
		array25[constants[5]] = new byte[constants[3]];
		array23[n22] = array25;
		final int n23 = constants[4];
		final byte[][] array26 = new byte[constants[2]][];
		array26[constants[1]] = new byte[constants[3]];
		array26[constants[3]] = new byte[constants[3]];
		array26[constants[4]] = new byte[constants[3]];
		array26[constants[5]] = new byte[constants[3]];
		array23[n23] = array26;
		final int n24 = constants[5];
		final byte[][] array27 = new byte[constants[2]][];
		array27[constants[1]] = new byte[constants[3]];
		array27[constants[3]] = new byte[constants[3]];
		array27[constants[4]] = new byte[constants[3]];
		array27[constants[5]] = new byte[constants[3]];
		array23[n24] = array27;
		final int n25 = constants[2];
		final byte[][] array28 = new byte[constants[2]][];
		array28[constants[1]] = new byte[constants[3]];
		array28[constants[3]] = new byte[constants[3]];
		array28[constants[4]] = new byte[constants[3]];
		array28[constants[5]] = new byte[constants[3]];
		array23[n25] = array28;
		final int n26 = constants[6];
		final byte[][] array29 = new byte[constants[2]][];
		array29[constants[1]] = new byte[constants[3]];
		array29[constants[3]] = new byte[constants[3]];
		array29[constants[4]] = new byte[constants[3]];
		array29[constants[5]] = new byte[constants[3]];
		array23[n26] = array29;
		final int n27 = constants[7];
		final byte[][] array30 = new byte[constants[2]][];
		array30[constants[1]] = new byte[constants[3]];
		array30[constants[3]] = new byte[constants[3]];
		array30[constants[4]] = new byte[constants[3]];
		array30[constants[5]] = new byte[constants[3]];
		array23[n27] = array30;
		final int n28 = constants[8];
		final byte[][] array31 = new byte[constants[2]][];
		array31[constants[1]] = new byte[constants[3]];
		array31[constants[3]] = new byte[constants[3]];
		array31[constants[4]] = new byte[constants[3]];
		array31[constants[5]] = new byte[constants[3]];
		array23[n28] = array31;
		final int n29 = constants[9];
		final byte[][] array32 = new byte[constants[2]][];
		array32[constants[1]] = new byte[constants[3]];
		array32[constants[3]] = new byte[constants[3]];
		array32[constants[4]] = new byte[constants[3]];
		array32[constants[5]] = new byte[constants[3]];
		array23[n29] = array32;
		final int n30 = constants[10];
		final byte[][] array33 = new byte[constants[2]][];
		array33[constants[1]] = new byte[constants[3]];
		array33[constants[3]] = new byte[constants[3]];
		array33[constants[4]] = new byte[constants[3]];
		array33[constants[5]] = new byte[constants[3]];
		array23[n30] = array33;
		clampFrames = array23;
		// The per-slot arrays match the tables' 10 slots. Images start null, so draw is a no-op
		// until a slot's image is set, and widths, heights and offsets start at 0.
		images = new Image[constants[0]];
		regionWidths = new int[constants[0]];
		regionHeights = new int[constants[0]];
		offsetX = new int[constants[0]];
		offsetY = new int[constants[0]];
	}
}
