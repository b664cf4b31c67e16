/*
 * Paints a thick coloured line with a white core between a start point and an end point, used as a
 * hit effect between two actors. Each constructor fixes the endpoints, the offsets deltaX and
 * deltaY, the length from Trig.distance, and a steps count that sets the line's half-width. update
 * or update2 count steps down, so the line thins as they run. At zero, update removes the effect
 * from the effect lists, and update2 sets active instead. draw paints nothing while lifetime is
 * non-negative.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// Effetc riêng khi bắn

public final class LineBurst extends Actor {

    public int startX;
    public int startY;
	public int endX;
	public int endY;
	public int deltaX;
	public int deltaY;
	public int length;
    public int steps;
    public int delay;
    public int colorIndex;
    /**
     * colorIndex picks one of these three RGB colours; the constructors that take no colorIndex
     * leave it at 0.
     */
    public int[] palette = new int[]
        {
        	0xFF75BA,
        	0x7FFF75,
        	0x75A6FF,
        };
	/**
	 * The default -1 lets draw paint at once; the seven-argument constructor sets lifetime, and
	 * draw stays blank until update2 counts it below zero.
	 */
	public int lifetime = -1;

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public final void onInteract(int x, int y, int key, int state, byte event,
			Actor2 attacker, Actor2 defender) {
	}

	public final void draw(Graphics g) {
		if (!isNegative(lifetime))
            return;
        // thick line: widened sideways for some lengths, vertically otherwise; white core of half width
        if ((isGreater(length, 60) && !isAtLeast(length, 120)) || (isGreater(length, 240) && isLess(length, 300))) {
    		g.setColor(palette[colorIndex]);
            // Each i from 0 to steps-1 draws a copy on both sides, so steps 6 gives a colour band
            // over offsets -5..5 and a white pass over -2..2; with steps 1 the white pass draws
            // nothing because 1/2 is 0.
            for (int i = 0; !isAtLeast(i, steps); i++) {
                g.drawLine(startX + i, startY, startX + i + deltaX, startY + deltaY);
                g.drawLine(startX - i, startY, startX - i + deltaX, startY + deltaY);
            }
            g.setColor(0xFFFFFF);
            for (int i = 0; !isAtLeast(i, steps / 2); i++) {
                g.drawLine(startX + i, startY, startX + i + deltaX, startY + deltaY);
                g.drawLine(startX - i, startY, startX - i + deltaX, startY + deltaY);
            }
        } else {
        	g.setColor(palette[colorIndex]);
            for (int i = 0; !isAtLeast(i, steps); i++) {
                g.drawLine(startX, startY + i, startX + deltaX, startY + deltaY + i);
                g.drawLine(startX, startY - i, startX + deltaX, startY + deltaY - i);
            }
            
        	g.setColor(0xFFFFFF);
            for (int i = 0; !isAtLeast(i, steps / 2); i++) {
                g.drawLine(startX, startY + i, startX + deltaX, startY + deltaY + i);
                g.drawLine(startX, startY - i, startX + deltaX, startY + deltaY - i);
            }
            
        }
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	public LineBurst(int startX, int startY, int endX, int endY, int startSize, int endSize) {
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		deltaX = this.endX - startX;
		deltaY = this.endY - startY;
		// length only chooses the stacking direction in draw.
		length = Trig.distance(deltaX, deltaY);
		// Half-width 2, with a 40-call wait in update2 before the line starts thinning.
		steps = 2;
		delay = 40;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	public LineBurst(int startX, int startY, int endX, int endY, int startSize, int endSize, int lifetime) {
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		deltaX = this.endX - startX;
		deltaY = this.endY - startY;
		length = Trig.distance(deltaX, deltaY);
    	steps = 3;
		delay = 100;
		// A non-negative lifetime holds drawing back until update2 has counted it past zero.
		this.lifetime = lifetime;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public final void onCommand(int command) {
	}

	public LineBurst(Actor2 attacker, Actor2 defender, int startX, int startY, int amount, int colorIndex) {
		// The start point is an offset from the attacker; the end point sits 28 pixels above the
		// defender's y.
		this.startX = attacker.x + startX;
		this.startY = attacker.y + startY;
		this.endX = defender.x;
		this.endY = defender.y - 28;
		deltaX = this.endX - this.startX;
		deltaY = this.endY - this.startY;
		length = Trig.distance(deltaX, deltaY);
		steps = 6;
		this.colorIndex = colorIndex;
		// Building this burst also applies the hit's visible results: it resets the defender's
		// state, adds back effect 11 and shows floating text, e.g. amount 35 shows "-35", placed
		// relative to defender.y plus hitPoints.
		defender.resetState();
		EffectList.addBackEffect(defender.x, defender.y + defender.hitPoints - 10, 11);
		Game.world.showText(new StringBuffer("-").append(amount).toString(), 0, defender.x, defender.y + defender.hitPoints - 15, 1, -2);
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	public final void update() {
		// Pre-decrement: a burst built with steps 6 lasts six calls and removes itself on the
		// sixth, when steps reaches 0.
		if (isNonPositive(--steps)) {
    		if (isNonZero(Game.world.effects.contains(this) ? 1 : 0)) {
    			Game.world.effects.removeElement(this);
    		}

    		// Both lists are checked separately, and each removal happens only when that list
    		// holds this effect.
    		if (isNonZero(World.effects.contains(this) ? 1 : 0)) {
    			World.effects.removeElement(this);
    		}
    	}
	}

	public final void update2() {
		if (isNonNegative(lifetime)) {
			lifetime--;
		}
		// The delay runs out before steps shrinks. With constructor one (delay 40, steps 2), call
		// 40 takes delay to 0 and steps to 1. Call 41 takes steps to 0 and sets active.
		if (isNonNegative(delay)) {
			delay--;
		}
		if (isNonPositive(delay)) {
			steps--;
		}
		if (isNonPositive(steps)) {
			active = true;
		}
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}
}
