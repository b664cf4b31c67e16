/*
 * Draws one sprite frame plus an optional status image, and animates its frame counter only while
 * its inherited state equals 1. render and drawAt both look up the sprite at spriteId offset by
 * constants[2] in Painter2. Both skip the draw when that lookup is null or the sprite's visible
 * flag is set. update either hands off to Entity or advances frame, and render uses frame to pick
 * a row of the sprite sheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EquipmentSlot extends Entity {
	public short spriteId;
	public byte frame;
	public byte frameCount;

	public final int getDirection() {
		return this.direction;
	}
	/**
	 * Sets direction to 1 and category to 2 from the constant table; the static block builds that
	 * table before any instance exists.
	 */
	public EquipmentSlot() {
		this.direction = (byte) constants[0];
		this.category = (byte) constants[1];
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}
	private static boolean notEqualsInt(int left, int right) {
		return left != right;
	}
	/**
	 * Always true, because constants[0] is the length of a one-character string.
	 */
	public final boolean isSelectable() {
		return constants[0] != 0;
	}
	private static boolean isNotNull(Object object) {
		return object != null;
	}
	/**
	 * Clips to a fixed-size box that starts constants[6] left of x and whose top is constants[7]
	 * minus offsetY, then draws one sprite region at x inside it.
	 */
	public final void drawAt(Graphics graphics, int x, int y) {
		SpriteInfo item;
		graphics.setClip(x - constants[6], constants[7] - offsetY, constants[8], constants[9]);
		if (isNotNull(item = Painter2.getSprite((short) (this.spriteId + constants[2]))) && isZero(item.visible ? 1 : 0)) {
			SpriteInfo object;
			graphics.drawRegion((object = Painter2.getSprite((short) (this.spriteId + constants[2]))).icon, constants[3], constants[3], this.height, this.offsetY, constants[3], x, constants[7] - this.offsetY, constants[10]);
		}
	}
	private static int[] constants;
	static { initConstants(); }
	/**
	 * Each frame is a strip offsetY tall and height wide. For example, frame 2 with offsetY 20
	 * reads the source region starting at row 40.
	 */
	public final void render(Graphics localGraphics) {
		Image img;
		SpriteInfo sp;
		if (isNotNull(sp = Painter2.getSprite((short) (this.spriteId + constants[2]))) && isZero(sp.visible ? 1 : 0)) {
			localGraphics.drawRegion(Painter2.getSprite((short) (this.spriteId + constants[2])).icon, constants[3],
					this.offsetY * this.frame, this.height, this.offsetY, constants[3], this.x, this.y, constants[4]);
		}
		// The status image is drawn above the sprite, raised by offsetY plus constants[5], and is
		// skipped when Painter2 returns its shared empty image.
		if (isZero((img = Painter2.getImage(this.statusId)).equals(Painter2.emptyImage) ? 1 : 0)) {
			localGraphics.drawImage(img, this.x, this.y - this.offsetY - constants[5], constants[4]);
		}
	}
	/**
	 * Does nothing, so this call never changes the slot's position.
	 */
	public final void moveTo(short dx, short dy) {
	}
	public final void update() {
		// In any state other than 1, the base Entity update runs instead of the frame animation.
		if (notEqualsInt(state, constants[0])) {
			super.update();
		} else {
			// Advances one frame every fourth game tick: over ticks 0 through 11 the frame steps
			// on ticks 0, 4 and 8.
			if (isZero(Game.tick % constants[11])) {
				this.frame += constants[0];
			}
			// Once frame reaches frameCount it is set back to constants[3].
			if (isAtLeast(this.frame, this.frameCount)) {
				this.frame = (byte) constants[3];
			}
		}
	}
	private static void initConstants() {
		constants = new int[12];
		constants[0] = " ".length();
		constants[1] = " ".length() << " ".length();
		constants[2] = 19 + 221 - 176 + 461 << "   ".length();
		constants[3] = ((0x4c ^ 0xf) << " ".length() ^ 128 + 121 - 214 + 130) << " ".length() & ((0xdf ^ 0xc2 ^ (0x31 ^ 0x2e) << " ".length()) << " ".length() ^ -" ".length());
		constants[4] = 0x98 ^ 0xb9;
		constants[5] = (0x32 ^ 0x17) << (" ".length() << " ".length()) ^ 58 + 11 - -61 + 15;
		constants[6] = (0xaa ^ 0xaf) << " ".length();
		constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()) ^ " ".length());
		constants[8] = (0x1b ^ 0x50 ^ (0xa2 ^ 0x85) << " ".length()) << (" ".length() << " ".length());
		constants[9] = ("   ".length() << (" ".length() << " ".length()) ^ (0x1e ^ 0x19)) << " ".length();
		constants[10] = (0xa ^ 0x21) << " ".length() ^ (0x10 ^ 0x57);
		constants[11] = " ".length() << (" ".length() << " ".length());
	}

}
