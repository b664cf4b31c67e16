package unnamed;

/**
 * Forwards perform() to target.handleAction(); target must be non-null.
 */
final class ActionCallG implements Action {
  public Battle target;

  public final void execute() {
    this.target.handleAction();
  }

  public ActionCallG(Battle target) {
    this.target = target;
  }
}
