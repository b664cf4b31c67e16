/*
 * A particle effect with constants[1] particles around posX, posY, where xs, ys, ages and cycles
 * are parallel arrays indexed by particle. The constructor scatters them, update ages each one and
 * respawns it once its age reaches period * constants[5], and draw picks each particle's image
 * offset from its age. Respawns are counted per particle; once any count passes constants[5], the
 * effect removes itself from one of the two EffectList lists. phase loops and feeds the optional
 * counter image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Snowfall extends AnimatedSprite3 {
	public int scale;
	public short[] xs;
	public short[] ys;
	public byte[] ages;
	public int stride;
	public byte[] cycles;
	public int phase;
	public int period;
	public boolean pooled;
	public boolean showCounter;
	public int frame;
	private static int[] constants;
	
	 static {
	 initConstants();
	 }
	
	public void draw(Graphics g) {
		 int i = constants[0];
		 " ".length();
		 if (!true)
		 throw null;
		 while (!Snowfall.isAtLeast(i, constants[1])) {
		 // ages[i] / constants[5] uses integer division, so the offset passed to drawFrame grows
		 // by scale only once per constants[5] steps of age.
		 Painter2.drawFrame(g, this.frame, constants[0], ages[i] / constants[5] * scale, stride, scale, xs[i], ys[i], constants[9]);
		 ++i;
		 }
		 // The counter image sits constants[5] above posY, and its offset comes from phase divided
		 // by constants[11].
		 if (Snowfall.isNonZero(this.showCounter ? 1 : 0)) {
		 Painter2.drawFrame(g, constants[10], constants[0], phase / constants[11] * constants[12], constants[13], constants[12], posX, posY - constants[5], constants[5]);
		 }
		 }
	
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	public final void update() {
		int i = constants[0];
		" ".length();
		if (1 <= 0)
			throw null;
		// xs.length equals constants[1], so this walks the same particles that draw does.
		while (!Snowfall.isAtLeast(i, this.xs.length)) {
			ages[i] += constants[4];
			// Once a particle's age reaches period * constants[5], it jumps to a new random spot
			// near the origin and gets a fresh random age.
			if (Snowfall.isAtLeast(ages[i], this.period * constants[5])) {
				xs[i] = (short) (this.posX + Painter2.random(constants[6]) - constants[7]);
				ys[i] = (short) (this.posY + Painter2.random(constants[8]) + constants[5]);
				// A random restart age keeps the particles out of step with each other.
				ages[i] = (byte) Painter2.random(constants[1]);
				cycles[i] += constants[4];
				// Any single particle that has respawned more than constants[5] times ends the
				// effect, and the list it leaves depends on pooled. The loop keeps going
				// afterwards, so later particles may call removeElement again.
				if (Snowfall.isGreater(cycles[i], constants[5])) {
					if (Snowfall.isZero(this.pooled ? 1 : 0)) {
						EffectList.frontEffects.removeElement(this);
						"".length();
						"".length();
						if ("   ".length() != "   ".length())
							return;
					} else {
						EffectList.backEffects.removeElement(this);
						"".length();
					}
				}
			}
			++i;
		}
		phase += constants[4];
		// phase wraps back to constants[0] on reaching the particle count.
		if (Snowfall.isAtLeast(phase, constants[1])) {
			phase = constants[0];
		}
	}
	
	private static boolean isGreater(int nbr, int a) {
		return nbr > a;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	public Snowfall(int x, int y, int frame, int period, int stride, int scale, boolean showCounter, boolean pooled) {
		this.phase = constants[0];
		this.showCounter = showCounter;
		this.stride = stride;
		this.scale = scale;
		this.period = period;
		this.frame = frame;
		this.posX = x;
		this.posY = y;
		// All four arrays share one size, and cycles starts at zero for every particle.
		xs = new short[constants[1]];
		ys = new short[constants[1]];
		ages = new byte[constants[1]];
		cycles = new byte[constants[1]];
		int i = constants[0];
		" ".length();
		if (1 <= 0)
			throw null;
		while (!Snowfall.isAtLeast(i, constants[1])) {
			// Each x is posX shifted left by twice constants[2] plus a random amount below
			// constants[3].
			this.xs[i] = (short) (this.posX - constants[2] + Painter2.random(constants[3]) - constants[2]);
			this.ys[i] = (short) (this.posY + Painter2.random(constants[3]));
			this.ages[i] = (byte) Painter2.random(constants[1]);
			++i;
		}
		this.pooled = pooled;
	}
	
	private static void initConstants() {
		constants = new int[14];
		constants[0] = -(" ".length() << " ".length()
				& (83 << " ".length() ^ (48 ^ 14) << " ".length()) << " ".length()) << " ".length();
		constants[1] = "   ".length() << " ".length();
		constants[2] = (61 ^ 56) << " ".length();
		constants[3] = (29 ^ 24) << (" ".length() << " ".length());
		constants[4] = " ".length();
		constants[5] = "   ".length();
		constants[6] = (" ".length() << " ".length() ^ (129 ^ 140)) << " ".length();
		constants[7] = (52 ^ 51) << " ".length() ^ " ".length();
		constants[8] = (205 ^ 132 ^ (20 ^ 51) << " ".length()) << " ".length();
		constants[9] = (96 ^ 121) << (" ".length() << " ".length()) ^ (20 ^ 81);
		constants[10] = 222 ^ 153 ^ (155 ^ 190) << " ".length();
		constants[11] = " ".length() << " ".length();
		constants[12] = (138 ^ 153) << " ".length();
		constants[13] = (2 + 166 - 16 + 33
				^ (37 ^ 12) << (" ".length() << " ".length())) << " ".length();
	}
}
