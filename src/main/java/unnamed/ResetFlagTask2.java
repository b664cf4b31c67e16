/*
 * Action that only clears the host menu's scrollable flag, without running any item.
 */
package unnamed;

final class ResetFlagTask2 implements Action
{

    public final void execute()
    {
        host.scrollable = false;
    }

    public Menu host;

    public ResetFlagTask2(Menu host)
    {
        this.host = host;
    }
}
