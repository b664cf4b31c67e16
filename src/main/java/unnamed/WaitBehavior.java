/*
 * Spawns one shot at player.target when the stage counter reaches 10, 15 units above the player,
 * and otherwise just advances the stage by one per onPrepare call. A zero layer skips everything
 * but the superclass step.
 */
package unnamed;

public final class WaitBehavior extends TileRules {
	private static int[] constants;

	public final void onAttached(final Creature creature) {
	}

	static {
		initParams();
	}

	public final void onPrepare(final Player player) {
		super.onPrepare(player);
		if (isZero(player.layer)) return;
		TileRules.updateFlags(player);
		if (isEqual(player.stage, WaitBehavior.constants[0])) {
			World.spawn(WaitBehavior.constants[1], player, player.target, player.x, player.y - WaitBehavior.constants[2], player.power, player.flags, WaitBehavior.constants[3]);
		}
		player.stage += WaitBehavior.constants[4];
	}

	private static void initParams() {
		(WaitBehavior.constants = new int[5])[0] = 10;
		// Evaluates to 0, a value masked with its own complement, and is used as the spawn kind.
		WaitBehavior.constants[1] = (2 ^ 0x5B) & ~(0xC7 ^ 0x9E);
		WaitBehavior.constants[2] = 15;
		WaitBehavior.constants[3] = 2;
		WaitBehavior.constants[4] = 1 << 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
}
