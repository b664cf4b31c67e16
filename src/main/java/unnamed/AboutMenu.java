/*
 * Builds the clan panel's action menu, where each entry pairs a label with an Action task, and
 * hands the list to Game.menu to show.
 */
package unnamed;

import java.util.Vector;

final class AboutMenu implements Action
{
	@Override
	public final void execute()
	{
		Vector vector = new Vector();
		// Outside mode 0 nothing is added, so an empty list is shown.
		if (isZero(ClanPanel.getMode(owner)))
		{
			// Only rank 0 gets the slogan, kick and dissolve/restore entries; every member in mode
			// 0 gets leave and the member list.
			if (isZero(Game.world.player.rank))
			{
				vector.addElement(new MenuItem("Đặt slogan", new ShowSloganTask(this)));
				// The leader's orders: the chosen member out, the clan disbanded or restored.
				vector.addElement(new MenuItem("Mời khỏi bang", new KickMemberTask(owner)));
				// The label flips on Player.inGuild, but the same toggle task runs either way.
				vector.addElement(new MenuItem(Player.inGuild ? "Khôi phục bang hội" : "Giải tán bang hội", new GuildToggleTask(new ActionHelper())));
			}
			vector.addElement(new MenuItem("Rời bang", new LeaveGuildTask(MapState.getInstance())));

			vector.addElement(new MenuItem("Danh sách thành viên", new StatusTask(this)));
		}

		Game.menu.show(vector, constants[0]);
	}

	public AboutMenu(ClanPanel owner)
	{
		this.owner = owner;
	}

	public final ClanPanel owner;
	private static int[] constants;
	private static boolean isZero(int i1) {
		return i1 == 0;
	}

	static {
		constants = new int[1];
		// With x = 95 ^ 64 = 31, x & ~x is 0, so the menu is shown with 0.
		constants[0] = (95 ^ 64) & ~(64 ^ 95);
	}


}
