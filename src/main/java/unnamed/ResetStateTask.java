/*
 * Action that clears the target list's GameScreen flag, sets the list's width to -1 and then calls
 * reset() on the list.
 */
package unnamed;

final class ResetStateTask implements Action
{

    public final void execute()
    {
        GameScreen.setFlag(target.list, false);
        target.list.width = -1;
        target.list.reset();
    }

    public PagedListAction target;

    public ResetStateTask(PagedListAction target)
    {
        this.target = target;
    }
}
