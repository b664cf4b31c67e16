/*
 * Action that clears Game.dialog; the constructor ignores its screen argument.
 */
package unnamed;

final class WindowResetTask implements Action
{
    @Override
    public final void execute()
    {
        Game.dialog = null;
    }

    public WindowResetTask(final TextScreen screen)
    {
    }
}
