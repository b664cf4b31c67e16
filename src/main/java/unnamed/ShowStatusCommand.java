/*
 * Sends player action 3 for the focused target, through the same message that InvitePlayerCommand
 * uses with action 0.
 */
package unnamed;

final class ShowStatusCommand
  implements Action {
  public Notifier owner;
  private static int[] constants;

  public ShowStatusCommand(Notifier notifier) {
    this.owner = notifier;
  }

  public final void execute() {
    MessageSender.getInstance().sendPlayerAction(Game.player.focusTarget.id, constants[0]);
  }

  static {
    constants = new int[1];
    constants[0] = 3;
  }
}
