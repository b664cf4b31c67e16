/*
 * Paints one entry of a unit list, but only when a sprite exists for the unit. It draws a backing
 * square unless the entry is the board's selected one, then the unit icon, an optional effect
 * driven by its ActorState, and the unit's price. Each paint call advances the effect.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class AnimatedUnitItem extends MenuItem {

	public Board game;

	public final int slot;

	public final ActorState anim;

	public final Item unit;

	public final void paint(final Graphics g, final int x, final int y) {
		if (isNotNull(Painter2.getSprite(unit.id))) {
			final int slotIndex = slot;
			final int relativeIndex;
			// When Board.modes[modeIndex] is 0, slots are paged 42 per page, so the page start is
			// subtracted; e.g. page 2, slot 90 gives 90 - 84 = 6, which is matched against
			// game.selectedIndex. Otherwise slots are compared directly.
			if (isZero(Board.modes[Board.modeIndex])) {
				relativeIndex = game.page * constants[0];
			} else {
				relativeIndex = constants[1];
			}
			final int offsetIndex = slotIndex - relativeIndex;
			if (notEquals(offsetIndex, game.selectedIndex)) {
				// Non-selected entries get a 16x16 square starting 7 pixels up and left of (x, y);
				// the selected entry is left bare.
				g.setColor(constants[2]);
				g.fillRect(x - constants[3], y - constants[3], constants[4],
						constants[4]);
			}
			Painter2.drawImage(g, Painter2.getSprite(unit.id).icon, x, y);
			// A speed of -1 turns the effect off; any other speed is also an index into
			// ActorState.sizes.
			if (notEquals(anim.speed, constants[5])) {
				Painter2.drawEffect(g, x - constants[6], y
						- constants[6], constants[7], constants[7],
						anim.weight, ActorState.sizes[anim.speed],
						constants[8]);
				// weight steps by 3 and wraps to 0 once it passes 68, e.g. 66 becomes 69 and then
				// 0.
				anim.weight += constants[9];
				if (isGreater(anim.weight,
						constants[10])) {
					anim.weight = constants[1];
				}
			}
			// The price is drawn in font 3, 8 pixels right of and 1 pixel below the icon position.
			Fonts.fonts[constants[9]]
					.drawString(
							g,
							new StringBuffer(String
									.valueOf(unit.price)).toString(), x
									+ constants[11], y
									+ constants[12],
							constants[12]);
		}
	}

	public AnimatedUnitItem(Board game, String unit, Action a,
			Item actorType, int slot, ActorState anim) {
		super(unit, a);
		this.game = game;
		this.unit = actorType;
		this.slot = slot;
		this.anim = anim;
	}

	private static boolean isZero(final int a) {
		return a == 0;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	private static boolean notEquals(final int a, final int b) {
		return a != b;
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[13];
		constants[0] = 42;
		constants[1] = 0;
		constants[2] = 0x320033;
		constants[3] = 7;
		constants[4] = 16;
		constants[5] = (-" ".length());
		constants[6] = 9;
		constants[7] = 17;
		constants[8] = 0xFC0511;
		constants[9] = (("   ".length()));
		constants[10] = 68;
		constants[11] = (" ".length() << "   ".length());
		constants[12] = (" ".length());
	}

	// --- Clinit stub ---
	static {
		initConstants();
	}
}
