/*
 * Action that gathers a screen's items into a new vector and shows them in the game menu.
 */
package unnamed;

import java.util.Vector;

final class ListShowCommand implements Action
{

    public final void execute()
    {
        java.util.Vector vector = new Vector();
        screen.collectItems(vector);
        Game.menu.show(vector, 0);
    }

    public ListShowCommand(GameScreen screen)
    {
        this.screen = screen;
    }

    public GameScreen screen;
}
