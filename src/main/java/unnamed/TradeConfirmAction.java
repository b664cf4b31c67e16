package unnamed;

final class TradeConfirmAction
implements Action
{
  public final void execute()
  {
    // Confirming runs ChatSetupAction, and the other choice runs GameStartTask.
    Game.showConfirm("Bạn thật sự muốn trao đổi", new ChatSetupAction(this), new GameStartTask(this));
  }

  public TradeConfirmAction(Board handler) {}
}
