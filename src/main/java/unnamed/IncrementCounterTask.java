/*
 * Action that raises by one the GameScreen counter slot that indexOf finds for the target's list.
 */
package unnamed;

final class IncrementCounterTask implements Action
{

    public final void execute()
    {
        GameScreen.counters[GameScreen.indexOf(target.list)] += 1;
    }

    public PagedListAction target;

    public IncrementCounterTask(PagedListAction target)
    {
        this.target = target;
    }
}
