package unnamed;

final class ResetFlagTask2 implements Action
{

    /**
     * Only clears the host's scroll flag; no item action runs.
     */
    public final void execute()
    {
        host.scrollable = false;
    }

    public ScrollList host;

    public ResetFlagTask2(ScrollList host)
    {
        this.host = host;
    }
}
