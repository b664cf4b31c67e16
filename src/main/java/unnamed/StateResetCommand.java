/*
 * Action that deselects a GameState's first option, selects the second, records its id, sets focus
 * to 1 and refreshes.
 */
package unnamed;

final class StateResetCommand implements Action
{

    public final void execute()
    {
        state.focus = 1;
        state.firstOption.selected = false;
        state.secondOption.selected = true;
        state.selectedId = state.secondOption.id;
        Game.refresh();
    }

    public StateResetCommand(GameState gamestate)
    {
        state = gamestate;
    }

    public GameState state;
}
