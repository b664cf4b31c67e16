/*
 * Action that refreshes the game; the MenuScreen argument is ignored.
 */
package unnamed;

final class StateRefreshCommand implements Action
{

    public final void execute()
    {
        Game.refresh();
    }

    public StateRefreshCommand(MenuScreen gamestate)
    {
    }
}
