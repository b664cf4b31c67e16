/*
 * Action that, when executed, flushes the GameScreen it was constructed with.
 */
package unnamed;

final class ScreenFlushCommand implements Action
{

    public final void execute()
    {
        screen.flush();
    }

    public ScreenFlushCommand(GameScreen screen)
    {
        this.screen = screen;
    }

    public GameScreen screen;
}
