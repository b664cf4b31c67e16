/*
 * Action that makes the target's list pick a random selection, then sets that list's GameScreen
 * state to 1.
 */
package unnamed;

final class AdvanceTask implements Action
{

    public final void execute()
    {
        target.list.randomSelect();
        GameScreen.setState(target.list, (byte) 1);
    }

    public PagedListAction target;

    public AdvanceTask(PagedListAction target)
    {
        this.target = target;
    }
}
