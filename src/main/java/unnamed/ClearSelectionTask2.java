/*
 * Action that turns off the host menu's scrolling and then, if an item is selected, runs that
 * item's own action.
 */
package unnamed;

final class ClearSelectionTask2 implements Action
{

    public final void execute()
    {
        host.scrollable = false;
        // nothing selected: no item action to run
        if(equalsInt(host.selected, -1))
        {
            return;
        }
        ((MenuItem) host.items.elementAt(host.selected)).action.execute();
    }

    private static boolean equalsInt(int left, int right)
    {
        return left == right;
    }

    public Menu host;

    public ClearSelectionTask2(Menu host)
    {
        this.host = host;
    }
}
