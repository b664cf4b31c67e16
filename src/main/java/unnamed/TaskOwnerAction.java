/*
 * Action whose execute calls sendMessage on the chat screen it was constructed with.
 */
package unnamed;

final class TaskOwnerAction implements Action
{
    public ChatScreen owner;
    
    public final void execute() {
        this.owner.sendMessage();
    }
    
    public TaskOwnerAction(final ChatScreen owner) {
        super();
        this.owner = owner;
    }
}
