/*
 * Action that calls Game.refresh and then updates Game.currentScreen; the constructor ignores its
 * logger argument.
 */
package unnamed;

final class ScreenRefreshTask implements Action
{
    @Override
    public final void execute()
    {
        Game.refresh();
        Game.currentScreen.update();
    }

    public ScreenRefreshTask(final Logger logger)
    {
    }
}
