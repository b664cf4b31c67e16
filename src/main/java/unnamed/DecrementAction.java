package unnamed;

final class DecrementAction implements Action
{

    public Panel holder;

    public DecrementAction(Panel panel)
    {
        holder = panel;
    }

    /**
     * The step is Game.menu.selected as read when the action runs.
     */
    public final void execute()
    {
        Panel.decrementIndex(holder, Game.menu.selected);
    }
}
