/*
 * For actors on a non-zero layer, calls the inherited four-argument onPrepare with fixed
 * arguments, then advances the phase by one.
 */
package unnamed;

public final class Waiter extends TileRules {
	static {
		initConstants14();
	}

	private static int[] constants;

	@Override
	public final void onPrepare(Player actor) {
		super.onPrepare(actor);

		if (isZero15(actor.layer)) {
			return;
		}

		onPrepare(actor, constants[0] != 0, constants[1], constants[0]);

		actor.phase += constants[1];
	}

	private static boolean isZero15(int a) {
		return a == 0;
	}

	private static void initConstants14() {
		constants = new int[2];
		constants[0] = (0xf9 ^ 0xbe) & ~(0x72 ^ 0x35);
		constants[1] = 1;
	}
}
