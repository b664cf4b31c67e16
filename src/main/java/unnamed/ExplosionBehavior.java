/*
 * Steps a player through a timed attack, one stage per onPrepare call. Each call maps player.stage
 * to an animation frame and speed, adds a back effect at stage 1 and a spawn at stage 5, and then
 * advances the stage by one. All thresholds and outputs come from the static constants table,
 * which the static block fills before any call. At stage 15, layer, stage and speed are cleared,
 * so later calls stop after the superclass step until layer is set again.
 */
package unnamed;

public final class ExplosionBehavior extends TileRules {
	/**
	 * Shared by every instance. Index 4 holds 5 and is used both as a frame value and as the spawn
	 * stage, so changing it changes both.
	 */
	private static int[] constants;

	private static void initTable() {
		(ExplosionBehavior.constants = new int[13])[0] = 15;
		ExplosionBehavior.constants[1] = 0;
		ExplosionBehavior.constants[2] = 12;
		ExplosionBehavior.constants[3] = 11;
		ExplosionBehavior.constants[4] = 5;
		ExplosionBehavior.constants[5] = (0xB ^ 0xC);
		ExplosionBehavior.constants[6] = 10;
		ExplosionBehavior.constants[7] = 9;
		ExplosionBehavior.constants[8] = 6;
		ExplosionBehavior.constants[9] = 8;
		ExplosionBehavior.constants[10] = 4;
		ExplosionBehavior.constants[11] = 1;
		ExplosionBehavior.constants[12] = 16;
	}

	private static boolean isZeroValue(final int n) {
		return n == 0;
	}

	private static boolean isEqualValue(final int n, final int n2) {
		return n == n2;
	}

	private static boolean notEqualValue(final int n, final int n2) {
		return n != n2;
	}

	public final void onAttached(final Creature creature) {
	}

	static {
		initTable();
	}

	public final void onPrepare(final Player player) {
		super.onPrepare(player);
		// A zero layer marks the sequence as idle, so only the superclass step runs.
		if (isZeroValue(player.layer)) return;
		// Stages 11 and 12 give frame 5 and speed 7, stages 9 and 10 give frame 5 and speed 6,
		// stages 7 and 8 give frame 4 and speed 5, and any other stage gives frame 4 and speed 4.
		// Stage 15 instead zeroes layer, stage and speed through index 1.
		if (isEqualValue(player.stage, ExplosionBehavior.constants[0])) {
			final int reset = ExplosionBehavior.constants[1];
			player.layer = (byte)reset;
			player.stage = (short)reset;
			player.speed = (short)reset;
		}
		else if (notEqualValue(player.stage, ExplosionBehavior.constants[2]) && !isEqualValue(player.stage, ExplosionBehavior.constants[3])) {
			if (notEqualValue(player.stage, ExplosionBehavior.constants[6]) && !isEqualValue(player.stage, ExplosionBehavior.constants[7])) {
				if (notEqualValue(player.stage, ExplosionBehavior.constants[9]) && !isEqualValue(player.stage, ExplosionBehavior.constants[5])) {
					if (isEqualValue(player.stage, ExplosionBehavior.constants[11])) {
						// Stage 1 also places a back effect with argument 16 beside the player,
						// offset by the stateKindC and stateKindD entries for its direction.
						EffectList.addBackEffect(player.x + TileRules.stateKindC[player.direction], player.y + TileRules.stateKindD[player.direction], ExplosionBehavior.constants[12]);
					}
					player.frame = (byte)ExplosionBehavior.constants[10];
					player.speed = (short)ExplosionBehavior.constants[10];
				}
				else {
					player.frame = (byte)ExplosionBehavior.constants[10];
					player.speed = (short)ExplosionBehavior.constants[4];
				}
			}
			else {
				player.frame = (byte)ExplosionBehavior.constants[4];
				player.speed = (short)ExplosionBehavior.constants[8];
			}
		}
		else {
			player.frame = (byte)ExplosionBehavior.constants[4];
			player.speed = (short)ExplosionBehavior.constants[5];
		}
		// This test runs after the frame branches, so stage 5 both takes frame 4 and spawns 15
		// units above the player.
		if (isEqualValue(player.stage, ExplosionBehavior.constants[4])) {
			World.spawn(ExplosionBehavior.constants[1], player, player.target, player.x, player.y - ExplosionBehavior.constants[0], player.power, player.flags, ExplosionBehavior.constants[11]);
		}
		player.stage += ExplosionBehavior.constants[11];
	}
}
