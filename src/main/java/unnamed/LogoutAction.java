package unnamed;

final class LogoutAction
implements Action
{
  private static int[] intConstants = new int[1];
  static {
    // Evaluates to 0.
    intConstants[0] = (165 ^ 0xBC) << " ".length() & 
      ~((0x77 ^ 0x6E) << " ".length());
  }

  public LogoutAction() {}

  /**
   * Screen state is cleared before the socket disconnects. Console.process receives 0, and Manager
   * resets last.
   */
  public final void execute()
  {
    Game.closeDialog();
    Game.reset();
    SocketSession.getInstance().disconnect();

    Console.process(intConstants[0], null);

    Manager.getInstance().reset();
  }
}
