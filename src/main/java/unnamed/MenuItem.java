/*
 * Pairs a menu label with the Action attached to it; paint draws nothing here.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class MenuItem
{
	public String label;
	public Action action;

	public void paint(Graphics g, int i, int j)
	{
	}

	public MenuItem(String s, Action a)
	{
		this.label = s;
		this.action = a;
	}
}
