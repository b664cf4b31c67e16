/*
 * Missile actor that flies from a caster toward a target actor, draws itself as a rotated
 * effect-sheet frame, and on reaching the target plays a short impact animation before leaving the
 * world lists. The constructor fixes the launch point, sprite row and transform. Update then
 * re-aims at the target's mid-height on each call, moves by speed along that angle, lays trail
 * effects and tests a box overlap. The active2 flag splits the two phases: it is false while
 * flying and true once a hit is registered, and both draw and update branch on it. queueEffect is
 * the shared helper that pushes MovingEntity effects onto EffectList.backEffects.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HomingMissile2 extends Actor {

	/**
	 * Comparison helpers that each wrap one operator; the class routes its tests through them, so
	 * booleans are first turned into 1 or 0.
	 */
	private static boolean nonZero(final int v) {
		return v != 0;
	}

	private static boolean isZero(final int v) {
		return v == 0;
	}

	private static boolean notEqual(final int v1, final int v2) {
		return v1 != v2;
	}

	private static boolean equal(final int v1, final int v2) {
		return v1 == v2;
	}

	private static boolean less(final int v1, final int v2) {
		return v1 < v2;
	}

	private static boolean greater(final int v1, final int v2) {
		return v1 > v2;
	}

	private static boolean notNull(final Object v) {
		return v != null;
	}

	/**
	 * Values read by index throughout; index 6 holds 0 and index 1 holds 1, so constants[1] !=
	 * constants[6] is true and constants[6] != constants[6] is false.
	 */
	private static int[] constants;

	private static void initAllFields() {
		HomingMissile2.constants = new int[22];
		HomingMissile2.constants[0] = 54;
		HomingMissile2.constants[1] = 1;
		HomingMissile2.constants[2] = 24;
		HomingMissile2.constants[3] = 10;
		HomingMissile2.constants[4] = 6;
		HomingMissile2.constants[5] = 3;
		HomingMissile2.constants[6] = 0;
		HomingMissile2.constants[7] = 31;
		HomingMissile2.constants[8] = 2;
		HomingMissile2.constants[9] = 30;
		HomingMissile2.constants[10] = 7;
		HomingMissile2.constants[11] = 38;
		HomingMissile2.constants[12] = 27;
		HomingMissile2.constants[13] = 33;
		HomingMissile2.constants[14] = 8;
		HomingMissile2.constants[15] = 46;
		HomingMissile2.constants[16] = 20;
		HomingMissile2.constants[17] = 18;
		HomingMissile2.constants[18] = 28;
		HomingMissile2.constants[19] = 32;
		HomingMissile2.constants[20] = 40;
		HomingMissile2.constants[21] = 4;
	}
	
	static {
		initAllFields();
	}

	/**
	 * Front-layer sprite placed at the target, created only when kind is below 6.
	 */
	public BlinkSprite effect;

	public int transform;

	public int angle;

	public int kind;

	public int speed;

	public int posX;

	public int posY;

	public int targetX;

	public int targetY;

	public int deltaX;

	public int deltaY;

	/**
	 * Copied from the target at construction; half of it is the aim offset and also the half-size
	 * of the hit box.
	 */
	public int targetHeight;

	/**
	 * Impact animation frame, running from 0 to 4, advanced on even ticks while active2 is set.
	 */
	public int timer;

	/**
	 * False while flying; true from the first overlap until the impact animation ends.
	 */
	public boolean active2;

	public Actor2 target;

	/**
	 * Row of the effect sheet to draw; the source y is this value times the frame height.
	 */
	public int frameIndex;

	public int stepY;

	public int stepX;

	/**
	 * While flying, draws one frame of the kind's sheet at the missile, cut from row frameIndex
	 * with size sizes[0][kind] by sizes[1][kind]; kinds 6 and 7 draw nothing. During impact, draws
	 * a 27 by 27 cell of image 38 at the target, with source y timer * 27, so timer 2 reads from y
	 * 54.
	 */
	public final void draw(final Graphics g) {
		if (!nonZero(this.active2 ? 1 : 0)) {
			if (notNull(Painter2.getEffectImage(this.kind)) && notEqual(this.kind, HomingMissile2.constants[4])) {
				if (notEqual(this.kind, HomingMissile2.constants[10])) {
					g.drawRegion(Painter2.getEffectImage(this.kind), HomingMissile2.constants[6],
								this.frameIndex * EffectSprite.sizes[HomingMissile2.constants[1]][this.kind],
								EffectSprite.sizes[HomingMissile2.constants[6]][this.kind],
								EffectSprite.sizes[HomingMissile2.constants[1]][this.kind], this.transform, this.posX, this.posY,
								HomingMissile2.constants[5]);
				}
			}
		} else if (notNull(Painter2.getImage(HomingMissile2.constants[11]))) {
			g.drawRegion(Painter2.getImage(HomingMissile2.constants[11]), HomingMissile2.constants[6], this.timer * HomingMissile2.constants[12],
						HomingMissile2.constants[12], HomingMissile2.constants[12], HomingMissile2.constants[6], this.targetX, this.targetY,
						HomingMissile2.constants[13]);
		}
	}

	public final void update() {
		// With a null target, the last stored targetX and targetY stay as the aim point.
		if (notNull(this.target)) {
			this.targetX = this.target.x;
			this.targetY = this.target.y;
		}
		this.deltaX = this.targetX - this.posX;
		// Aims at mid-height: a target at y 100 with height 40 gives an aim point of y 80.
		this.deltaY = this.targetY - (this.targetHeight >> HomingMissile2.constants[1]) - this.posY;
		this.angle = Trig.angle(this.deltaX, this.deltaY);
		// Step is speed times the Trig value shifted right by 10, which divides by 1024 and rounds
		// down; speed 24 with a value of 512 gives 12.
		this.stepX = this.speed * Trig.cos(this.angle) >> HomingMissile2.constants[3];
		this.stepY = this.speed * Trig.sin(this.angle) >> HomingMissile2.constants[3];
		this.posX += this.stepX;
		this.posY += this.stepY;
		// Trail effects are laid only while flying: kind 3 uses effect 8, other kinds below 6 use
		// 6, and kind 6 uses 46.
		if (isZero(this.active2 ? 1 : 0)) {
			if (less(this.kind, HomingMissile2.constants[4])) {
				EffectList.addBackEffect(this.posX, this.posY,
										equal(this.kind, HomingMissile2.constants[5]) ? HomingMissile2.constants[14]
																		 : HomingMissile2.constants[4]);
			} else if (equal(this.kind, HomingMissile2.constants[4])) {
				EffectList.addBackEffect(this.posX, this.posY, HomingMissile2.constants[15]);
			}
		}
		// A box of half-size 20 around the missile is tested against a box of half-size
		// targetHeight/2 around the target point; with height 40 that box spans targetX-20 to
		// targetX+20.
		if (nonZero(Trig.overlaps(this.posX - HomingMissile2.constants[16], this.posX + HomingMissile2.constants[16],
						this.targetX - this.targetHeight / HomingMissile2.constants[8],
						this.targetX + this.targetHeight / HomingMissile2.constants[8],
						this.posY - HomingMissile2.constants[16], this.posY + HomingMissile2.constants[16],
						this.targetY - this.targetHeight / HomingMissile2.constants[8],
						this.targetY + this.targetHeight / HomingMissile2.constants[8]) ? 1 : 0)) {
			// Hit reactions run only on the first overlapping update, because active2 is set right
			// after.
			if (isZero(this.active2 ? 1 : 0)) {
				// Kind 3 queues four entities with cycle counts 0 to 3, interval 0 and frames 18,
				// 24, 28 and 32, and stays in the world lists until the impact animation ends.
				if (equal(this.kind, HomingMissile2.constants[5])) {
					HomingMissile2.queueEffect(this.target, HomingMissile2.constants[6], HomingMissile2.constants[6],
											  HomingMissile2.constants[17]);
					HomingMissile2.queueEffect(this.target, HomingMissile2.constants[1], HomingMissile2.constants[6],
											  HomingMissile2.constants[2]);
					HomingMissile2.queueEffect(this.target, HomingMissile2.constants[8], HomingMissile2.constants[6],
											  HomingMissile2.constants[18]);
					HomingMissile2.queueEffect(this.target, HomingMissile2.constants[5], HomingMissile2.constants[6],
											  HomingMissile2.constants[19]);
				} else if (less(this.kind, HomingMissile2.constants[4])) {
					// Other kinds below 6 add effect 30 ten pixels above the target, leave both
					// lists, cancel the target's jump, and queue four 40-frame entities at
					// interval 1.
					EffectList.addBackEffect(this.targetX, this.targetY - HomingMissile2.constants[3], HomingMissile2.constants[9]);
					if (nonZero(Game.world.objects.contains(this) ? 1 : 0)) {
						Game.world.objects.removeElement(this);
					}
					if (nonZero(World.effects.contains(this) ? 1 : 0)) {
						World.effects.removeElement(this);
					}
					this.target.cancelJump();
					HomingMissile2.queueEffect(this.target, HomingMissile2.constants[6], HomingMissile2.constants[1],
											  HomingMissile2.constants[20]);
					HomingMissile2.queueEffect(this.target, HomingMissile2.constants[1], HomingMissile2.constants[1],
											  HomingMissile2.constants[20]);
					HomingMissile2.queueEffect(this.target, HomingMissile2.constants[8], HomingMissile2.constants[1],
											  HomingMissile2.constants[20]);
					HomingMissile2.queueEffect(this.target, HomingMissile2.constants[5], HomingMissile2.constants[1],
											  HomingMissile2.constants[20]);
				} else if (equal(this.kind, HomingMissile2.constants[4])) {
					// Kind 6 only leaves the lists and cancels the jump; kinds 7 and above do
					// nothing here beyond the phase change.
					if (nonZero(Game.world.objects.contains(this) ? 1 : 0)) {
						Game.world.objects.removeElement(this);
					}
					if (nonZero(World.effects.contains(this) ? 1 : 0)) {
						World.effects.removeElement(this);
					}
					this.target.cancelJump();
				}
			}
			// Enters the impact phase on every overlapping update, whatever the kind.
			this.active2 = (HomingMissile2.constants[1] != HomingMissile2.constants[6]);
		}
		// The && chain short-circuits, so timer rises only on even ticks while active2 is set; it
		// passes 4 on the fifth such tick, about ten ticks in all, and the missile then leaves the
		// lists.
		if (nonZero(this.active2 ? 1 : 0) && isZero(Game.tick % HomingMissile2.constants[8])
				&& greater(this.timer += HomingMissile2.constants[1], HomingMissile2.constants[21])) {
			if (nonZero(Game.world.objects.contains(this) ? 1 : 0)) {
				Game.world.objects.removeElement(this);
			}
			if (nonZero(World.effects.contains(this) ? 1 : 0)) {
				World.effects.removeElement(this);
			}
			// Clears the phase and timer so that draw returns to its flying branch.
			this.active2 = (HomingMissile2.constants[6] != HomingMissile2.constants[6]);
			this.timer = HomingMissile2.constants[6];
		}
	}

	/**
	 * The missile ignores interaction and commands; its behaviour comes only from update and draw.
	 */
	public final void onInteract(final int x, final int y, final int power, final int dir, final byte layer,
							final Actor2 source, final Actor2 target) {
	}

	public final void onCommand(final int i) {
	}

	/**
	 * Update recomputes angle, stepX and stepY on each call, so from here only the position, kind,
	 * target, height and sprite orientation carry forward.
	 */
	public HomingMissile2(final Actor2 caster, final Actor2 target, final int kind) {
		this.kind = kind;
		this.target = target;
		this.posX = caster.x;
		this.posY = caster.y - HomingMissile2.constants[0];
		this.targetX = target.x;
		this.targetY = target.y;
		this.angle = Trig.angle(this.posX - target.x, target.y - (target.height >> HomingMissile2.constants[1]) - this.posY);
		this.speed = HomingMissile2.constants[2];
		this.stepX = this.speed * Trig.cos(this.angle) >> HomingMissile2.constants[3];
		this.stepY = this.speed * Trig.sin(this.angle) >> HomingMissile2.constants[3];
		this.targetHeight = target.height;
		if (less(kind, HomingMissile2.constants[4])) {
			// The first int argument is 1 for kind 3 and 0 for the other kinds below 6.
			this.effect = new BlinkSprite(this.targetX, this.targetY,
										  equal(kind, HomingMissile2.constants[5]) ? HomingMissile2.constants[1]
																	   : HomingMissile2.constants[6],
										  HomingMissile2.constants[6], HomingMissile2.constants[6], HomingMissile2.constants[6],
										  nonZero(HomingMissile2.constants[6]), nonZero(HomingMissile2.constants[6]));
			EffectList.frontEffects.addElement(this.effect);
		}
		// Final launch point is 31 above the caster, moved 30 left when caster.radius is 2, 30
		// right when it is 3, and kept level with the caster's x otherwise.
		this.posY = caster.y - HomingMissile2.constants[7];
		if (equal(caster.radius, HomingMissile2.constants[8])) {
			this.posX = caster.x - HomingMissile2.constants[9];
		} else if (equal(caster.radius, HomingMissile2.constants[5])) {
			this.posX = caster.x + HomingMissile2.constants[9];
		}
		// The y difference is negated so that a target higher on screen gives a positive value;
		// findSegment turns the angle into an index that selects both the sheet row and the
		// transform.
		final int angle = Trig.angle(target.x - this.posX,
								 -(target.y + (target.height >> HomingMissile2.constants[1]) - this.posY));
		final int rotationIndex = EffectSprite.findSegment(angle);
		this.frameIndex = EffectSprite.rowOffsets[rotationIndex];
		this.transform = EffectSprite.frameTable[rotationIndex];
	}

	/**
	 * Wraps the arguments in a MovingEntity and appends it to EffectList.backEffects; the hit
	 * branches call it four times with cycle counts 0 to 3.
	 */
	public static void queueEffect(final Actor2 target, final int cycleCount, final int interval,
								   final int frames) {
		final MovingEntity e = new MovingEntity(target, cycleCount, interval, frames);
		EffectList.backEffects.addElement(e);
	}
}
