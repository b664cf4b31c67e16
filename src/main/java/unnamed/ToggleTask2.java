/*
 * Action that makes the target's list pick a random selection, then sets that list's GameScreen
 * state to 0.
 */
package unnamed;

final class ToggleTask2 implements Action
{

    public PagedListAction target;

    public ToggleTask2(PagedListAction target)
    {
        this.target = target;
    }

    public final void execute()
    {
        target.list.randomSelect();
        GameScreen.setState(target.list, (byte) 0);
    }
}
