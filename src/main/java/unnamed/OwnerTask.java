/*
 * Action that runs AutoController.perform on the controller it was built with.
 */
package unnamed;

final class OwnerTask implements Action
{
    public AutoController owner;
    
    public OwnerTask(final AutoController owner) {
        this.owner = owner;
    }
    
    public final void execute() {
        AutoController.perform(owner);
    }
}
