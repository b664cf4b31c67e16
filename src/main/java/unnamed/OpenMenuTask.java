/*
 * Action that only asks MessageSender to send its opcode; the Game argument is ignored.
 */
package unnamed;

final class OpenMenuTask implements Action
{

    public final void execute()
    {
        MessageSender.getInstance().sendOpcode();
    }

    public OpenMenuTask(Game host)
    {
    }
}
