/*
 * Draws and animates an enemy that bobs up and down and fires a diving shot at a list of target
 * actors. update() runs a bobbing cycle through heightOffset and vSpeed, then a countdown in
 * state4 that pauses further bobbing and wandering. render() draws from that same state:
 * heightOffset, frame and angle. setWaypoints() starts a dive toward its first element and shows a
 * hit number over each non-null element. The dive lasts until update() has advanced frame to its
 * limit. The static initializer fills the constants table before frameTable is built from it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class SwoopingEnemy extends Creature
{
	public boolean diving;
	public int angle;
	public int vSpeed = constants[4];
	public int accel = 1;
	/**
	 * Countdown that starts when a bobbing cycle ends; while it is positive, bobbing and wandering
	 * stop.
	 */
	public int state4 = 0;
	public int frame;
	public int heightOffset;
	public boolean arrived = false;

	public final void render(Graphics g)
	{
		if(!this.solid)
		{
			g.drawImage(Painter2.shadow, this.x, this.y, constants[3]);
			if(isNotNull(pendingEffects))
			{
				for(int i = constants[4]; !isAtLeast(i, pendingEffects.size()); i++)
				{
					((AnimatedSprite2)pendingEffects.elementAt(i)).paintAt(g, this.x, this.y);
				}
			}
			if(isNotNull(Painter2.sprites[this.typeIndex].image))
			{
				// The source row comes from frameTable indexed by radius, and a radius equal to
				// constants[3] picks the other transform. heightOffset is subtracted from y, so
				// the bob lifts the sprite.
				g.drawRegion(Painter2.sprites[this.typeIndex].image, constants[4], frameTable[this.radius]*constants[5], constants[6], constants[5], ((this.radius == constants[3]) ? constants[2] : constants[4]), this.x + this.offsetX2, this.y - this.heightOffset + this.jumpTimer + this.offsetY2 + this.hitPoints, constants[7]);
				if(isNonZero(this.diving ? 1 : 0))
				{
					// The shot moves outward along angle as frame grows; the product is shifted
					// right by constants[8] to bring the scaled Trig value back to pixels.
					int projX = this.x + (constants[8]*(this.frame/constants[3])*Trig.cos(this.angle) >> constants[8]);
					int projY = this.y + (-(constants[8]*(this.frame/constants[3])*Trig.sin(this.angle)) >> constants[8]) - constants[9];
					// The source row counts down as frame rises, so the shot animation runs
					// backward over the dive.
					g.drawRegion(Painter2.getImage(constants[7]), constants[4], ((constants[10] - this.frame)/constants[3])*constants[11], constants[11], constants[11], constants[4], projX, projY, constants[3]);
				}
				if(isNotNull(activeEffects))
				{
					for(int i = constants[4]; !isAtLeast(i, activeEffects.size()); i++)
					{
						((AnimatedSprite2)activeEffects.elementAt(i)).paintAt(g, this.x, this.y);
					}
				}
			}
					
		}
		// Widgets are drawn even when solid hides the body.
		super.drawWidgets(g);
	}

	public final void update()
	{
		super.update();
		if(isZero(this.state4))
		{
			this.heightOffset += this.vSpeed;
			this.vSpeed += (this.accel << constants[1]);
			// Reversing accel once the speed passes constants[0] makes vSpeed swing back and
			// forth, which gives the bob.
			if(isGreater(Math.abs(this.vSpeed), constants[0]))
			{
				this.accel = -this.accel;
			}
			// A cycle ends when the speed returns to zero while accel is positive, and the
			// countdown then starts.
			if(isZero(this.vSpeed) && isEqual(this.accel, constants[1]))
			{
				this.state4 = constants[12];
			}
		}
		// The countdown holds while the enemy stands at its home position.
		if(isPositive(this.state4) && isZero((this.arrived ? 1 : 0)))
		{
			this.state4 -= constants[1];
		}
		if(isEqual(this.x, this.homeX) && !isNotEqual(this.y, this.homeY))
		{
			this.arrived = (constants[1] != 0);
		}
		else
		{
			this.arrived = (constants[4] != 0);
		}
		if(isZero(this.solid ? 1 : 0) && isNonZero(this.diving ? 1 : 0))
		{
			this.frame += constants[1];
			// Reaching constants[13] ends the dive and resets frame, so the next setWaypoints call
			// can start a new one.
			if(isAtLeast(this.frame, constants[13]))
			{
				this.diving = (constants[4] != 0);
				this.frame = constants[4];
			}
		}
	}

	public SwoopingEnemy()
	{
		this.jumpTimer = constants[4];
	}

	private static boolean isEqual(int i, int j){
		return i == j;
	}

	public final void setWaypoints(Vector points, byte solidSet)
	{
		// A new dive is refused while one is running, so angle and frame stay fixed until it ends.
		if(isNonZero(this.diving ? 1 : 0))
		{
			return;
		}
		Actor2 e = (Actor2)points.elementAt(constants[4]);
		this.diving = (constants[1] !=0);
		this.frame = constants[4];
		this.angle = Trig.angle(e.x - this.x, -(e.y - this.y));
		if(isPositive(points.size()))
		{
			for(int i = constants[4]; !isAtLeast(i, points.size()); i++)
			{
				Actor2 actor;
				if(isNotNull(actor=(Actor2)points.elementAt(i)))
				{
					// The cooldown is read before cancelJump runs, and it is shown as a negative
					// number above the actor.
					int hitDamage = actor.cooldown;
					actor.cancelJump();
					Game.world.showText(new StringBuffer("-").append(hitDamage).toString(), constants[4], actor.x, actor.y + actor.hitPoints - constants[14], constants[1], constants[15]);
				}
			}
		}
	}

	public final void updateWander()
	{
		// Wandering goes on only when isStunned() returns true, and then only while no countdown
		// is running.
		if(isZero((this.isStunned() ? 1 : 0)))
		{
			return;
		}
		if(isZero(this.state4))
		{
			super.updateWander();
		}
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isGreater(int i, int j)
	{
		return i > j;
	}

	private static boolean isNotEqual(int i, int j)
	{
		return i != j;
	}
	
	// table of small integer constants used throughout the class
	private static int[] constants;
	private static void initConstants(){
		constants = new int[16];
		constants[0] = " ".length() << (" ".length() << " ".length());
		constants[1] = " ".length();
		constants[2] = " ".length() << " ".length();
		constants[3] = "   ".length();
		constants[4] = (0x87 ^ 0x9a) & ~(0x4f ^ 0x52);
		constants[5] = 34 + 163 - 192 + 164 ^ (0x21 ^ 0x7a) << " ".length();
		constants[6] = (0x3c ^ 0x39) << (" ".length() << " ".length());
		constants[7] = 0x72 ^ 0x45 ^ (0x58 ^ 0x53) << " ".length();
		constants[8] = (0xc2 ^ 0xc7) << " ".length();
		constants[9] = 0x21 ^ 0x38;
		constants[10] = 0x79 ^ 0x20 ^ (0x90 ^ 0xb9) << " ".length();
		constants[11] = (0x72 ^ 0x75) << " ".length();
		constants[12] = " ".length() << "   ".length();
		constants[13] = "   ".length() << (" ".length() << " ".length());
		constants[14] = 5 ^ 0xa
				^ (3 ^ 6) << (" ".length() << " ".length()) & ~((0x46 ^ 0x43) << (" ".length() << " ".length()));
		constants[15] = -"  ".length();
	}
	private static boolean isNotNull(Object obj){
		return obj != null;
	}
	private static boolean isNonZero(int i){
		return i != 0;
	}
	private static boolean isAtLeast(int i, int j){
		return i >= j;
	}
	static {
		SwoopingEnemy.initConstants();
		// frameTable has constants[0] entries; any entry not set here stays zero and selects the
		// first sprite row.
		frameTable = new byte[constants[0]];
		SwoopingEnemy.frameTable[constants[1]] = (byte)constants[1];
		SwoopingEnemy.frameTable[constants[2]] = (byte)constants[2];
		SwoopingEnemy.frameTable[constants[3]] = (byte)constants[2];
	}
	// sprite row for each value of radius
	public static byte[] frameTable;
};
