/*
 * Action that calls refresh() on the target's list each time it runs.
 */
package unnamed;

final class RefreshTask2 implements Action
{

    public final void execute()
    {
        target.list.refresh();
    }

    public PagedListAction target;

    public RefreshTask2(PagedListAction target)
    {
        this.target = target;
    }
}
