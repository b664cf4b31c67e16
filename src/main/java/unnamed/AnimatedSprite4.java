/*
 * Plays one sprite-sheet animation as a scene object and removes it from the world once the
 * animation has run out. Each update advances frameIndex, looking the sheet up again by spriteId
 * through Projectile2.findById. Each render can first move the object to its parent's position
 * plus the two offsets, and then draws every tile of the current frame's layer. The sheet lookup
 * runs on each call, so a sheet that disappears ends the animation on the next update.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AnimatedSprite4 extends GameObject {
	public byte frameIndex;
	public byte hasParent;
	public short parentId;
	public short spriteId;
	public short offsetX4;
	public short offsetY5;
	private static int[] constants24;

	public AnimatedSprite4() {
		super();
		offsetY5 = offsetX4 = (short) constants24[0];
		actorClass = (byte) constants24[1];
		frameIndex = (byte) constants24[0];
	}

	public final void update() {
		SpriteSheet sprite;
		// The index is increased before the bound check, so removal happens on the update that
		// steps past the last palette entry; a missing sheet removes the object at once.
		if ((sprite = Projectile2.findById(spriteId)) != null && ++frameIndex < sprite.palette.length)
			return;
		removeFromScene();
	}

	public final void render(Graphics g) {
		SpriteSheet sprite;
		if ((sprite = Projectile2.findById(spriteId)) == null)
			return;
		GameObject parent;
		// A value of 0 makes the sprite follow its parent object.
		if (hasParent == constants24[0] && (parent = Game.world.findObject(parentId)) != null) {
			// The position is recomputed on every render, so the sprite follows the parent as it
			// moves; if the parent is not found, the last x and y are kept.
			x = (short) (parent.x + offsetX4);
			y = (short) (parent.y + offsetY5);
		}
		// The palette maps the animation frame to a layer index; the layer holds, for each tile,
		// an x offset, a y offset and a frame id.
		ByteData tiles = sprite.layers[sprite.palette[frameIndex]];
		for (int i = constants24[0]; i < tiles.offsetsX.length; ++i) {
			ShortByteRecord frame = null;
			int tileId = tiles.frameIndices[i];
			SpriteSheet sprite2 = sprite;
			int j = constants24[0];
			// Linear search for the frame record whose x field equals the tile id.
			while (j < sprite2.frames.length) {
				if (sprite2.frames[j].x == tileId) {
					frame = sprite2.frames[j];
					break;
				} else ++j;
			}
			// In this drawRegion call the record's y, height, typeByte and flagsByte fill, in that
			// order, the source x, source y, width and height; the destination is the object
			// position plus the tile's offset.
			g.drawRegion(sprite.image, frame.y, frame.height, frame.typeByte, frame.flagsByte, constants24[0], x + tiles.offsetsX[i], y + tiles.offsetsY[i], constants24[0]);
		}
	}

	public void removeFromScene() {
		Game.world.objects.removeElement(this);
	}

	public final void moveTo(short x, short y) {
	}

	private static void initConstants23() {
		constants24 = new int[3];
		constants24[0] = (0x70 ^ 0x5f) << " ".length() & ~((0x70 ^ 0x5f) << " ".length());
		constants24[1] = (0x28 ^ 0x31) << (" ".length() << " ".length());
		constants24[2] = " ".length();
	}

	static { initConstants23(); }
}
