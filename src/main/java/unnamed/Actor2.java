/*
 * Base class for game actors built on GameObject. It holds sprite parts, widgets, and two effect
 * lists (active and pending), and adds a jump arc, a decaying push offset and a timed countdown on
 * hitFlag. update is the per-tick driver: it advances widgets and parts, steps the jump arc kept
 * in jumpTimer and jumpStep, moves offsetX2/offsetY2 by velX/velY, then calls GameObject.update.
 * tickTimers runs the countdown using the inherited active, count, maxHp and duration fields.
 * Small numeric constants are read from the static constants3 table.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class Actor2 extends GameObject {
	private static final int BIT_FLAG_cardinal = 0;
	private static final int BIT_FLAG_origin = 1;
	private static final int BYTE_TEST_gla = 2;
	private static final int BIT_FLAG_sprite = 3;
	private static final int BIT_FLAG_chiral = 4;
	private static final int SHORT_TEST_kal = 5;
	private static final int BYTE_TEST_anim = 6;
	private static final int BYTE_TEST_pat = 7;
	private static final int BYTE_TEST_chiral = 8;
	private static final int BYTE_TEST_gene = 9;
	private static final int BYTE_TEST_delta = 10;
	private static final int BYTE_TEST_final = 11;
	private static final int BYTE_TEST_orthogonal = 12;
	private static final int RANDOM_TEST_dep = 13;
	/**
	 * Counter that tickTimers lowers by maxHp on each timed step and resets to 1 if it reaches 0
	 * or below; onHit sets it directly, and stopJump calls onTick only while it is 0 or less.
	 */
	public int hitFlag;
	/**
	 * Remaining budget of the timed countdown, restored to 36; each countdown step subtracts
	 * count, and reaching 0 ends the countdown.
	 */
	public short delay;
	public static Random random;
	// The constant table of the Creature subclass, whose code reads it as Actor2.constants4.
	static int[] constants4;
	public short mode;
	public byte direction;
	public short energy;
	public short speed2;
	public short width2;
	public Vector activeEffects;
	public Vector pendingEffects;
	public Vector parts;
	/**
	 * Starts at -1; reading constants3 here works because the static block fills the table before
	 * any constructor runs.
	 */
	public byte animState = (byte) constants3[BIT_FLAG_cardinal];
	public byte kind;
	public int score;
	public byte state2;
	public int moveTimer;
	/**
	 * Negative while a jump arc is in progress; update adds jumpStep to it each tick and stops it
	 * at 0.
	 */
	public int jumpTimer;
	public boolean solid2;
	public int idleTime;
	public int flags;
	/**
	 * Display offset pushed by velX/velY in update and eased back to 0 once both velocities have
	 * decayed.
	 */
	public int offsetX2;
	public int velX;
	public int offsetY2;
	public int velY;
	public Vector widgets;
	public int rotation;
	public short radius;
	public short extraValue;
	public int jumpStep;
	public int gravity;
	public int type2;
	public int cooldown;
	// vertical offset of the body from y: effects and damage texts aim at y + hitPoints
	public int hitPoints;
	public byte priority;
	// mirrored is cleared once this time (ms) has passed
	public long mirroredUntil;

	static {
		// Must run before any instance exists, because field initializers and the constructor read
		// constants3.
		initConstants3();
		random = new Random(System.currentTimeMillis());
	}

	/**
	 * Starts a -3/-5 arc. Traced through update, the timer goes -8, -12, -15, -17, -18, -18, -17,
	 * -15, -12, -8, -3, and then 3 is clamped to 0: 12 ticks in all.
	 */
	public void resetState() {
		this.jumpTimer = constants3[BYTE_TEST_gene];
		this.jumpStep = constants3[BYTE_TEST_delta];
	}

	/**
	 * Returns false as soon as any active or pending effect has flip equal to 1, skipping null
	 * lists. Otherwise it returns true only when neither solid2 nor the inherited mirrored flag is
	 * set.
	 */
	public final boolean isStunned() {
		if (isNotNull3(this.activeEffects)) {
			int i = constants3[BIT_FLAG_origin];
			while (!isAtLeast(i, this.activeEffects.size())) {
				if (isEqual(((AnimatedSprite2) this.activeEffects.elementAt(i)).flip,
						constants3[BIT_FLAG_chiral]))
					return constants3[BIT_FLAG_origin] != 0;
				i++;
			}
		}
		if (isNotNull3(this.pendingEffects)) {
			int i = constants3[BIT_FLAG_origin];
			while (!isAtLeast(i, this.pendingEffects.size())) {
				if (isEqual(((AnimatedSprite2) this.pendingEffects.elementAt(i)).flip,
						constants3[BIT_FLAG_chiral]))
					return constants3[BIT_FLAG_origin] != 0;
				i++;
			}
		}
		return isZero3((this.solid2 ? 1 : 0)) && isZero3((super.mirrored ? 1 : 0))
				? constants3[BIT_FLAG_chiral] != 0
				: constants3[BIT_FLAG_origin] != 0;
	}

	private static boolean isPositive2(int value) {
		return value > 0;
	}

	private static boolean isZero3(int value) {
		return value == 0;
	}

	// Fills the table of small constants used throughout the class.
	private static void initConstants3() {
		constants3 = new int[14];
		constants3[BIT_FLAG_cardinal] = -1;
		constants3[BIT_FLAG_origin] = 0;
		constants3[BYTE_TEST_gla] = 36;
		constants3[BIT_FLAG_sprite] = 20;
		constants3[BIT_FLAG_chiral] = 1;
		constants3[SHORT_TEST_kal] = 5;
		constants3[BYTE_TEST_anim] = 10;
		constants3[BYTE_TEST_pat] = -10;
		constants3[BYTE_TEST_chiral] = 1000;
		constants3[BYTE_TEST_gene] = -3;
		constants3[BYTE_TEST_delta] = -5;
		constants3[BYTE_TEST_final] = 4;
		constants3[BYTE_TEST_orthogonal] = -4;
		constants3[RANDOM_TEST_dep] = -2;
	}

	/**
	 * Sets a -4/-4 arc, shorter than resetState's: -8, -11, -13, -14, -14, -13, -11, -8, -4, and
	 * then 0.
	 */
	public final void cancelJump() {
		this.jumpTimer = constants3[BYTE_TEST_orthogonal];
		this.jumpStep = constants3[BYTE_TEST_orthogonal];
	}

	/**
	 * Paints each non-null part with paintAltFrameAt at the given point, shifted on y by the
	 * part's speed when useOffset is set.
	 */
	public final void drawParts(Graphics graphics, int drawX, int drawY, boolean useOffset) {
		int count = this.parts.size();
		if (!isPositive2(count)) {
			return;
		}
		for (int index = constants3[BIT_FLAG_origin]; !isAtLeast(index, count); ++index) {
			SpriteAnimation part;
			if (isNotNull3(part = (SpriteAnimation) this.parts.elementAt(index))) {
				int offset;
				if (isNonZero(useOffset ? 1 : 0)) {
					offset = part.speed;
				} else {
					offset = constants3[BIT_FLAG_origin];
				}

				part.paintAltFrameAt(graphics, drawX, drawY + offset);
			}
		}
	}

	private static boolean isNotNull3(Object value) {
		return value != null;
	}

	public final void drawWidgets(Graphics graphics) {
		int count = this.widgets.size();
		if (!isPositive2(count)) {
			return;
		}
		for (int index = constants3[BIT_FLAG_origin]; !isAtLeast(index, this.widgets.size()); ++index) {
			((AnimatedSprite3) this.widgets.elementAt(index)).draw(graphics);
		}
	}

	public final short getSpeed() {
		return this.radius;
	}

	public final byte getLayer() {
		return super.layer;
	}

	/**
	 * Starts a -3/-3 arc and a push away from other. The push is twice the position difference,
	 * halved until both parts lie in [-4, 4]. Example: this at (15, 4) and other at (10, 5) give
	 * 10 and -2, then 5 and -1, then 2 and -1, which fit. The arithmetic shift holds a negative
	 * part at -1 instead of reaching 0, so the loop still ends.
	 */
	public void alignTo(GameObject other) {
		this.jumpTimer = constants3[BYTE_TEST_gene];
		this.jumpStep = constants3[BYTE_TEST_gene];
		// Subtraction binds tighter than <<, so this is (x - other.x) * 2 truncated to short.
		this.velX = (short) (super.x - other.x << constants3[BIT_FLAG_chiral]);
		this.velY = (short) (super.y - other.y << constants3[BIT_FLAG_chiral]);

		// Halve the push until both components fit within the allowed range.
		for (; !isAtMost(this.velX,
				constants3[BYTE_TEST_final]) || !isAtMost(
						this.velY, constants3[BYTE_TEST_final]) || !isAtLeast(this.velX,
								constants3[BYTE_TEST_orthogonal]) || !isAtLeast(this.velY,
										constants3[BYTE_TEST_orthogonal]); this.velY >>= constants3[BIT_FLAG_chiral]) {
			// velX is halved in the body and velY in the update clause, so both shrink in the same
			// pass.
			this.velX >>= constants3[BIT_FLAG_chiral];
		}

	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	public void update() {
		this.updateWidgets();
		this.updateParts();
		// Only a negative timer means a jump is under way. The step grows by 1 per tick, so the
		// timer falls, turns and rises, and any overshoot above 0 is clamped.
		if (isNegative(this.jumpTimer)) {
			this.jumpTimer += this.jumpStep;
			this.jumpStep += constants3[BIT_FLAG_chiral];
			if (isPositive2(this.jumpTimer)) {
				this.jumpTimer = constants3[BIT_FLAG_origin];
			}
		}

		// Velocity is added before it decays by 1 toward 0, so a push of 2 moves the offset by 2
		// and then by 1, a total of 3.
		this.offsetX2 += this.velX;
		this.offsetY2 += this.velY;
		if (isPositive2(this.velX)) {
			this.velX -= constants3[BIT_FLAG_chiral];
		}

		if (isNegative(this.velX)) {
			this.velX += constants3[BIT_FLAG_chiral];
		}

		if (isPositive2(this.velY)) {
			this.velY -= constants3[BIT_FLAG_chiral];
		}

		if (isNegative(this.velY)) {
			this.velY += constants3[BIT_FLAG_chiral];
		}

		// With both velocities at 0 the offset eases back. Values above 1 halve per tick (3, then
		// 1, then 0), while 1, 0 and any negative value go straight to 0.
		if (isZero3(this.velX) && isZero3(this.velY)) {
			if (isGreater(this.offsetX2, constants3[BIT_FLAG_chiral])) {
				this.offsetX2 >>= constants3[BIT_FLAG_chiral];
			} else {
				this.offsetX2 = constants3[BIT_FLAG_origin];
			}

			if (isGreater(this.offsetY2, constants3[BIT_FLAG_chiral])) {
				this.offsetY2 >>= constants3[BIT_FLAG_chiral];
			} else {
				this.offsetY2 = constants3[BIT_FLAG_origin];
			}
		}

		super.update();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	/**
	 * Matches by id2. Operation 0 appends the effect only when no listed effect has the same id2.
	 * Operation 1 resets the listed match's lastTime to 0 and appends nothing. Any other operation
	 * changes nothing.
	 */
	public final void addPendingEffect(AnimatedSprite2 effect, int operation) {
		int index;
		for (index = constants3[BIT_FLAG_origin]; !isAtLeast(index,
				this.pendingEffects.size()); ++index) {
			if (isEqual(((AnimatedSprite2) this.pendingEffects.elementAt(index)).id2, effect.id2)) {
				if (isEqual(operation, constants3[BIT_FLAG_chiral])) {
					((AnimatedSprite2) this.pendingEffects.elementAt(index)).lastTime = 0L;
				}

				return;
			}
		}

		if (isZero3(operation)) {
			this.pendingEffects.addElement(effect);
		}

	}

	/**
	 * Same rules as addPendingEffect, applied to activeEffects.
	 */
	public final void addEffect(AnimatedSprite2 effect, int operation) {
		int index;
		for (index = constants3[BIT_FLAG_origin]; !isAtLeast(index,
				this.activeEffects.size()); ++index) {
			if (isEqual(((AnimatedSprite2) this.activeEffects.elementAt(index)).id2, effect.id2)) {
				if (isEqual(operation, constants3[BIT_FLAG_chiral])) {
					((AnimatedSprite2) this.activeEffects.elementAt(index)).lastTime = 0L;
				}

				return;
			}
		}

		if (isZero3(operation)) {
			this.activeEffects.addElement(effect);
		}

	}

	/**
	 * The first part with this imageId only has its nextTime replaced. Only when none matches is a
	 * new part with that image and time appended, so this never creates a second part for one
	 * imageId.
	 */
	public final void setTimer(int imageId, int extra1, int extra2, long time) {
		int count = this.parts.size();
		if (isPositive2(count)) {
			for (int index = constants3[BIT_FLAG_origin]; !isAtLeast(index, count); ++index) {
				SpriteAnimation part;
				if (isNotNull3(part = (SpriteAnimation) this.parts.elementAt(index))
						&& isEqual(part.imageId, imageId)) {
					part.nextTime = time;
					return;
				}
			}
		}

		SpriteAnimation created = new SpriteAnimation(imageId, time);
		this.parts.addElement(created);
	}

	private static int compareLong(long first, long second) {
		return first < second ? -1 : (first == second ? 0 : 1);
	}

	public final short getDefense() {
		return this.energy;
	}

	/**
	 * Same lookup as setTimer. The flags, option and frameDelay are used only when a new part is
	 * built, so they never change a part that already exists.
	 */
	public final void applyStats(int imageId, int extra1, int extra2, long time, boolean firstFlag, boolean secondFlag,
			boolean thirdFlag, int extra3, byte frameDelay, byte option) {
		int count = this.parts.size();
		if (isPositive2(count)) {
			for (int index = constants3[BIT_FLAG_origin]; !isAtLeast(index, count); ++index) {
				SpriteAnimation part;
				if (isNotNull3(part = (SpriteAnimation) this.parts.elementAt(index))
						&& isEqual(part.imageId, imageId)) {
					part.nextTime = time;
					return;
				}
			}
		}

		SpriteAnimation created;
		(created = new SpriteAnimation(imageId, time, firstFlag, secondFlag, thirdFlag, constants3[BIT_FLAG_origin],
				option)).setDelay(frameDelay);
		this.parts.addElement(created);
	}

	/**
	 * solid2 starts false and delay starts at the 36 budget that tickTimers restores.
	 */
	public Actor2() {
		this.solid2 = constants3[BIT_FLAG_origin] != 0;
		this.widgets = new Vector();
		this.activeEffects = new Vector();
		this.pendingEffects = new Vector();
		this.parts = new Vector();
		this.delay = (short) constants3[BYTE_TEST_gla];
	}

	public final void onHit(int value) {
		this.hitFlag = value;
	}

	public final void updateWidgets() {
		int count = this.widgets.size();
		if (!isPositive2(count)) {
			return;
		}
		for (int index = constants3[BIT_FLAG_origin]; !isAtLeast(index, this.widgets.size()); ++index) {
			((AnimatedSprite3) this.widgets.elementAt(index)).update();
		}

	}

	/**
	 * Sets a -2/-2 arc: -4, -5, -5, -4, -2, and then 0.
	 */
	public final void stopJump() {
		this.jumpTimer = constants3[RANDOM_TEST_dep];
		this.jumpStep = constants3[RANDOM_TEST_dep];
		if (isNotPositive(this.hitFlag)) {
			this.onTick();
		}

	}

	/**
	 * Same test as isStunned.
	 */
	public final boolean isAirborne() {
		if (isNotNull3(this.activeEffects)) {
			int i = constants3[BIT_FLAG_origin];
			while (!isAtLeast(i, this.activeEffects.size())) {
				if (isEqual(((AnimatedSprite2) this.activeEffects.elementAt(i)).flip,
						constants3[BIT_FLAG_chiral]))
					return constants3[BIT_FLAG_origin] != 0;
				i++;
			}
		}
		if (isNotNull3(this.pendingEffects)) {
			int i = constants3[BIT_FLAG_origin];
			while (!isAtLeast(i, this.pendingEffects.size())) {
				if (isEqual(((AnimatedSprite2) this.pendingEffects.elementAt(i)).flip,
						constants3[BIT_FLAG_chiral]))
					return constants3[BIT_FLAG_origin] != 0;
				i++;
			}
		}
		return isZero3((this.solid2 ? 1 : 0)) && isZero3((super.mirrored ? 1 : 0))
				? constants3[BIT_FLAG_chiral] != 0
				: constants3[BIT_FLAG_origin] != 0;
	}

	private static boolean isGreater(int value, int limit) {
		return value > limit;
	}

	/**
	 * True for an empty list; false as soon as a non-null part has reversed set.
	 */
	public final boolean hasNoFlaggedPart() {
		for (int index = constants3[BIT_FLAG_origin]; !isAtLeast(index,
				this.parts.size()); ++index) {
			SpriteAnimation part;
			if (isNotNull3(part = (SpriteAnimation) this.parts.elementAt(index))
					&& isNonZero(part.reversed ? 1 : 0)) {
				return constants3[BIT_FLAG_origin] != 0;
			}
		}
		return constants3[BIT_FLAG_chiral] != 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Calls update on the effects in both lists and removes those whose isFinished reports true;
	 * null lists are skipped.
	 */
	public final void removeFinishedEffects() {
		int index;
		AnimatedSprite2 effect;
		if (isNotNull3(this.activeEffects)) {
			for (index = constants3[BIT_FLAG_origin]; !isAtLeast(index,
					this.activeEffects.size()); ++index) {
				(effect = (AnimatedSprite2) this.activeEffects.elementAt(index)).update();
				if (isNonZero(effect.isFinished() ? 1 : 0)) {
					this.activeEffects.removeElementAt(index);
				}
			}
		}

		if (isNotNull3(this.pendingEffects)) {
			for (index = constants3[BIT_FLAG_origin]; !isAtLeast(index,
					this.pendingEffects.size()); ++index) {
				(effect = (AnimatedSprite2) this.pendingEffects.elementAt(index)).update();
				if (isNonZero(effect.isFinished() ? 1 : 0)) {
					this.pendingEffects.removeElementAt(index);
				}
			}
		}

	}

	private static boolean isNotNegative(int value) {
		return value >= 0;
	}

	/**
	 * Same loop as drawParts, but it paints with paintFrameAt.
	 */
	public final void drawOverlay(Graphics graphics, int drawX, int drawY, boolean useOffset) {
		int count = this.parts.size();
		if (!isPositive2(count)) {
			return;
		}
		for (int index = constants3[BIT_FLAG_origin]; !isAtLeast(index, count); ++index) {
			SpriteAnimation part;
			if (isNotNull3(part = (SpriteAnimation) this.parts.elementAt(index))) {
				int offset;
				if (isNonZero(useOffset ? 1 : 0)) {
					offset = part.speed;
				} else {
					offset = constants3[BIT_FLAG_origin];
				}

				part.paintFrameAt(graphics, drawX, drawY + offset);
			}
		}

	}

	private static boolean isAtMost(int value, int limit) {
		return value <= limit;
	}

	private static boolean isEqual(int first, int second) {
		return first == second;
	}

	/**
	 * Returns 0 here; the method is not final, so subclasses can return their own kind.
	 */
	public byte getBaseKind() {
		return (byte) constants3[BIT_FLAG_origin];
	}

	/**
	 * Draws only the widgets; parts are painted through drawParts or drawOverlay, which need a
	 * position.
	 */
	public void render(Graphics graphics) {
		this.drawWidgets(graphics);
	}

	/**
	 * Receives the clamped move from tickTimers; it does nothing here.
	 */
	public void onMoved(int moveX, int moveY) {
	}

	// Hooks the creatures override: a portrait draw at a screen point, a cooldown cut, and the
	// target/attack commands the world sends.
	public void drawAt(Graphics graphics, int x, int y) {
	}

	public void reduceDelay(int amount) {
	}

	public void setTarget(Actor2 target) {
	}

	public void clearTarget() {
	}

	public void spawn(Actor2 owner, int spawnIndex, byte kind, byte variant) {
	}

	/**
	 * If the inherited active flag is set, this clears the countdown state and reports a move
	 * through onMoved. Otherwise it makes one countdown check. Example: count 3, maxHp 2 and
	 * hitFlag 10 give a step every 3000 ms, so hitFlag goes 8, 6, 4, 2, 0. At 0 it is set to 1 and
	 * the countdown is cleared.
	 */
	public void tickTimers() {
		if (isNonZero(super.active ? 1 : 0)) {
			this.hitFlag = constants3[BIT_FLAG_origin];
			super.active = constants3[BIT_FLAG_origin] != 0;
			super.count = (short) constants3[BIT_FLAG_origin];
			super.duration = 0L;
			this.delay = (short) constants3[BYTE_TEST_gla];
			super.maxHp = (short) constants3[BIT_FLAG_origin];
			// Computes (x - 5) * 2 and (y - 5) * 2, then halves both together until each lies in
			// [-10, 10]. Example: x 12 and y 3 give 14 and -4, then 7 and -2.
			int moveX = super.x - constants3[SHORT_TEST_kal] << constants3[BIT_FLAG_chiral];

			int moveY;
			for (moveY = super.y - constants3[SHORT_TEST_kal] << constants3[BIT_FLAG_chiral]; !isAtMost(
					moveX, constants3[BYTE_TEST_anim]) || !isAtMost(moveY,
							constants3[BYTE_TEST_anim]) || !isAtLeast(moveX,
									constants3[BYTE_TEST_pat]) || !isAtLeast(moveY,
											constants3[BYTE_TEST_pat]); moveY >>= constants3[BIT_FLAG_chiral]) {
				moveX >>= constants3[BIT_FLAG_chiral];
			}

			this.onMoved(moveX, moveY);
		} else {
			// Ready once count seconds (count * 1000 ms) have passed since duration, and only
			// while count is positive, so count 0 keeps the countdown idle.
			boolean elapsed = isNotNegative(compareLong(System.currentTimeMillis() - super.duration,
					super.count * constants3[BYTE_TEST_chiral]));
			boolean hasCount = isPositive2(super.count);
			boolean ready = elapsed & hasCount;
			int readyFlag = (ready ? 1 : 0);
			if (isNonZero(readyFlag)) {
				this.hitFlag -= super.maxHp;
				this.delay -= super.count;
				super.duration = System.currentTimeMillis();
				// Budget used up: count is set to 0, so later calls are not ready.
				if (isZero3(this.delay)) {
					super.count = (short) constants3[BIT_FLAG_origin];
					this.delay = (short) constants3[BYTE_TEST_gla];
				}

				// hitFlag is not left at 0 or below here; it becomes 1 and the countdown state is
				// cleared.
				if (isNotPositive(this.hitFlag)) {
					this.hitFlag = constants3[BIT_FLAG_chiral];
					super.maxHp = (short) constants3[BIT_FLAG_origin];
					super.count = (short) constants3[BIT_FLAG_origin];
					this.delay = (short) constants3[BYTE_TEST_gla];
				}
			}
		}

	}

	/**
	 * Advances the parts and drops finished ones. The loop re-reads size, and the index steps back
	 * after a removal so the element that slides into that slot is not skipped.
	 */
	public final void updateParts() {
		int count = this.parts.size();
		if (!isPositive2(count)) {
			return;
		}
		for (int index = constants3[BIT_FLAG_origin]; !isAtLeast(index, this.parts.size()); ++index) {
			SpriteAnimation part;
			if (isNotNull3(part = (SpriteAnimation) this.parts.elementAt(index))) {
				part.advanceFrame();
				if (isNonZero(part.finished ? 1 : 0)) {
					this.parts.removeElement(part);
					--index;
				}
			}
		}

	}

	/**
	 * Also restarts idleTime at 20.
	 */
	public void setType(int type) {
		this.type2 = type;
		this.idleTime = constants3[BIT_FLAG_sprite];
	}

	/**
	 * Declared without an initializer, so the table filled by initConstants3 in the static block
	 * stays in place. Giving this declaration an initializer would replace that table after the
	 * block runs.
	 */
	private static int[] constants3;
}
