/*
 * Forwards the action to the stored Notifier by calling its refresh method.
 */
package unnamed;

final class RefreshHandler implements Action
{
    public Notifier controller;
    
    public RefreshHandler(final Notifier controller) {
        this.controller = controller;
    }
    
    public final void execute() {
        this.controller.refresh();
    }
}
