/*
 * Deletes the selected row from a player list panel and tells the server that player's id, then
 * moves the selection, refreshes, clamps the scroll offset and shows a removed notice.
 */
package unnamed;

final class RemoveFriendAction implements Action {

    private static int[] constants;
    public DeleteFriendAction list;

    public final void execute()
    {
        // The id is read before the removal, because removeElementAt shifts the later rows down.
        // Entries and labels are removed at the same index so they stay aligned.
        MessageSender.getInstance().sendShort(((Player) list.panel.entries.elementAt(PlayerList.selectedIndex)).id);
        list.panel.entries.removeElementAt(PlayerList.selectedIndex);
        list.panel.labels.removeElementAt(PlayerList.selectedIndex);
        // The selection moves up one row. Deleting row 0 would leave -1, which is reset to 0.
        if((PlayerList.selectedIndex -= constants[0]) < 0)
            PlayerList.selectedIndex = constants[1];
        PlayerList.refresh(list.panel);
        // The offset is the total row height minus (view height - 32). For example, 3 rows of 20
        // in a 100-pixel view give 60 - 68 = -8, which is clamped to 0.
        if((PlayerList.scrollOffset = list.panel.entries.size() * PlayerList.rowHeight(list.panel) - (PlayerList.viewHeight(list.panel) - constants[2])) < 0)
            PlayerList.scrollOffset = 0;
        Game.showMessage("Đã xóa bạn");
    }

    public RemoveFriendAction(DeleteFriendAction friendList) {
        list = friendList;
    }

    private static void initConstants() 
    {
        constants = new int[3];
        constants[0] = " ".length();
        constants[1] = (238 ^ 194) & ~(121 ^ 86);
        constants[2] = " ".length() << (114 ^ 47 ^ (79 ^ 68) << "   ".length());
    }

    static 
    {
        initConstants();
    }


}
