/*
 * Runs an eight-stage sequence for a player, one stage per onPrepare call. Each stage sets an
 * animation frame and speed, stage 3 spawns a shot, and stage 8 clears layer, stage and speed, so
 * later calls stop after the superclass step until layer is set again. Thresholds and values come
 * from the static constants table, which initParams fills in the static block before any call.
 */
package unnamed;

public final class ShieldBehavior extends TileRules {
	/**
	 * Shared by every instance. Index 1 (0) is both the reset value and the spawn kind and final
	 * spawn argument.
	 */
	private static int[] constants;

	public final void onAttached(final Creature creature) {
	}

	public final void onPrepare(final Player player) {
		super.onPrepare(player);
		// A zero layer means idle, so only the superclass step runs.
		if (isZero(player.layer)) return;
		// Stage 8 ends the sequence: the shared zero from index 1 clears layer, stage and speed.
		if (isEqual(player.stage, ShieldBehavior.constants[0])) {
			final int reset = ShieldBehavior.constants[1];
			player.layer = (byte)reset;
			player.stage = (short)reset;
			player.speed = (short)reset;
		}
		else if (notEquals(player.stage, ShieldBehavior.constants[2]) && !isEqual(player.stage, ShieldBehavior.constants[3])) {
			// Stages 6 and 7 give frame 5 and speed 7, stages 4 and 5 give frame 5 and speed 6,
			// stages 2 and 3 give frame 4 and speed 5, and any other stage gives frame 4 and speed
			// 4.
			if (notEquals(player.stage, ShieldBehavior.constants[4]) && !isEqual(player.stage, ShieldBehavior.constants[5])) {
				if (notEquals(player.stage, ShieldBehavior.constants[6]) && !isEqual(player.stage, ShieldBehavior.constants[7])) {
					player.frame = (byte)ShieldBehavior.constants[5];
					player.speed = (short)ShieldBehavior.constants[5];
				}
				else {
					player.frame = (byte)ShieldBehavior.constants[5];
					player.speed = (short)ShieldBehavior.constants[4];
				}
			}
			else {
				player.frame = (byte)ShieldBehavior.constants[4];
				player.speed = (short)ShieldBehavior.constants[3];
			}
		}
		else {
			player.frame = (byte)ShieldBehavior.constants[4];
			player.speed = (short)ShieldBehavior.constants[2];
		}
		// Checked after the frame branches, so stage 3 both takes frame 4 and spawns 15 units
		// above the player with final argument 0.
		if (isEqual(player.stage, ShieldBehavior.constants[6])) {
			World.spawn(ShieldBehavior.constants[1], player, player.target, player.x, player.y - ShieldBehavior.constants[8], player.power, player.flags, ShieldBehavior.constants[1]);
		}
		player.stage += ShieldBehavior.constants[9];
	}

	static {
		initParams();
	}

	/**
	 * Index 1 evaluates to 0, because the first value is masked with its own complement. Index 2
	 * is 7, index 4 is 5 and index 8 is 15.
	 */
	private static void initParams() {
		(ShieldBehavior.constants = new int[10])[0] = 1 << 3;
		ShieldBehavior.constants[1] = (0x6F ^ 0x70) << (1 << 1) ^ (0x12 ^ 0x4F);
		ShieldBehavior.constants[1] &= (0xE3 ^ 0xBE) ^ (0x4E ^ 0x51) << (1 << 1) ^ -1;
		ShieldBehavior.constants[2] = (0x60 ^ 0x67);
		ShieldBehavior.constants[3] = 3 << 1;
		ShieldBehavior.constants[4] = ((0x6F ^ 0x04) ^ (0xA0 ^ 0x97) << 1);
		ShieldBehavior.constants[5] = (1 << (1 << 1));
		ShieldBehavior.constants[6] = 3;
		ShieldBehavior.constants[7] = (1 << 1);
		ShieldBehavior.constants[8] = (0x39 ^ 0x36);
		ShieldBehavior.constants[9] = 1;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}
}
