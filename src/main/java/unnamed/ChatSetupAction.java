package unnamed;

final class ChatSetupAction
implements Action
{
  private static int[] intConstants = new int[1];
  static {
    intConstants[0] = (0x3B ^ 0x22) & ~(0x6 ^ 0x1F);
  }

  public ChatSetupAction(TradeConfirmAction owner) {}

  /**
   * Pings, marks the player inactive (the constant is 0), and closes the dialog. It then leaves a
   * blank left command and a "Xin chờ" right command.
   */
  public final void execute()
  {
    MessageSender.getInstance().sendPing2();

    Game.player.active = intConstants[0] != 0;

    Game.closeDialog();

    Board.getInstance().leftCommand = new MenuItem("", new IdleTask(this));
    Board.getInstance().rightCommand = new MenuItem("Xin chờ", new IdleTaskTwo(this));
  }
}
