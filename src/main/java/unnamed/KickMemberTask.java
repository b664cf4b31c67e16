/*
 * Action that asks for confirmation before removing a clan member. The prompt names the player at
 * ClanPanel.selectedIndex in the panel's members, and a RemoveTopAction wrapping this task is
 * passed as the follow-up action.
 */
package unnamed;

final class KickMemberTask implements Action {
    public final ClanPanel clan;

    public KickMemberTask(ClanPanel clanPanel) {
        this.clan = clanPanel;
    }

    @Override
    public final void execute() {
        Game.showConfirm(new StringBuffer().append("B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n m\u1eddi ").append(((Player)this.clan.members.elementAt(ClanPanel.selectedIndex)).name).append(" kh\u1ecfi bang kh\u00f4ng ?").toString(), new RemoveTopAction(this));
    }
}
