package unnamed;

final class RemoveFriendAction implements Action {

    private static int[] constants;
    public DeleteFriendAction list;

    public final void execute()
    {
        // The id is read before removal. Entries and labels are removed at the same index so the
        // two lists stay aligned.
        CommandDispatcher.getInstance().sendShort(((Enemy) list.friends.entries.elementAt(PlayerList.selectedIndex)).playerId);
        list.friends.entries.removeElementAt(PlayerList.selectedIndex);
        list.friends.labels.removeElementAt(PlayerList.selectedIndex);
        // Selection moves up one row and is clamped to 0 when the first row was removed.
        if((PlayerList.selectedIndex -= constants[0]) < 0)
            PlayerList.selectedIndex = constants[1];
        PlayerList.refresh(list.friends);
        // Scrolls to the end. 10 rows of 20 in a view of 132 give 200 - (132 - 32) = 100. A
        // negative result means everything fits, so 0 is used.
        if((PlayerList.scrollOffset = list.friends.entries.size() * PlayerList.rowHeight(list.friends) - (PlayerList.viewHeight(list.friends) - constants[2])) < 0)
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
