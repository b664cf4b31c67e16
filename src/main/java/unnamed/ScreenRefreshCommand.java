/*
 * Action that, when executed, refreshes the GameScreen it was constructed with.
 */
package unnamed;

final class ScreenRefreshCommand implements Action
{

    public final void execute()
    {
        screen.refresh();
    }

    public ScreenRefreshCommand(GameScreen screen)
    {
        this.screen = screen;
    }

    public GameScreen screen;
}
