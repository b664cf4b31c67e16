package unnamed;

/**
 * Forwards perform() to target.handleSecondaryAction(); target must be non-null.
 */
final class GameFAction implements Action {
  public Battle target;

  public final void execute() {
    this.target.handleSecondaryAction();
  }

  public GameFAction(Battle target) {
    this.target = target;
  }
}
