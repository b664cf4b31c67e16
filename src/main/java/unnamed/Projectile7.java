/*
 * A homing effect that steps toward an Actor2 target and leaves a trail of front effects, then
 * bursts effects around the target on every other tick until it removes itself from
 * EffectList.frontEffects. draw paints nothing, so every visual comes from
 * EffectList.addFrontEffect.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Projectile7 extends AnimatedSprite3 {
	private static int[] constants;
	
	private static boolean isZero62(int var) {
		if(var==0)
			return true;
		return false;
	}
	/**
	 * false while in flight; set true on arrival, which switches update to the burst phase.
	 */
	public boolean active;
	public final void draw(Graphics g) {

	}
	private static boolean isAtMost(int var1, int var2) {
		if(var1<=var2)
			return true;
		return false;
	}
	public int age;
	public boolean bright;
	public Actor2 target9;
	private static void initConstants() {
		constants = new int[10];
		constants[0] = 0;
		constants[1] = 10;
		constants[2] = 35;
		constants[3] = 4;
		constants[4] = 1;
		constants[5] = 2;
		constants[6] = 20;
		constants[7] = 40;
		constants[8] = 5;
		constants[9] = 3;
	}
	public final void update() {
		// moves toward the target, leaving a trail, until it is close enough
		if(isZero62(this.active?1:0)) {
			// The y difference is negated so that the angle follows a y-up orientation; the sine
			// term is negated back for screen movement.
			int angle = Trig.angle(this.target9.x-this.posX, -(this.target9.y-this.posY));
			// Each tick's step is 10 times the cosine and sine, shifted right by 10 bits.
			int dx = constants[1]*Trig.cos(angle)>>constants[1];
			int dy = -(constants[1]*Trig.sin(angle))>>constants[1];
			this.posX += dx;
			this.posY += dy;
			int x = this.posX;
			int y = this.posY;
			int pos;
			// bright selects effect kind 35 for the trail, otherwise kind 4.
			if(isNonZero(this.bright?1:0)) {
				pos = constants[2];
			} else {
				pos = constants[3];
			}
			EffectList.addFrontEffect(x, y, pos);
			// Arrival is reached once the distance to the target is 10 or less.
			if(isAtMost(Trig.distance(this.posX, this.posY, this.target9.x, this.target9.y), constants[1])) {
				this.active = constants[4]!=0;
				return;
			}
			return;
		}
		// after arriving, scatters effects around the target every other tick
		if(isZero62(Game.tick%constants[5])) {
			int i = constants[0];
			while(!isAtLeast(i, constants[8])) {
				// Offsets center on the target: 20 minus random(40) across and 10 minus random(20)
				// down, each cast to byte.
				int dx = (byte)(constants[6]-Painter2.random(constants[7]));
				int dy = (byte)(constants[1]-Painter2.random(constants[6]));
				EffectList.addFrontEffect(this.target9.x+dx, this.target9.y+dy, constants[2]);
				i++;
			}
			age += constants[4];
			// age rises once per burst, so removal follows the fourth burst of five effects, when
			// age reaches 4.
			if(isGreater(age, constants[9])) {
				EffectList.frontEffects.removeElement(this);
			}
			return;
		}
	}
	private static boolean isAtLeast(int var1, int var2) {
		if(var1>=var2)
			return true;
		return false;
	}
	private static boolean isGreater(int var1, int var2) {
		if(var1>var2)
			return true;
		return false;
	}
	private static boolean isNonZero(int var) {
		if(var==0)
			return false;
		return true;
	}
	public Projectile7(Actor2 target, int x, int y, boolean bright) {
		super();
		this.active = constants[0]!=0;
		this.age = constants[0];
		this.posX = x;
		this.posY = y;
		this.target9 = target;
		this.bright = bright;
	}
	static {
		initConstants();
	}
}
