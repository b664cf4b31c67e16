/*
 * Action whose execute shows the chat screen fetched for the owner of its close-tab menu host.
 */
package unnamed;

final class ListFlushAction implements Action
{
    public CloseTabMenu host;
    
    public final void execute() {
        ChatScreen.getScreen(this.host.owner).show();
    }
    
    public ListFlushAction(final CloseTabMenu host) {
        super();
        this.host = host;
    }
}
