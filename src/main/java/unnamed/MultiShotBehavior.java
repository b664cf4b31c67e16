/*
 * Fires a shot at stage 10 of the player's stage counter. From stage 13 on, it fires a burst of
 * scattered hits on every call. Both are aimed at each object in the children vector, or at
 * player.target when that vector is empty. The vector starts empty and is replaced wholesale by
 * onListUpdate or onItemsRemoved, so whatever list is in place when onPrepare runs decides the
 * targets. scatter builds the burst for one object and reads no instance state.
 */
package unnamed;

import java.util.Vector;

public final class MultiShotBehavior extends TileRules {
	/**
	 * Elements are cast to Actor2 for the stage-10 spawn and to GameObject for scatter, so each
	 * element must pass both casts. The callbacks store the caller's vector itself, not a copy.
	 */
	public Vector children;
	private static int[] constants;

	/**
	 * The argument is ignored. Because children starts empty, targeting falls back to
	 * player.target until a list arrives.
	 */
	public MultiShotBehavior(final int n) {
		this.children = new Vector();
	}

	public final void onListUpdate(final Vector children) {
		this.children = children;
	}

	public final void onItemsRemoved(final Vector children) {
		this.children = children;
	}

	public final void onAttached(final Creature creature) {
	}

	static {
		initParams();
	}

	public final void onPrepare(final Player player) {
		super.onPrepare(player);
		if (isZero(player.layer)) return;
		TileRules.updateFlags(player);
		if (isEqual(player.stage, MultiShotBehavior.constants[0])) {
			// With a non-empty list, every child gets its own shot and player.target is skipped.
			if (isPositive(this.children.size())) {
				for (int i = MultiShotBehavior.constants[1]; !isGreaterOrEqual(i, this.children.size()); ++i) {
					World.spawn(MultiShotBehavior.constants[1], player, (Actor2)this.children.elementAt(i), player.x, player.y - MultiShotBehavior.constants[2], player.power, player.flags, MultiShotBehavior.constants[3]);
				}
			}
			else {
				World.spawn(MultiShotBehavior.constants[1], player, player.target, player.x, player.y - MultiShotBehavior.constants[2], player.power, player.flags, MultiShotBehavior.constants[3]);
			}
		}
		// There is no upper bound: from stage 13 on, every call scatters again, since only the
		// increment below changes stage here.
		if (isGreaterOrEqual(player.stage, MultiShotBehavior.constants[4])) {
			if (isPositive(this.children.size())) {
				for (int j = MultiShotBehavior.constants[1]; !isGreaterOrEqual(j, this.children.size()); ++j) {
					scatter(player, (GameObject)this.children.elementAt(j));
				}
			}
			else {
				scatter(player, player.target);
			}
		}
		player.stage += MultiShotBehavior.constants[3];
	}

	/**
	 * Index 4 evaluates to 13, the first stage that scatters. Index 3 is 1 and serves as the stage
	 * step, the spawn argument and the minimum hit count.
	 */
	private static void initParams() {
		(MultiShotBehavior.constants = new int[10])[0] = 10;
		MultiShotBehavior.constants[1] = 0;
		MultiShotBehavior.constants[2] = 15;
		MultiShotBehavior.constants[3] = 1 << 0;
		MultiShotBehavior.constants[4] = 0x1B ^ 0x16;
		MultiShotBehavior.constants[5] = 20;
		MultiShotBehavior.constants[6] = 3;
		MultiShotBehavior.constants[7] = 50;
		MultiShotBehavior.constants[8] = 30;
		MultiShotBehavior.constants[9] = 2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isGreaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	// Spawns a random number of hits spread in a circle of random radius around the object.
	public static void scatter(final Player player, final GameObject gameObject) {
		final int x = gameObject.x;
		// The burst is centred 20 units above the object, while the single shot spawns 15 above
		// the player.
		final int y = gameObject.y - MultiShotBehavior.constants[5];
		// There is always at least one hit, plus whatever Painter2.random(3) adds.
		final int count = MultiShotBehavior.constants[3] + Painter2.random(MultiShotBehavior.constants[6]);
		for (int i = MultiShotBehavior.constants[1]; !isGreaterOrEqual(i, count); ++i) {
			// Each hit draws a fresh radius of 50 plus Painter2.random(50), so the hits do not
			// share one circle.
			final int radius = MultiShotBehavior.constants[7] + Painter2.random(MultiShotBehavior.constants[7]);
			// The Trig result times radius is shifted right by 10, which divides by 1024, and the
			// angle grows by 30 per hit index. The sine term is negated, so a positive sine lowers
			// y.
			final int dx = radius * Trig.cos(i * MultiShotBehavior.constants[8]) >> MultiShotBehavior.constants[0];
			final int dy = -(radius * Trig.sin(i * MultiShotBehavior.constants[8])) >> MultiShotBehavior.constants[0];
			// The final argument is drawn per hit with Painter2.random(2).
			World.spawn(MultiShotBehavior.constants[1], player, (Actor2)gameObject, x + dx, y + dy, player.power, player.flags, Painter2.random(MultiShotBehavior.constants[9]));
		}
	}
}
