package unnamed;

/**
 * "Danh sách thành viên" in the clan menu (AboutMenu): asks the server for the first page of the
 * clan's member list. The menu offers it only in list mode 0 (the player's own clan), and the
 * clan panel's paging (AdvanceAction) asks for the next pages the same way.
 */
final class StatusTask implements Action {

    public final AboutMenu menu;

    public StatusTask(AboutMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        Game.closeMenu();
        MessageSender.getInstance().sendTwoBytesL(0, 0);
    }
}
