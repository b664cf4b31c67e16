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
    if ((((Player)this.owner.target).crimeLevel <= 0) && (!((Player)this.owner.target).inCombat))
    {
      if (this.owner.localPlayer.partyId == constants[0])
      {
        this.owner.service.sendInvite((int)this.owner.localPlayer.id);
        Notifier.pendingInviteId = this.owner.target.id;
      }
      else
      {
        this.owner.service.sendPlayerAction(this.owner.target.id, constants[1]);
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
