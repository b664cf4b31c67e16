package unnamed;

final class IncrementAction implements Action
{

    
    /**
     * The step is Game.menu.selected as read when the action runs.
     */
    public final void execute()
    {
        Panel.incrementIndex(holder, Game.menu.selected);
    }

    
    public IncrementAction(Panel list)
    {
        holder = list;
    }

    
    public Panel holder;
}
