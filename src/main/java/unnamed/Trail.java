/*
 * A delayed sprite that travels along a precomputed straight path toward an end point and, on
 * arrival, spawns effects and shows a damage number over a target. The constructor builds the
 * pathX/pathY point arrays. Each update call counts down delay, then moves posY toward startY,
 * runs timer, reveals the moving sprite and steps pointIndex along the path. draw reads the same
 * fields, so nothing is painted until delay has gone negative. All tuning values come from the
 * static constants table.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Trail extends AnimatedSprite3
{
	/**
	 * Lookup table of fifteen values read by every method here; the static initializer fills it
	 * before any instance can exist.
	 */
	private static int[] constants;
	
	public Actor2 target2;
	public boolean visible;
	public byte animFrame;
	public byte blinkPhase;
	public int[] pathX;
	public int[] pathY;
	/**
	 * Index of the path point that draw paints; update clamps it below pathX.length so draw never
	 * indexes past the arrays.
	 */
	public int pointIndex;
	public int startY;
	public int deltaX;
	public int deltaY;
	public int endX;
	public int endY;
	/**
	 * Starts counting once posY reaches startY and stops one step past constants[10]; its value
	 * gates the back effect, visibility and path stepping.
	 */
	public int timer;
	public int delay;
	public short imageId;
	public int spriteFrame;
	
	public final void update()
	{
		// Both counters wrap, which keeps draw's row arithmetic inside the image strip.
		this.animFrame = (byte)((this.animFrame + constants[8]) % constants[7]);
		this.blinkPhase = (byte)((this.blinkPhase + constants[8]) % constants[4]);
		
		// delay is decremented until it first goes negative and then stays there; a delay of 0
		// still waits one update.
		if (isNonNegative(this.delay))
			this.delay -= constants[8];
		
		if (isNegative(this.delay))
		{
			// posY is stepped by a fixed amount without clamping and may pass startY; the checks
			// below use <= so they still fire.
			if (isGreater(this.posY, this.startY))
				this.posY -= constants[9];
			
			if (isLessOrEqual(this.posY, this.startY) && isLessOrEqual(this.timer, constants[10]))
				this.timer += constants[8];
			
			// Equality test, so the back effect is added only on the update where timer equals
			// constants[4].
			if (isEqual(this.timer, constants[4]))
				EffectList.addBackEffect(this.posX, this.posY, constants[11]);
			
			if (isGreaterOrEqual(this.timer, constants[10]) && isZero(this.visible ? 1 : 0))
				this.visible = constants[8]!=0;
			
			if (isGreater(this.timer, constants[10]) && isLess(this.pointIndex, this.pathX.length))
				this.pointIndex += constants[8];
			
			// The index is pulled back to the last slot, which gets the exact end point because
			// the constructor's integer interpolation never stores it.
			if (isGreaterOrEqual(this.pointIndex, this.pathX.length))
			{
				this.pointIndex = this.pathX.length - constants[8];
				this.pathX[this.pointIndex] = this.endX;
				this.pathY[this.pointIndex] = this.endY;
				
				EffectList.addFrontEffect(this.endX, this.endY, constants[12]);
				this.ready = constants[8]!=0;
				
				// Text appears only for a non-null target whose gravity is nonzero and differs
				// from constants[13], placed relative to its x, y and hitPoints.
				if (isNotNull(this.target2) && isNonZero(this.target2.gravity) && isNotEqual(this.target2.gravity, constants[13]))
					Game.world.showText("-"+this.target2.gravity, constants[5], this.target2.x, this.target2.y + this.target2.hitPoints - constants[1], constants[8], constants[14]);
			}
		}
	}
	
	public final void draw(Graphics graphics)
	{
		if (isNegative(this.delay))
		{
		Image image = null;
		
		// Draws one band of the image, its height divided by constants[4], with blinkPhase
		// choosing the band, while posY is greater than startY.
		if (isGreater(this.posY, this.startY)&&isNotNull(image = Painter2.getImage(this.imageId)))
		graphics.drawRegion(image, constants[5], this.blinkPhase * image.getHeight() / constants[4], image.getWidth(), image.getHeight() / constants[4], constants[5], this.posX, this.posY, constants[7]);
		
		// Frame height comes from EffectSprite.sizes, and animFrame selects the row.
		if (isNonZero(this.visible ? 1 : 0) && isNotNull(image = Painter2.getEffectImage(this.spriteFrame)))
		graphics.drawRegion(image, constants[5], this.animFrame * EffectSprite.sizes[constants[8]][this.spriteFrame], EffectSprite.sizes[constants[5]][this.spriteFrame], EffectSprite.sizes[constants[8]][this.spriteFrame], constants[5], this.pathX[this.pointIndex], this.pathY[this.pointIndex], constants[7]);
		}
	}
	
	public Trail(final int posX, final int posY, final int endX, final int endY, final Actor2 target, final int delay)
	{
		super();
		this.target2 = null;
		
		this.target2 = target;
		this.posX = posX;
		this.posY = posY + constants[0];
		this.endX = endX;
		this.endY = endY;
		this.spriteFrame = constants[1];
		this.startY = posY - constants[2];
		this.delay = delay;
		
		// Deltas are measured from startY, not the spawn posY, so the path begins at (posX,
		// startY).
		this.deltaX = this.endX - this.posX;
		this.deltaY = this.endY - this.startY;
		
		int n;
		// Point count is the Manhattan distance divided by constants[3], raised to at least
		// constants[4] so the arrays are never empty.
		if (isLess(n = (Math.abs(this.deltaX) + Math.abs(this.deltaY)) / constants[3], constants[4]))
			n = constants[4];
		
		this.pathX = new int[n];
		this.pathY = new int[n];
		for (int i = constants[5]; !isGreaterOrEqual(i, n); ++i)
		{
			// With deltaX 100 and n 5, offsets are 0, 20, 40, 60, 80; division truncates toward
			// zero.
			this.pathX[i] = this.posX + i * this.deltaX / n;
			this.pathY[i] = this.startY + i * this.deltaY / n;
		}
		
		this.imageId = (short)constants[6];
	}
	
	/**
	 * Comparison helpers used throughout this class in place of inline operators.
	 */
	private static boolean isEqual(int value, int other)
	{
		return ((value == other));
	}
	
	private static boolean isGreater(int value, int other)
	{
		return ((value > other));
	}
	
	private static boolean isGreaterOrEqual(int value, int other)
	{
		return ((value >= other));
	}
	
	private static boolean isLessOrEqual(int value, int other)
	{
		return ((value <= other));
	}
	
	private static boolean isNotEqual(int value, int other)
	{
		return ((value != other));
	}
	
	private static boolean isNotNull(Object value)
	{
		return ((value != null));
	}
	
	private static boolean isNegative(int value)
	{
		return ((value < 0));
	}
	
	private static boolean isNonNegative(int value)
	{
		return ((value >= 0));
	}
	
	private static boolean isZero(int value)
	{
		return ((value == 0));
	}
	
	private static boolean isNonZero(int value)
	{
		return ((value != 0));
	}
	
	private static boolean isLess(int value, int other)
	{
		return ((value < other));
	}
	
	private static void initTable()
	{
		constants = new int[15];
		
		constants[0] = (0x92 ^ 0x9d) << " ".length();
		constants[1] = 0x9c ^ 0x93;
		constants[2] = (170 + 178 - 295 + 150 ^ (0x13 ^ 0x22) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[3] = (0x39 ^ 0x3c) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "".length();
		constants[6] = 58 + 4 - -79 + 10 ^ (0x27 ^ 0x22) << (0x45 ^ 0x40);
		constants[7] = "   ".length();
		constants[8] = " ".length();
		constants[9] = ((0x11 ^ 0x5a) << " ".length() ^ 73 + 23 - 89 + 140) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = ((0x3c ^ 0x2b) << (" ".length() << " ".length()) ^ (0x6f ^ 0x28)) << " ".length();
		constants[12] = 0x10 ^ 0x4b ^ (0x71 ^ 0x46) << " ".length();
		constants[13] = (38 + 2161 - 187 + 1841 << " ".length()) + (179 + 1079 - 1003 + 1212 << "   ".length()) - (3392 + 3127 - 2227 + 3421 << " ".length()) + (7045 + 9158 - 16022 + 11428) << (86 + 86 - 167 + 128 ^ (0x55 ^ 0x14) << " ".length());
		constants[14] = -"  ".length();
	}
	
	/**
	 * Runs initTable once at class load, before the constructor, update or draw can read the
	 * table.
	 */
	static
	{
		initTable();
	}
}
