package unnamed;

final class ShowStatusCommand
  implements Action {
  public Notifier owner;
  private static int[] constants;

  public ShowStatusCommand(Notifier notifier) {
    this.owner = notifier;
  }

  public final void execute() {
    this.owner.service.sendPlayerAction(this.owner.target.id, constants[0]);
  }

  static {
    constants = new int[1];
    constants[0] = 3;
  }
}
