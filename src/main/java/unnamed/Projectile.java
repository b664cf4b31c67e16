package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A projectile moving along an angle away from its origin.
 * <p>
 * A projectile that leaves the visible area removes itself.
 */
public final class Projectile extends Actor {

	public static final int ROCK = 0;

	private static final int FIXED_ONE = 1024; // Scale of the trigonometry values
	private static final int FULL_CIRCLE = 360;

	private static final int ROTATIONSPEED_ROCK = 30;
	private static final int TURNSPEED_ROCK = 10;
	private static final int MAXSPEED_ROCK = 15;
	private static final int MAXSPEED_ARROW = 24;
	private static final int EFFECT_ROCK = 33;

	private static final int SPEED_ARROW = 8;
	private static final int SPEED_ROCK = 2;

	private static final int ANIMATIONSPEED_ARROW = 4;
	private static final int FRAMES_ARROW = 0x1;
	private static final int FRAME_WIDTH = 24;
	private static final int FRAME_HEIGHT = 15;
	private static final int IMG_ARROW = 34;

	public int originY, originX, screenY, screenX, angle, phase, distance;
	public int speed, kind, frame;

	/**
	 * Create a new projectile.
	 * 
	 * @param angle - Degree of direction to travel in, from 0 to 360
	 * @param distance - Starting distance from the origin
	 * @param creator - Origin of the projectile
	 * @param recipient - Will only be affected if <code>clear == true</code>
	 * @param kind - {@link #ROCK} or another projectile type
	 * @param offsetX - Depending on origin/creator, where the projectile appears around either
	 * @param offsetY - Same as offsetX, except on Y-axis
	 * @param x - Origin on the X-axis when there is no creator
	 * @param y - Origin on the Y-axis when there is no creator
	 * @param clear - True to show the hit on the recipient
	 */
	public Projectile(int angle, int distance, Actor2 creator, Actor2 recipient, int kind, int offsetX, int offsetY, int x, int y,
			boolean clear) {
		// Built but never read
		int[] table = new int[6];
		table[1] = 2;
		table[2] = 1;
		table[3] = 3;
		table[4] = 7;
		table[5] = 4;
		this.angle = angle;
		this.distance = distance;
		// The origin is fixed here, so later movement of the creator does not move the projectile.
		if (creator != null) {
			originX = creator.x - offsetX;
			originY = creator.y - offsetY;
		} else {
			originX = x;
			originY = y;
		}
		this.kind = kind;

		// The hit is shown only when clear is set and a recipient is given.
		if (clear && recipient != null) {
			recipient.resetState();
			EffectList.addBackEffect(recipient.x, recipient.y + recipient.hitPoints - 10, 11);
			Game.world.showText(new StringBuffer("-").append(recipient.gravity).toString(), 0, recipient.x, recipient.y
					+ recipient.hitPoints - 15, 1, -2);
		}
		// Phase starts equal to the angle.
		phase = angle;
	}

	public final void update() {
		/*
		 * The position follows the angle at the current distance from the
		 * origin.
		 */

		screenX = originX + Trig.cos(angle) * distance / FIXED_ONE;
		// Multiply before dividing by FIXED_ONE to keep precision: a trig value of 512 at distance
		// 100 puts the projectile 50 from the origin.
		screenY = originY + Trig.sin(angle) * distance / FIXED_ONE;

		if (kind == ROCK) {
			// Advance the rotation phase
			phase += ROTATIONSPEED_ROCK;
			// Exactly 360 is kept, so phase stays within 1 to 360 after wrapping.
			if (phase > FULL_CIRCLE) {
				phase -= FULL_CIRCLE;
			}
			// Phase has already moved 30 by this check, so a rock keeps turning 10 degrees per
			// tick.
			if (angle != phase) {
				angle += TURNSPEED_ROCK;
				if (angle > FULL_CIRCLE) {
					angle -= FULL_CIRCLE;
				}
			}

			// Speed rises 0, 2, ..., 14, 16 and then holds at 16; an arrow goes 8, 16, 24.
			if (speed < MAXSPEED_ROCK) {
				// Accelerate up to the limit
				speed += SPEED_ROCK;
			}
			// Leave a trail effect at the current position
			EffectList.addBackEffect(screenX, screenY, EFFECT_ROCK);
		} else {
			if (speed < MAXSPEED_ARROW) {
				// Accelerate up to the limit
				speed += SPEED_ARROW;
			}
			// With FRAMES_ARROW at 1 the frame toggles between 0 and 1 every fourth tick.
			if (Game.tick % ANIMATIONSPEED_ARROW == 0) {
				// Alternate between the two frames every few ticks
				if (frame < FRAMES_ARROW) {
					frame += FRAMES_ARROW;
				} else {
					frame = 0;
				}
			}
		}
		// Grows after the position is computed, so the next update uses it.
		distance += speed;

		// The margin is half a view on each side: with a view width of 240, x may range from viewX
		// - 120 to viewX + 360.
		if (screenX < World.cameraX - Game.screenWidth / 2
				|| screenX > World.cameraX + Game.screenWidth + Game.screenWidth / 2
				|| screenY < World.cameraY - Game.screenHeight / 2
				|| screenY > World.cameraY + Game.screenHeight + Game.screenHeight / 2) {
			// Once the projectile leaves the view area (with a margin), it is dropped
			if (Game.world.projectiles.contains(this)) {
				Game.world.projectiles.removeElement(this);
			}
			if (World.effects.contains(this)) {
				World.effects.removeElement(this);
			}
		}
	}

	public final void draw(Graphics graphic) {
		try {
			Image image;
			// A rock draws nothing here.
			if (kind != ROCK && (image = Painter2.getImage(IMG_ARROW)) != null) {
				/*
				 * The frames are stacked vertically in the image.
				 */
				graphic.drawRegion(image, 0, frame * FRAME_HEIGHT, FRAME_WIDTH, FRAME_HEIGHT, 0, screenX,
						screenY, Graphics.HCENTER | Graphics.VCENTER);
			}
		} catch (Exception e) {
		}
	}

	public final void onInteract(int x, int y, int width, int height, byte depth, Actor2 user, Actor2 m) {
	}

	public final void onCommand(int key) {
	}
}
