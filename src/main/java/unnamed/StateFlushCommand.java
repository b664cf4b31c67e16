/*
 * Action that, when executed, flushes the GameState it was constructed with.
 */
package unnamed;

final class StateFlushCommand implements Action
{

    public final void execute()
    {
        state.flush();
    }

    public StateFlushCommand(GameState gamestate)
    {
        state = gamestate;
    }

    public GameState state;
}
