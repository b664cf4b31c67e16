/*
 * Invites the focused player to a party, refusing with a message when that player has a positive
 * crime level or is in combat.
 */
package unnamed;

final class InvitePlayerCommand
  implements Action
{
  public Notifier owner;
  private static int[] constants;
  
  public InvitePlayerCommand(Notifier notifier)
  {
    this.owner = notifier;
  }
  
  public final void execute()
  {
    if ((((Player)Game.player.focusTarget).crimeLevel <= 0) && (!((Player)Game.player.focusTarget).inCombat))
    {
      // With no party (id -1) it sends an invite carrying the local player's id and records the
      // target as pending; otherwise it sends player action 0 for the target.
      if (Game.player.partyId == constants[0])
      {
        MessageSender.getInstance().sendInvite((int)Game.player.id);
        Notifier.pendingInviteId = Game.player.focusTarget.id;
      }
      else
      {
        MessageSender.getInstance().sendPlayerAction(Game.player.focusTarget.id, constants[1]);
      }
    }
    else {
      Game.showMessage("Không thể mời người trong trạng thái đánh nhau hoặc phạm tội");
    }
  }
  
  static {
    constants = new int[2];
    constants[0] = -1;
    constants[1] = 0;
  }
}
