package unnamed;

final class RemoveTopAction implements Action {
    public KickMemberTask screen;

    public final void execute() {
        MessageSender.getInstance().sendByteC(((Player) screen.clan.members.elementAt(ClanPanel.selectedIndex)).id);
        screen.clan.members.removeElementAt(ClanPanel.selectedIndex);
        ClanPanel.selectedIndex -= 1;
        Game.goBack();
        ClanPanel.refresh(screen.clan);
    }

    public RemoveTopAction(KickMemberTask screen) {
        this.screen = screen;
    }
}
