/*
 * Paints a unit icon with its price in the same way as AnimatedUnitItem, but with no selection
 * square. The ActorState effect runs only when speed is not -1 and advances on every paint.
 * Nothing is drawn when the unit has no sprite.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class AnimatedUnitLabel extends MenuItem {
	public final Item info;

	public final ActorState anim;

	public final void paint(final Graphics g, final int x, final int y) {
		if (isNotNull(Painter2.getSprite(info.id))) {
			Painter2.drawImage(g, Painter2.getSprite(info.id).icon, x, y);
			// speed also indexes ActorState.sizes, so it must stay within that table whenever it
			// is not -1.
			if (notEquals(anim.speed, constants[0])) {
				Painter2.drawEffect(g, x - constants[1], y
						- constants[1], constants[2], constants[2],
						anim.weight, ActorState.sizes[anim.speed],
						constants[3]);
				// weight advances by 3 and wraps to 0 after 68, e.g. 68 becomes 71 and then 0.
				anim.weight += constants[4];
				if (isGreater(anim.weight,
						constants[5])) {
					anim.weight = constants[6];
				}
			}
			Fonts.fonts[constants[4]]
					.drawString(
							g,
							new StringBuffer(String
									.valueOf(info.price)).toString(), x
									+ constants[7], y
									+ constants[8],
							constants[8]);
		}
	}

	public AnimatedUnitLabel(Board game, String unit, Action a,
			Item info, ActorState anim) {
		super(unit, a);
		this.info = info;
		this.anim = anim;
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
		constants = new int[9];
		constants[0] = (-" ".length());
		constants[1] = 9;
		constants[2] = 17;
		constants[3] = 0xFC0511;
		constants[4] = ("   ".length());
		constants[5] = 68;
		constants[6] = 0;
		constants[7] = (" ".length() << "   ".length());
		constants[8] = (" ".length());
	}

	// --- Clinit stub ---
	static {
		initConstants();
	}
}
