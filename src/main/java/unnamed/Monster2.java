/*
 * A monster whose update runs a state machine keyed on layer, between refreshing parts and
 * widgets. setWaypoints starts the attack sequence in layer 3 with a list of enemies. onMoved
 * switches to layer 5, where particles are spawned around the body up to a limit. For variant 0,
 * the attack walks stateTimer through animFrames, adds effects on fixed steps, hits every listed
 * enemy on the last step and then drops back to layer 0. render paints effects, the body frame and
 * particles in layered order unless the monster is solid.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Monster2 extends Creature {
	public byte[] animFrames;
	public byte[] moveTable;
	public Vector enemies;
	public Vector particles = new Vector();
	public int variant;
	public byte spawnTimer;

	/**
	 * Builds an eight-entry frame table and a six-entry move table, with selected entries set to 1
	 * and the rest 0, and starts with no enemies and a spawn counter of 0. type is kept as
	 * variant, which decides the behaviour in layers 0 and 3.
	 */
	public Monster2(int type) {
		animFrames = new byte[constants[0]];
		animFrames[constants[1]] = (byte) constants[2];
		animFrames[constants[3]] = (byte) constants[2];
		animFrames[constants[4]] = (byte) constants[2];
		animFrames[constants[5]] = (byte) constants[2];
		animFrames[constants[6]] = (byte) constants[2];
		animFrames[constants[7]] = (byte) constants[2];
		moveTable = new byte[constants[6]];
		moveTable[constants[3]] = (byte) constants[2];
		moveTable[constants[4]] = (byte) constants[2];
		moveTable[constants[5]] = (byte) constants[2];
		spawnTimer = (byte) constants[8];
		enemies = new Vector();
		variant = type;
	}
	static { initConstants(); }
	private static boolean isLess(int left, int right) {
		return left < right;
	}
	/**
	 * Always true, because constants[2] is 1.
	 */
	public final boolean isFlying() {
		return constants[2] != 0;
	}
	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}
	/**
	 * Layer 3 selects the attack case in update, and zeroing stateTimer starts the sequence at the
	 * first animFrames entry. The Vector reference itself is stored, so later changes to that list
	 * change who gets hit.
	 */
	public final void setWaypoints(Vector enemies, byte state) {
		layer = (byte) constants[3];
		this.enemies = enemies;
		velocityX = (short) (velocityY = (short) (stateTimer = (short) constants[8]));
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	public final void update() {
		updateParts();
		// Each finished particle is removed inside this loop. When the list becomes empty, enabled
		// is set to true.
		for (int i = constants[8]; !isAtLeast(i, particles.size()); ++i) {
			AnimatedSprite particle = (AnimatedSprite) particles.elementAt(i);
			particle.update();
			if (isNonZero(particle.finished ? 1 : 0)) {
				particles.removeElement(particle);
				"".length();
				if (isZero(particles.size())) {
					enabled = constants[2] != 0;
				}
			}
		}
		switch (layer) {
		// In layer 0 every variant rests on frame 0, and only variant 0 also clears its enemy
		// list.
		case 0: {
			if (isZero(variant)) {
				frame = (byte) constants[8];
				enemies.removeAllElements();
				"".length();
				if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
					return;
				}
				break;
			}
			if (isEqual(variant, constants[2])) {
				frame = (byte) constants[8];
				"".length();
				if ("   ".length() < 0) {
					return;
				}
				break;
			}
			frame = (byte) constants[8];
			"".length();
			if (" ".length() << (" ".length() << " ".length()) < 0) {
				return;
			}
			break;
		}
		case 1: {
			break;
		}
		case 2: {
			frame = (byte) constants[8];
			break;
		}
		case 3: {
			// Only variant 0 plays the attack animation; other variants just hold frame 0 in this
			// layer.
			if (isZero(variant)) {
				// Worked example with eight animFrames: stateTimer counts up by 1 on each update.
				// The hit lands at 7, and the next update reaches 8, which is above 7, so layer
				// and stateTimer both return to 0.
				stateTimer += constants[2];
				if (isEqual(stateTimer, animFrames.length - constants[5])) {
					EffectList.addBackEffect(x - constants[3], y - constants[14], constants[15]);
					for (int j = constants[8]; !isAtLeast(j, constants[17]); ++j) {
						Particle effect = new Particle(x - constants[5], y - constants[16], this, enemies);
						EffectList.backEffects.addElement(effect);
					}
				}
				// For eight frames, this adds a back effect on steps 5, 6 and 7.
				if (isAtLeast(stateTimer, animFrames.length - constants[3]) && isAtMost(stateTimer, animFrames.length - constants[2])) {
					EffectList.addBackEffect(x - constants[5], y - constants[18], constants[3]);
				}
				// the last attack frame hits every enemy in range
				if (isEqual(stateTimer, animFrames.length - constants[2]) && isPositive(enemies.size())) {
					for (int j = constants[8]; !isAtLeast(j, enemies.size()); ++j) {
						Actor2 enemy = (Actor2) enemies.elementAt(j);
						Game.world.applyHit(this, enemy, constants[8], constants[19], constants[8], enemy.gravity, constants[1]);
					}
				}
				// The reset happens before the lookup below, so animFrames is never indexed at its
				// length.
				if (isGreater(stateTimer, animFrames.length - constants[2])) {
					layer = (byte) (stateTimer = (short) constants[8]);
				}
				frame = animFrames[stateTimer];
				"".length();
				if ((((0x4f ^ 0x58) << " ".length() ^ (0x1d ^ 0x3e)) & ((0x40 ^ 0x55) << (" ".length() << " ".length()) ^ (0x32 ^ 0x6b) ^ -" ".length())) > 0) {
					return;
				}
				break;
			}
			frame = (byte) constants[8];
			"".length();
			if (null != null) {
				return;
			}
			break;
		}
		case 4: {
			frame = (byte) constants[8];
			"".length();
			if (null != null) {
				return;
			}
			break;
		}
		case 5: {
			frame = (byte) constants[8];
			// spawn particles around the body until the limit is reached
			if (isLess(spawnTimer, constants[11])) {
				spawnTimer += constants[2];
				// A new Random is seeded from the clock on every spawn. Each offset is a
				// remainder, bounded in size by constants[21] horizontally and constants[22]
				// vertically, measured from x - constants[20] and y - constants[14].
				Random random = new Random(System.currentTimeMillis());
				particles.addElement(new AnimatedSprite(x - constants[20] + Trig.abs(random.nextInt() % constants[21]),
						y - constants[14] + Trig.abs(random.nextInt() % constants[22]), constants[8]));
			}
			break;
		}
		}
		updateWidgets();
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean isGreater(int left, int right) {
		return left > right;
	}
	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean isEqual(int left, int right) {
		return left == right;
	}
	public final void onMoved(int x, int y) {
		// Any move sends update into layer 5, the particle-spawning case.
		layer = (byte) constants[5];
	}
	public final void resetState() {
	}
	private static boolean notEquals(int left, int right) {
		return left != right;
	}
	/**
	 * Draws only the top frame row, 40 pixels tall. A 16x16 status icon from column
	 * frameIndices[state2] is drawn at (cameraX-15, 23), anchored top-left. Any exception
	 * skips the rest of the drawing.
	 */
	public final void drawAt(Graphics g, int cameraX, int cameraY) {
		try {
			// Both the body region and the status icon are drawn only when the sprite entry and
			// its image exist.
			if (isNotNull(Painter2.sprites[typeIndex])) {
				if (isNotNull(Painter2.sprites[typeIndex].image)) {
					g.drawRegion(Painter2.sprites[typeIndex].image, constants[8], constants[8] * Painter2.sprites[typeIndex].frameHeight, Painter2.sprites[typeIndex].frameWidth, constants[9], constants[8], cameraX - Painter2.sprites[typeIndex].offsetX, constants[8], constants[8]);
					g.drawRegion(Painter2.iconSheet, frameIndices[state2] << constants[4], constants[8], constants[10], constants[10], constants[8], cameraX - constants[11], constants[12], constants[13]);
				}
			}
		} catch (Exception e) {
			"".length();
		}
	}
	public final void applyData(Record record) {
		super.applyData(record);
	}
	public final void render(Graphics g) {
		int i;
		// A solid monster paints none of its own graphics, only the widgets at the end.
		if (isZero(solid ? 1 : 0)) {
			if (isNotNull(Painter2.sprites[typeIndex]) && isNotNull(Painter2.sprites[typeIndex].image)) {
				// pendingEffects are painted before the body so they sit behind it; activeEffects
				// are painted after so they sit in front.
				if (isNotNull(pendingEffects)) {
					for (i = constants[8]; !isAtLeast(i, pendingEffects.size()); ++i) {
						((AnimatedSprite2) pendingEffects.elementAt(i)).paintAt(g, x, y);
					}
				}
				// Places the frame's bottom-centre at (x, y) by shifting left half a frame width
				// and up a full frame height. frame picks the row of the sheet.
				g.drawRegion(Painter2.sprites[typeIndex].image, constants[8], frame * Painter2.sprites[typeIndex].frameHeight, Painter2.sprites[typeIndex].frameWidth, Painter2.sprites[typeIndex].frameHeight, constants[8], x - Painter2.sprites[typeIndex].frameWidth / constants[1], y - Painter2.sprites[typeIndex].frameHeight, constants[8]);
				if (isNotNull(activeEffects)) {
					for (i = constants[8]; !isAtLeast(i, activeEffects.size()); ++i) {
						((AnimatedSprite2) activeEffects.elementAt(i)).paintAt(g, x, y);
					}
				}
			}
			Graphics g2 = g;
			// Particles are painted last, over the body, and outside the sprite check, so they
			// still show when the sheet is missing.
			i = particles.size();
			for (int i2 = constants[8]; !isAtLeast(i2, i); ++i2) {
				AnimatedSprite particle = (AnimatedSprite) particles.elementAt(i2);
				particle.paint(g2);
			}
		}
		// Widgets are drawn in every case, solid or not.
		super.drawWidgets(g);
	}
	public final void alignTo(GameObject obj) {
		super.alignTo(obj);
	}
	private static boolean isNotNull(Object object) {
		return object != null;
	}
	private static int[] constants;
	private static void initConstants() {
		constants = new int[23];
		constants[0] = " ".length() << "   ".length();
		constants[1] = " ".length() << " ".length();
		constants[2] = " ".length();
		constants[3] = "   ".length();
		constants[4] = " ".length() << (" ".length() << " ".length());
		constants[5] = (0x2b ^ 0x6e) << " ".length() ^ 96 + 23 - 59 + 83;
		constants[6] = "   ".length() << " ".length();
		constants[7] = 0x26 ^ 0x21;
		constants[8] = "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
		constants[9] = (0xc0 ^ 0xc5) << "   ".length();
		constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[11] = 0x79 ^ 0x76;
		constants[12] = 0x70 ^ 0x65 ^ " ".length() << " ".length();
		constants[13] = ((0x73 ^ 0x60) << " ".length() ^ (0x62 ^ 0x41)) << (" ".length() << " ".length());
		constants[14] = (0x9c ^ 0x93) << " ".length();
		constants[15] = "   ".length() << "   ".length();
		constants[16] = ((0x5a ^ 0x4f) << "   ".length() ^ 14 + 76 - 50 + 99) << " ".length();
		constants[17] = (0x86 ^ 0x83) << " ".length();
		constants[18] = (0x77 ^ 0x70) << (" ".length() << " ".length()) ^ (0x3f ^ 0x62);
		constants[19] = -("   ".length() ^ (0x3d ^ 0x1c) << " ".length());
		constants[20] = "   ".length() << (" ".length() << " ".length());
		constants[21] = (0x83 ^ 0xae) << (" ".length() << " ".length()) ^ 160 + 24 - 108 + 97;
		constants[22] = (0x40 ^ 0x1f) << " ".length() ^ 16 + 13 - -6 + 122;
	}

}
