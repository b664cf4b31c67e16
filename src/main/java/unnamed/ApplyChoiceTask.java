/*
 * Action that sends a choice: MessageSender gets the width of the list reached through
 * slot.parent.parent, the constant 1 and this task's index, and then the menu is closed.
 */
package unnamed;

final class ApplyChoiceTask implements Action
{

    public final void execute()
    {
        // A negative width ends the task at once, so nothing is sent and the menu stays open.
        if(isNegative(slot.parent.parent.list.width))
        {
            return;
        }

        MessageSender.getInstance().sendByteIntInt(slot.parent.parent.list.width, 1, index);

        Game.closeMenu();
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    public PlayerSlot slot;

    public final int index;

    public ApplyChoiceTask(PlayerSlot slot, int index)
    {
        this.slot = slot;
        this.index = index;
    }
}
