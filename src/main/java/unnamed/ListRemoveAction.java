/*
 * Action that deletes the selected conversation from the host owner's list, pulls the selection
 * back inside the list, then re-lays out and refreshes the screen.
 */
package unnamed;

final class ListRemoveAction implements Action
{
    private static int[] constants;
    public CloseTabMenu host;
    
    static {
        initConstants();
    }
    
    public final void execute() {
        ChatScreen.getConversations(this.host.owner).removeElementAt(ChatScreen.getSelectedIndex(this.host.owner));
        // Keep the selection inside the shortened list
        if (isGreaterOrEqual(ChatScreen.getSelectedIndex(this.host.owner), ChatScreen.getConversations(this.host.owner).size())) {
            // constants[0] is 1. Deleting the last of 3 conversations (index 2, size now 2) moves
            // the selection to index 1. Emptying the list leaves it at -1.
            ChatScreen.setSelectedIndex(this.host.owner, ChatScreen.getConversations(this.host.owner).size() - ListRemoveAction.constants[0]);
        }
        this.host.owner.layoutItems();
        ChatScreen.refresh(this.host.owner);
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    public ListRemoveAction(final CloseTabMenu host) {
        super();
        this.host = host;
    }
    
    private static void initConstants() {
        (ListRemoveAction.constants = new int[1])[0] = " ".length();
    }
}
