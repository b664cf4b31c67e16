/*
 * A sprite that loops its animation frames and turns ready once a wall-clock deadline passes.
 * setDuration stores expiresAt from the current time, and update, called per game tick, advances
 * frameIndex on every constants[10]th tick and sets ready after that deadline. Until setDuration
 * runs, expiresAt stays 0, so the first update already sets ready.
 */
package unnamed;

public final class Countdown2 extends AnimatedSprite3 {
	/**
	 * Starts at constants[0], which is negative, until setDuration replaces it.
	 */
	public int duration = constants[0];
	public long expiresAt;
	private static int[] constants;
	
	/**
	 * Three-way comparison done with comparisons rather than subtracting two longs.
	 */
	private static int compareTimes(long a, long b) {
		return a < b ? -1 : ((a == b) ? 0 : 1);
	}
	
	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	public final boolean isFinished() {
		// True (constants[2] is 1) when animationId equals any of the six ids in constants[3]
		// through constants[8]; for any other id the answer is constants[9] != 0.
		if (Countdown2.isNotEqual(this.animationId, constants[3])
				&& Countdown2.isNotEqual(this.animationId, constants[4])
				&& Countdown2.isNotEqual(this.animationId, constants[5])
				&& Countdown2.isNotEqual(this.animationId, constants[6])
				&& Countdown2.isNotEqual(this.animationId, constants[7])
				&& Countdown2.isNotEqual(this.animationId, constants[8])) {
			return constants[9] != 0;
		}
		return constants[2] != 0;
	}

	public final void update() {
		if (Countdown2.isZero(Game.tick % constants[10])) {
			// Steps one frame and wraps modulo the length of this animation's sequence, so
			// frameIndex stays a valid index.
			this.frameIndex = (this.frameIndex + constants[2])
					% AnimatedSprite3.frameSequences[this.animationId].length;
		}
		// Only a strictly later time counts, so at exactly expiresAt the sprite is not yet ready.
		if (Countdown2.isPositive(
				Countdown2.compareTimes(System.currentTimeMillis(), this.expiresAt))) {
			this.ready = (constants[2] != 0);
		}
	}
	
	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNotPositive(int a) {
		return a <= 0;
	}

	public final void setPosition(int a, int b) {
		this.posX = a;
		this.posY = b;
	}

	public final void setDuration(int duration) {
		this.duration = duration;
		this.expiresAt = System.currentTimeMillis() + this.duration * constants[1];
		// A zero or negative duration marks the sprite ready at once instead of waiting for update
		// to see the deadline.
		if (Countdown2.isNotPositive(this.duration)) {
			this.ready = (constants[2] != 0);
		}
	}
	
	public Countdown2(int x, int y, int animationId) {
		super(x, y, animationId);
		this.expiresAt = 0L;
		this.expiresAt = 0L;
	}

	 static {
	 initConstants();
	 }
	
	private static void initConstants() {
		constants = new int[11];
		constants[0] = -" ".length();
		constants[1] = (26 ^ 103) << "   ".length();
		constants[2] = " ".length();
		constants[3] = (190 ^ 187) << (" ".length() << " ".length());
		constants[4] = (67 + 59 - -33 + 8
				^ (152 ^ 179) << (" ".length() << " ".length())) << " ".length();
		constants[5] = 99 ^ 116;
		constants[6] = "   ".length() << "   ".length();
		constants[7] = 43 ^ 50;
		constants[8] = 31 ^ 120 ^ (153 ^ 134) << (" ".length() << " ".length());
		constants[9] = (162 ^ 187)
				& ((66 ^ 117) << (" ".length() << " ".length()) ^ 167 + 15 - 166 + 181 ^ -" ".length());
		constants[10] = " ".length() << " ".length();
	}
}
