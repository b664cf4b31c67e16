/*
 * Plays a frame animation whose frames sit at one source x, one under another, drawing it at a
 * position that can follow an Actor2. Once delayTimer has counted down to zero, each further loop
 * sets ready and fires any queued follow-up work. The static initializer fills constantTable first
 * and then builds three parallel tables indexed by animationId: frame sequence, frame width and
 * frame height. The constructor copies the size for its id, update advances and wraps frameIndex,
 * and draw turns the current sequence entry into a source offset for Painter2.drawFrame. A
 * spawnSource fires at most once: it creates a second sprite whose batchSpawn applies
 * World.applyEffect to each listed actor when that sprite's own loop completes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class AnimatedSprite3 {
    /**
     * Destination point handed to Painter2.drawFrame; update overwrites it every call while target
     * is set.
     */
    public int posX, posY;
    // position and state of the subclasses that move on their own (Seeker, LinePlotter, Particle2)
    public int x, y;
    public short state;
    /**
     * Row into frameSequences, spriteWidths and spriteHeights; the constructor requires it to lie
     * between zero and one below constantTable[0], and draw does nothing when it is negative.
     */
    public short animationId;
    /**
     * Size of one frame in the source image, copied from the size tables by the id constructor;
     * frameHeight is also the step between consecutive frames in draw.
     */
    public int frameWidth, frameHeight;
    /**
     * Position within frameSequences[animationId], not a frame number itself; update keeps it
     * below the sequence length after each wrap, and constantTable[70] marks a sprite that has not
     * yet been positioned.
     */
    public int frameIndex;
    /**
     * Counts completed loops: each wrap while it is nonzero lowers it by constantTable[3], and
     * only a wrap that finds it zero sets ready and fires spawnSource and batchSpawn. It starts at
     * the same value that update uses to reset frameIndex.
     */
    public byte delayTimer = (byte) constantTable[1];
    /**
     * Set by update on a wrap that finds delayTimer at zero; it is only set here.
     */
    public boolean ready;
    /**
     * When non-null, update copies target.x and target.y plus yOffset into posX and posY before
     * advancing the frame, so the sprite tracks that actor.
     */
    public Actor2 target;
    /**
     * Vertical shift added to target.y; it is ignored while target is null.
     */
    public byte yOffset;
    /**
     * One-shot request: on the first qualifying wrap, update builds a new sprite from it and then
     * clears it, so the same source never spawns twice.
     */
    public MapData spawnSource = null;
    /**
     * One-shot batch of effects filled in by the sprite that spawned this one; update applies
     * every entry on the first qualifying wrap and then clears it.
     */
    public ItemBag batchSpawn = null;
    /**
     * Width per animationId, filled from constantTable in the static block; each value is narrowed
     * to byte on storage.
     */
    public static final byte[] spriteWidths;
    public static final byte[] spriteHeights;
    /**
     * Per animationId, a list of frame rows; draw multiplies the entry at frameIndex by
     * frameHeight to get the source y, and update uses the list length as the wrap point.
     */
    public static final byte[][] frameSequences;

    // Small integer constants, indexed throughout the class
    private static int[] constantTable;

    static {
        // This call must stay first, since every following statement and the delayTimer field
        // initializer read constantTable; the field has no initializer of its own, so nothing
        // later in class setup clears it.
        initConstantTable();
        // All three tables are allocated with the same length constantTable[0], so one animationId
        // indexes a matching sequence, width and height.
        byte[][] sequences = new byte[constantTable[0]][];
        // An array created only with a length is filled with zeros by Java, so this sequence shows
        // the frame at source y zero on every step, for as many steps as its length.
        sequences[constantTable[1]] = new byte[constantTable[2]];
        // Each entry is one frame row; this list steps through rows and then back, and slot
        // constantTable[26] receives an identical list.
        sequences[constantTable[3]] = new byte[]{(byte) constantTable[5], (byte) constantTable[6], (byte) constantTable[7], (byte) constantTable[9], (byte) constantTable[11], (byte) constantTable[13], (byte) constantTable[15], (byte) constantTable[17], (byte) constantTable[19], (byte) constantTable[18], (byte) constantTable[16], (byte) constantTable[14], (byte) constantTable[12], (byte) constantTable[10], (byte) constantTable[8], (byte) constantTable[2], (byte) constantTable[3], (byte) constantTable[1]};
        sequences[constantTable[2]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[10], (byte) constantTable[12], (byte) constantTable[14], (byte) constantTable[16]};
        // Zero-filled as well; its length sets how many update calls pass before each wrap.
        sequences[constantTable[8]] = new byte[constantTable[3]];
        sequences[constantTable[10]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[10], (byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[8], (byte) constantTable[10], (byte) constantTable[10]};
        sequences[constantTable[12]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3]};
        sequences[constantTable[14]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[10], (byte) constantTable[12], (byte) constantTable[14], (byte) constantTable[16], (byte) constantTable[18]};
        sequences[constantTable[16]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3]};
        sequences[constantTable[18]] = new byte[]{(byte) constantTable[12], (byte) constantTable[12], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[10], (byte) constantTable[12], (byte) constantTable[14], (byte) constantTable[16], (byte) constantTable[18]};
        sequences[constantTable[19]] = new byte[constantTable[3]];
        sequences[constantTable[17]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3]};
        sequences[constantTable[15]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3]};
        sequences[constantTable[13]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3]};
        sequences[constantTable[11]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[9]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2]};
        sequences[constantTable[7]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2]};
        sequences[constantTable[6]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[8]};
        sequences[constantTable[5]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        // A long alternation of two rows, so this animation flickers between two frames and takes
        // many update calls to complete one loop, which also slows the delayTimer countdown.
        sequences[constantTable[4]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[3]};
        sequences[constantTable[21]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[30]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[22]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[10]};
        // Slots are assigned through constantTable indices rather than in order; a slot that no
        // statement here fills stays null and would fail in update or draw if used as an
        // animationId.
        sequences[constantTable[31]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[23]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[32]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[24]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[33]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[25]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[34]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[26]] = new byte[]{(byte) constantTable[5], (byte) constantTable[6], (byte) constantTable[7], (byte) constantTable[9], (byte) constantTable[11], (byte) constantTable[13], (byte) constantTable[15], (byte) constantTable[17], (byte) constantTable[19], (byte) constantTable[18], (byte) constantTable[16], (byte) constantTable[14], (byte) constantTable[12], (byte) constantTable[10], (byte) constantTable[8], (byte) constantTable[2], (byte) constantTable[3], (byte) constantTable[1]};
        sequences[constantTable[35]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2]};
        sequences[constantTable[27]] = new byte[constantTable[3]];
        sequences[constantTable[36]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[8]};
        sequences[constantTable[28]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[8]};
        sequences[constantTable[37]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3]};
        sequences[constantTable[29]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[8], (byte) constantTable[10], (byte) constantTable[10]};
        sequences[constantTable[20]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[10]};
        sequences[constantTable[38]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[10]};
        sequences[constantTable[39]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[10]};
        sequences[constantTable[40]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[41]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[42]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[43]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8]};
        sequences[constantTable[44]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[45]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8]};
        sequences[constantTable[46]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8]};
        sequences[constantTable[47]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[48]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8]};
        sequences[constantTable[49]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2]};
        sequences[constantTable[50]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[51]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[8]};
        // Repeating the same row many times holds one frame on screen for many ticks, which
        // lengthens the loop without adding image rows.
        sequences[constantTable[52]] = new byte[]{(byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2]};
        // The sequence does not need to start at the top row; this one begins on a later row and
        // ends on earlier ones.
        sequences[constantTable[53]] = new byte[]{(byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[2], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[1], (byte) constantTable[1]};
        sequences[constantTable[54]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[55]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[56]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3]};
        sequences[constantTable[57]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8]};
        sequences[constantTable[58]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8]};
        sequences[constantTable[59]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[60]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2]};
        sequences[constantTable[61]] = new byte[constantTable[3]];
        sequences[constantTable[62]] = new byte[constantTable[3]];
        sequences[constantTable[63]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8], (byte) constantTable[10], (byte) constantTable[12]};
        sequences[constantTable[64]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8]};
        sequences[constantTable[65]] = new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[2], (byte) constantTable[8]};
        sequences[constantTable[66]] = new byte[constantTable[3]];
        // Stored into the final static field only after every slot is filled, so code outside the
        // class sees the completed table.
        frameSequences = sequences;
        // Widths and heights are set slot by slot in the same order as the sequences; a slot
        // missing from one of the three tables gets zero width or height.
        byte[] widths = new byte[constantTable[0]];
        // For each id the width and height are both read from constantTable, so one constant can
        // be shared by many sprites with equal sizes.
        widths[constantTable[1]] = (byte) constantTable[53];
        widths[constantTable[3]] = (byte) constantTable[15];
        widths[constantTable[2]] = (byte) constantTable[13];
        widths[constantTable[8]] = (byte) constantTable[42];
        widths[constantTable[10]] = (byte) constantTable[9];
        widths[constantTable[12]] = (byte) constantTable[36];
        widths[constantTable[14]] = (byte) constantTable[13];
        widths[constantTable[16]] = (byte) constantTable[36];
        widths[constantTable[18]] = (byte) constantTable[17];
        widths[constantTable[19]] = (byte) constantTable[36];
        widths[constantTable[17]] = (byte) constantTable[6];
        widths[constantTable[15]] = (byte) constantTable[36];
        widths[constantTable[13]] = (byte) constantTable[36];
        widths[constantTable[11]] = (byte) constantTable[59];
        widths[constantTable[9]] = (byte) constantTable[65];
        widths[constantTable[7]] = (byte) constantTable[5];
        widths[constantTable[6]] = (byte) constantTable[27];
        widths[constantTable[5]] = (byte) constantTable[31];
        widths[constantTable[4]] = (byte) constantTable[36];
        widths[constantTable[21]] = (byte) constantTable[24];
        widths[constantTable[30]] = (byte) constantTable[24];
        widths[constantTable[22]] = (byte) constantTable[24];
        widths[constantTable[31]] = (byte) constantTable[22];
        widths[constantTable[23]] = (byte) constantTable[24];
        widths[constantTable[32]] = (byte) constantTable[32];
        widths[constantTable[24]] = (byte) constantTable[22];
        widths[constantTable[33]] = (byte) constantTable[22];
        widths[constantTable[25]] = (byte) constantTable[22];
        widths[constantTable[34]] = (byte) constantTable[36];
        widths[constantTable[26]] = (byte) constantTable[15];
        widths[constantTable[35]] = (byte) constantTable[41];
        widths[constantTable[36]] = (byte) constantTable[13];
        widths[constantTable[28]] = (byte) constantTable[9];
        widths[constantTable[37]] = (byte) constantTable[32];
        widths[constantTable[29]] = (byte) constantTable[32];
        widths[constantTable[20]] = (byte) constantTable[24];
        widths[constantTable[38]] = (byte) constantTable[32];
        widths[constantTable[39]] = (byte) constantTable[25];
        widths[constantTable[40]] = (byte) constantTable[25];
        widths[constantTable[41]] = (byte) constantTable[40];
        widths[constantTable[42]] = (byte) constantTable[25];
        widths[constantTable[43]] = (byte) constantTable[41];
        widths[constantTable[44]] = (byte) constantTable[36];
        widths[constantTable[45]] = (byte) constantTable[43];
        widths[constantTable[46]] = (byte) constantTable[46];
        widths[constantTable[47]] = (byte) constantTable[36];
        widths[constantTable[48]] = (byte) constantTable[43];
        widths[constantTable[49]] = (byte) constantTable[36];
        widths[constantTable[50]] = (byte) constantTable[6];
        widths[constantTable[51]] = (byte) constantTable[29];
        widths[constantTable[52]] = (byte) constantTable[39];
        widths[constantTable[53]] = (byte) constantTable[54];
        widths[constantTable[54]] = (byte) constantTable[67];
        widths[constantTable[55]] = (byte) constantTable[56];
        widths[constantTable[56]] = (byte) constantTable[51];
        widths[constantTable[57]] = (byte) constantTable[41];
        widths[constantTable[58]] = (byte) constantTable[43];
        widths[constantTable[59]] = (byte) constantTable[36];
        widths[constantTable[60]] = (byte) constantTable[51];
        widths[constantTable[61]] = (byte) constantTable[17];
        widths[constantTable[62]] = (byte) constantTable[45];
        widths[constantTable[63]] = (byte) constantTable[51];
        widths[constantTable[64]] = (byte) constantTable[9];
        widths[constantTable[65]] = (byte) constantTable[16];
        widths[constantTable[66]] = (byte) constantTable[41];
        // Published after filling, like frameSequences; the id constructor reads it to set
        // frameWidth.
        spriteWidths = widths;
        // Parallel to widths and indexed by the same slot constants.
        byte[] heights = new byte[constantTable[0]];
        heights[constantTable[1]] = (byte) constantTable[4];
        heights[constantTable[3]] = (byte) constantTable[15];
        heights[constantTable[2]] = (byte) constantTable[13];
        heights[constantTable[8]] = (byte) constantTable[39];
        heights[constantTable[10]] = (byte) constantTable[9];
        heights[constantTable[12]] = (byte) constantTable[36];
        heights[constantTable[14]] = (byte) constantTable[13];
        heights[constantTable[16]] = (byte) constantTable[36];
        heights[constantTable[18]] = (byte) constantTable[17];
        heights[constantTable[19]] = (byte) constantTable[36];
        heights[constantTable[17]] = (byte) constantTable[68];
        heights[constantTable[15]] = (byte) constantTable[36];
        heights[constantTable[13]] = (byte) constantTable[36];
        heights[constantTable[11]] = (byte) constantTable[39];
        heights[constantTable[9]] = (byte) constantTable[47];
        heights[constantTable[7]] = (byte) constantTable[20];
        heights[constantTable[6]] = (byte) constantTable[36];
        heights[constantTable[5]] = (byte) constantTable[31];
        heights[constantTable[4]] = (byte) constantTable[36];
        heights[constantTable[21]] = (byte) constantTable[9];
        heights[constantTable[30]] = (byte) constantTable[5];
        heights[constantTable[22]] = (byte) constantTable[7];
        heights[constantTable[31]] = (byte) constantTable[37];
        heights[constantTable[23]] = (byte) constantTable[25];
        heights[constantTable[32]] = (byte) constantTable[29];
        heights[constantTable[24]] = (byte) constantTable[37];
        heights[constantTable[33]] = (byte) constantTable[37];
        heights[constantTable[25]] = (byte) constantTable[37];
        heights[constantTable[34]] = (byte) constantTable[27];
        heights[constantTable[26]] = (byte) constantTable[15];
        heights[constantTable[35]] = (byte) constantTable[27];
        heights[constantTable[36]] = (byte) constantTable[11];
        heights[constantTable[28]] = (byte) constantTable[9];
        heights[constantTable[37]] = (byte) constantTable[7];
        heights[constantTable[29]] = (byte) constantTable[31];
        heights[constantTable[20]] = (byte) constantTable[6];
        heights[constantTable[38]] = (byte) constantTable[23];
        heights[constantTable[39]] = (byte) constantTable[25];
        heights[constantTable[40]] = (byte) constantTable[25];
        heights[constantTable[41]] = (byte) constantTable[24];
        heights[constantTable[42]] = (byte) constantTable[34];
        heights[constantTable[43]] = (byte) constantTable[69];
        heights[constantTable[44]] = (byte) constantTable[34];
        heights[constantTable[45]] = (byte) constantTable[42];
        heights[constantTable[46]] = (byte) constantTable[47];
        heights[constantTable[47]] = (byte) constantTable[36];
        heights[constantTable[48]] = (byte) constantTable[42];
        heights[constantTable[49]] = (byte) constantTable[36];
        heights[constantTable[50]] = (byte) constantTable[6];
        heights[constantTable[51]] = (byte) constantTable[20];
        heights[constantTable[52]] = (byte) constantTable[50];
        heights[constantTable[53]] = (byte) constantTable[34];
        heights[constantTable[54]] = (byte) constantTable[61];
        heights[constantTable[55]] = (byte) constantTable[56];
        heights[constantTable[56]] = (byte) constantTable[52];
        heights[constantTable[57]] = (byte) constantTable[69];
        heights[constantTable[58]] = (byte) constantTable[42];
        heights[constantTable[59]] = (byte) constantTable[36];
        heights[constantTable[60]] = (byte) constantTable[33];
        heights[constantTable[61]] = (byte) constantTable[17];
        heights[constantTable[62]] = (byte) constantTable[45];
        heights[constantTable[63]] = (byte) constantTable[51];
        heights[constantTable[64]] = (byte) constantTable[7];
        heights[constantTable[65]] = (byte) constantTable[16];
        heights[constantTable[66]] = (byte) constantTable[42];
        // frameHeight comes from here and also serves as the vertical stride between frames in
        // draw.
        spriteHeights = heights;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Leaves animationId, frameIndex and the frame size at Java's zero defaults and reads none of
     * the tables, so a caller must set these fields before update or draw.
     */
    public AnimatedSprite3() {
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Computes the 71 entries once at class load; the expressions use only literals and
     * String.length, so the results are the same on every run. Indices 0 through 70 are all
     * filled, matching the highest index used by the rest of the class.
     */
    private static void initConstantTable() {
        constantTable = new int[71];
        constantTable[0] = ((0x4d ^ 0x42) << (" ".length() << " ".length()) ^ (0xf ^ 0x12)) << " ".length();
        constantTable[1] = "   ".length() << (" ".length() << (" ".length() << " ".length())) & ~("   ".length() << (" ".length() << (" ".length() << " ".length())));
        constantTable[2] = " ".length() << " ".length();
        constantTable[3] = " ".length();
        constantTable[4] = ((0x5a ^ 0x71) << " ".length() ^ (0x63 ^ 0x3c)) << " ".length();
        constantTable[5] = 0xc ^ 0x1d;
        constantTable[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[7] = 0xb3 ^ 0xbc;
        constantTable[8] = "   ".length();
        constantTable[9] = (0x19 ^ 0x1e) << " ".length();
        constantTable[10] = " ".length() << " ".length() << " ".length();
        constantTable[11] = 0xa8 ^ 0xa5;
        constantTable[12] = 0x5e ^ 0x17 ^ (0xbe ^ 0xad) << (" ".length() << " ".length());
        constantTable[13] = "   ".length() << (" ".length() << " ".length());
        constantTable[14] = "   ".length() << " ".length();
        constantTable[15] = 0x1d ^ 0x16;
        constantTable[16] = 0xc2 ^ 0xc5;
        constantTable[17] = (0x55 ^ 0x50) << " ".length();
        constantTable[18] = " ".length() << "   ".length();
        constantTable[19] = 39 + 32 - -71 + 25 ^ (7 ^ 0x50) << " ".length();
        constantTable[20] = (0x33 ^ 0x3a) << (" ".length() << " ".length());
        constantTable[21] = (0x95 ^ 0xbc) << (" ".length() << " ".length()) ^ 114 + 171 - 163 + 61;
        constantTable[22] = (0xeb ^ 0xaa) << " ".length() ^ 60 + 66 - 37 + 62;
        constantTable[23] = 0xb1 ^ 0xb6 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[24] = 0x21 ^ 0x3a ^ " ".length() << " ".length();
        constantTable[25] = 0x8a ^ 0x91;
        constantTable[26] = 0x14 ^ 0x2f ^ (0xaf ^ 0xbc) << " ".length();
        constantTable[27] = 0x5d ^ 0x42;
        constantTable[28] = 0x62 ^ 0x43;
        constantTable[29] = 0xaa ^ 0x89;
        constantTable[30] = (0xf4 ^ 0xab ^ (0x5c ^ 0x71) << " ".length()) << (" ".length() << " ".length());
        constantTable[31] = (0x49 ^ 0x42) << " ".length();
        constantTable[32] = "   ".length() << "   ".length();
        constantTable[33] = (0x22 ^ 0x2f) << " ".length();
        constantTable[34] = ((0x11 ^ 4) << (" ".length() << " ".length()) ^ (0x23 ^ 0x70)) << (" ".length() << " ".length());
        constantTable[35] = (0x52 ^ 0x69 ^ (0x1d ^ 0x10) << (" ".length() << " ".length())) << " ".length();
        constantTable[36] = " ".length() << ((0x7e ^ 0x31) << " ".length() ^ 19 + 78 - 67 + 125);
        constantTable[37] = (0x17 ^ 0x42 ^ (0x45 ^ 0x54) << (" ".length() << " ".length())) << " ".length();
        constantTable[38] = 0x36 ^ 0x53 ^ " ".length() << ("   ".length() << " ".length());
        constantTable[39] = (0x8e ^ 0x9d) << " ".length();
        constantTable[40] = (0xa6 ^ 0x91) << " ".length() ^ (0xe7 ^ 0xae);
        constantTable[41] = (0xa ^ 0xf) << "   ".length();
        constantTable[42] = 0x5b ^ 0x72;
        constantTable[43] = ((0x3b ^ 0x36) << (" ".length() << (" ".length() << " ".length())) ^ 10 + 114 - -67 + 6) << " ".length();
        constantTable[44] = 0x6e ^ 0x65 ^ " ".length() << (0xd ^ 8);
        constantTable[45] = (0x6e ^ 0x65) << (" ".length() << " ".length());
        constantTable[46] = 0x51 ^ 0x7c;
        constantTable[47] = (0xa8 ^ 0xbf) << " ".length();
        constantTable[48] = 0x32 ^ 0x6f ^ (0x57 ^ 0x6e) << " ".length();
        constantTable[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[50] = 0x95 ^ 0x90 ^ (0x5c ^ 0x51) << (" ".length() << " ".length());
        constantTable[51] = ((0xd8 ^ 0x9b) << " ".length() ^ 19 + 11 - 19 + 148) << " ".length();
        constantTable[52] = 0x48 ^ 0x3b ^ " ".length() << ("   ".length() << " ".length());
        constantTable[53] = (0x6f ^ 0x12 ^ (0x96 ^ 0x91) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constantTable[54] = 0x71 ^ 4 ^ " ".length() << ("   ".length() << " ".length());
        constantTable[55] = (0xaf ^ 0xb4) << " ".length();
        constantTable[56] = 0x4b ^ 0x7c;
        constantTable[57] = (0x36 ^ 0x31) << "   ".length();
        constantTable[58] = 0xfc ^ 0xc5;
        constantTable[59] = (0x91 ^ 0xa6 ^ (0xa4 ^ 0xb1) << " ".length()) << " ".length();
        constantTable[60] = 0x33 ^ 8;
        constantTable[61] = ((0xa4 ^ 0xa1) << "   ".length() ^ (0x6e ^ 0x49)) << (" ".length() << " ".length());
        constantTable[62] = (0x2c ^ 0x31) << (" ".length() << " ".length()) ^ (0x72 ^ 0x3b);
        constantTable[63] = (0x72 ^ 0x6d) << " ".length();
        constantTable[64] = 0x61 ^ 0x4e ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[65] = " ".length() << ("   ".length() << " ".length());
        constantTable[66] = 163 + 123 - 163 + 72 ^ (4 ^ 0x45) << " ".length();
        constantTable[67] = (9 ^ 2) << "   ".length();
        constantTable[68] = (0x6a ^ 0x73) << (" ".length() << " ".length());
        constantTable[69] = (0x19 ^ 0xa) << (" ".length() << " ".length());
        constantTable[70] = -" ".length();
    }

    /**
     * Coordinates go straight into posX and posY; animationId is narrowed to short, and an id
     * outside the tables throws ArrayIndexOutOfBoundsException at the width lookup.
     */
    public AnimatedSprite3(int x, int y, int animationId) {
        this.posX = x;
        this.posY = y;
        this.animationId = (short) animationId;
        this.frameWidth = spriteWidths[animationId];
        this.frameHeight = spriteHeights[animationId];
        // Starts on the sentinel that draw recognises and replaces, so drawing before any update
        // shows the sequence's position constantTable[1] rather than indexing out of range.
        this.frameIndex = constantTable[70];
    }

    /**
     * Called once per tick: it follows target, advances frameIndex by constantTable[3], and on a
     * wrap either counts delayTimer down or, when it is zero, sets ready and runs the two one-shot
     * actions. For a five-entry sequence, the wrap happens on the call that lifts frameIndex to
     * five or more.
     */
    public void update() {
        // Following happens before advancing, so the drawn position for this tick already reflects
        // the target's current coordinates.
        if (isNotNull(this.target)) {
            this.posX = this.target.x;
            this.posY = this.target.y + this.yOffset;
        }
        this.frameIndex += constantTable[3];
        // A greater-or-equal test rather than equality still wraps if the step ever jumps past the
        // end, keeping draw's array read in range.
        if (isGreaterOrEqual(this.frameIndex, frameSequences[this.animationId].length)) {
            // Wrapping resets to the same value delayTimer starts with, so each later loop begins
            // at the same sequence position.
            this.frameIndex = constantTable[1];
            // delayTimer is a byte promoted to int for the test; the actions below run only on
            // wraps where the countdown has already reached zero.
            if (isZero(this.delayTimer)) {
                this.ready = (constantTable[3] != 0);
                // spawnSource is handled before batchSpawn, and the new sprite goes into a
                // different object's batchSpawn, so the effects carried from spawnSource are not
                // applied in this call but when the spawned sprite completes its own loop.
                if (isNotNull(this.spawnSource)) {
                    // The new sprite is placed at the owner's current coordinates, read from the
                    // owner at this moment rather than from posX and posY.
                    AnimatedSprite3 sprite = World.spawnSprite(this.spawnSource.owner, this.spawnSource.owner.x, this.spawnSource.owner.y, this.spawnSource.height);
                    // Adding it to EffectList.backEffects is what gets the spawned sprite its
                    // update and draw calls, without which its batch would never fire.
                    EffectList.backEffects.addElement(sprite);
                    // The batch copies references to the source's lists rather than their
                    // contents, so changes to those lists before the spawned sprite fires still
                    // take effect.
                    sprite.batchSpawn = new ItemBag();
                    sprite.batchSpawn.trigger = this.spawnSource.owner;
                    sprite.batchSpawn.history = this.spawnSource.lists;
                    sprite.batchSpawn.items = this.spawnSource.children;
                    sprite.batchSpawn.equipped = this.spawnSource.pending;
                    sprite.batchSpawn.total = this.spawnSource.count;
                    // The batch starts at selection constantTable[1], which is later passed to
                    // World.applyEffect narrowed to byte.
                    sprite.batchSpawn.selectedIndex = constantTable[1];
                    // Cleared after use so later qualifying wraps of this sprite do not spawn
                    // again.
                    this.spawnSource = null;
                }
                // Runs on the same wrap that sets ready; history drives the loop, so items and
                // equipped must each hold at least as many entries as history.
                if (isNotNull(this.batchSpawn)) {
                    int index = constantTable[1];
                    " ".length();
                    // never taken
                    if (-" ".length() >= "   ".length()) {
                        return;
                    }
                    // Walks the three lists in step by a single index, from zero up to one below
                    // history.size(); an empty history applies nothing but still clears the batch.
                    while (!isGreaterOrEqual(index, this.batchSpawn.history.size())) {
                        // Each history entry must be an Actor2, or the cast throws
                        // ClassCastException.
                        Actor2 actor = (Actor2) this.batchSpawn.history.elementAt(index);
                        // items entries are decimal strings; a non-numeric entry makes
                        // Integer.parseInt throw NumberFormatException, which aborts the loop and
                        // leaves batchSpawn set for the next qualifying wrap.
                        int stackCount = Integer.parseInt((String) this.batchSpawn.items.elementAt(index));
                        // The same trigger, selection and total go to every actor; only the actor
                        // and its parsed count change between iterations.
                        World.applyEffect(this.batchSpawn.trigger, actor, stackCount, (byte) this.batchSpawn.selectedIndex, this.batchSpawn.total);
                        // The cooldown is set after the effect call for each actor, parsed from
                        // the matching equipped entry.
                        actor.cooldown = Integer.parseInt((String) this.batchSpawn.equipped.elementAt(index));
                        index++;
                    }
                    // Cleared only after every entry has been applied, so the batch fires once on
                    // a successful pass.
                    this.batchSpawn = null;
                }
            } else {
                // Compound assignment narrows back to byte implicitly; the countdown stops at zero
                // because this branch runs only while delayTimer is nonzero.
                this.delayTimer -= constantTable[3];
            }
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Draws the current frame by computing its source rectangle from the sequence table and
     * passing it with posX and posY to Painter2.drawFrame; it relies on update to keep frameIndex
     * within the sequence.
     */
    public void draw(Graphics g) {
        // A negative id is used as a way to hide the sprite, since every table read below would
        // otherwise fail.
        if (isNegative(this.animationId)) {
            return;
        }
        // Replaces the constructor's sentinel with constantTable[1], so a sprite drawn before its
        // first update indexes a valid entry; this write also changes the state that update later
        // advances.
        if (isEqual(this.frameIndex, constantTable[70])) {
            this.frameIndex = constantTable[1];
        }
        // Every frame is read from the same source x; only the vertical offset changes between
        // frames.
        int frameX = constantTable[1];
        // Each sequence entry is a row number; with an entry of 2 and a frameHeight of 16, the
        // source rectangle starts at y 32.
        int frameY = frameSequences[this.animationId][this.frameIndex] * this.frameHeight;
        // Passes the animationId, the source rectangle, the destination posX and posY, and
        // constantTable[8] as the final argument.
        Painter2.drawFrame(g, this.animationId, frameX, frameY, this.frameWidth, this.frameHeight, this.posX, this.posY, constantTable[8]);
    }
}
