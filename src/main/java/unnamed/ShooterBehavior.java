/*
 * Fires a repeated attack when the player's stage counter reaches 10. In mode 0 it spawns one
 * projectile per pass and sends the stage back until frameLength shots have gone out, each with
 * power divided by frameLength. In any other mode it applies a direct hit and adds two back
 * effects on the target. frameLength starts at 1 and is replaced from TileRules.stateTable
 * whenever getPriority runs, using the index last passed to onTick, so onTick must come first.
 */
package unnamed;

public final class ShooterBehavior extends TileRules {
	private static int[] constants;
	/**
	 * Counts shots in the current loop. It is cleared at stage 15 and by the constructor.
	 */
	public int timer;
	/**
	 * Zero selects spawning, and any other value selects the direct hit. The constructor sets it
	 * to zero.
	 */
	public int mode;
	public int frameIndex;
	/**
	 * Stored as a byte, so a stateTable entry above 127 wraps here, while getPriority still
	 * returns the unwrapped int.
	 */
	public byte frameLength;

	/**
	 * The argument is ignored.
	 */
	public ShooterBehavior(final int n) {
		this.frameLength = (byte)ShooterBehavior.constants[0];
		this.timer = ShooterBehavior.constants[1];
		this.mode = ShooterBehavior.constants[1];
	}

	public final void onAttached(final Creature creature) {
	}

	static {
		initParams();
	}

	public final void onPrepare(final Player player) {
		super.onPrepare(player);
		if (isZero(player.layer)) return;
		if (isEqual(player.stage, ShooterBehavior.constants[2])) {
			this.timer = ShooterBehavior.constants[1];
		}
		TileRules.updateFlags(player);
		if (isEqual(player.stage, ShooterBehavior.constants[3])) {
			if (isZero(this.mode)) {
				final int kind = ShooterBehavior.constants[1];
				final Actor2 target = player.target;
				final short x = player.x;
				final int y = player.y - ShooterBehavior.constants[2];
				// the power value 2000000 is passed on unscaled
				int power = player.power;
				if (notEqual(player.power, ShooterBehavior.constants[4])) {
					// frameLength must be nonzero here, since integer division by zero throws.
					// Power equal to 2000000 skips the division entirely.
					power = player.power / this.frameLength;
				}
				World.spawn(kind, player, target, x, y, power, player.flags, ShooterBehavior.constants[5]);
				this.timer += ShooterBehavior.constants[0];
				// Stage 7 plus the increment below gives 8, so the next shot comes three calls
				// later. With frameLength 3, the timer goes 1 and 2 (both looping back), then 3,
				// which lets the stage pass to 11 after three shots of power/3 each.
				if (isLess(this.timer, this.frameLength)) {
					player.stage = (short)ShooterBehavior.constants[6];
				}
			}
			else {
				int offsetX = ShooterBehavior.constants[8];
				// The hit offset is -10 on x, or 10 when direction is 3, and -22 on y.
				if (isEqual(player.direction, ShooterBehavior.constants[7])) {
					offsetX = ShooterBehavior.constants[3];
				}
				final Notifier notifier = Game.notifier;
				final Actor2 target = player.target;
				final int offsetY = ShooterBehavior.constants[9];
				final short direction = player.direction;
				int power;
				if (notEqual(player.power, ShooterBehavior.constants[4])) {
					power = player.power / this.frameLength;
				}
				else {
					power = player.power;
				}
				// Power is divided as in the spawn branch. player.target is then read directly for
				// both effect positions, 15 and 10 units above it.
				Game.world.applyHit(player, target, offsetX, offsetY, direction, power, ShooterBehavior.constants[0]);
				EffectList.addBackEffect(player.target.x, player.target.y - ShooterBehavior.constants[2], ShooterBehavior.constants[10]);
				EffectList.addBackEffect(player.target.x, player.target.y - ShooterBehavior.constants[3], ShooterBehavior.constants[11]);
			}
		}
		player.stage += ShooterBehavior.constants[0];
	}

	public final void onTick(final int frameIndex) {
		this.frameIndex = frameIndex;
	}

	public final int getPriority() {
		// Has a side effect: it stores the looked-up entry as frameLength, which changes how many
		// shots and how much power per shot the next stage-10 loop uses.
		this.frameLength = (byte)TileRules.stateTable[this.frameIndex];
		return TileRules.stateTable[this.frameIndex];
	}

	private static void initParams() {
		(ShooterBehavior.constants = new int[12])[0] = 1;
		ShooterBehavior.constants[1] = 0;
		ShooterBehavior.constants[2] = 15;
		ShooterBehavior.constants[3] = 10;
		ShooterBehavior.constants[4] = 2000000;
		ShooterBehavior.constants[5] = 2;
		ShooterBehavior.constants[6] = 7;
		ShooterBehavior.constants[7] = 3;
		ShooterBehavior.constants[8] = -10;
		ShooterBehavior.constants[9] = -22;
		ShooterBehavior.constants[10] = 32;
		ShooterBehavior.constants[11] = 9;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}
}
