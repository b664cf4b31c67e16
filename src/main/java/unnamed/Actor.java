/*
 * Declares the hooks each game object provides: a per-tick update, drawing, key commands and
 * interaction, plus an active flag.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Actor {

	public abstract void onInteract(int startX, int startY, int range, int depth, byte side, Actor2 user, Actor2 m);

	public abstract void onCommand(int key);

	public abstract void draw(Graphics g);

	public abstract void update();

	public boolean active;
}
