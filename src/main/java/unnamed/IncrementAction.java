package unnamed;

final class IncrementAction implements Action
{

    
    /**
     * The step is Game.options.value as read when the action runs.
     */
    public final void execute()
    {
        Panel.incrementIndex(holder, Game.options.value);
    }

    
    public IncrementAction(Panel list)
    {
        holder = list;
    }

    
    public Panel holder;
}
