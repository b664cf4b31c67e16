package unnamed;

/**
 * Forwards perform() to Battle.handleStaticAction, passing the stored target.
 */
final class StaticCallAction implements Action {
  public Battle target;

  public final void execute() {
    Battle.handleStaticAction(this.target);
  }

  public StaticCallAction(Battle target) {
    this.target = target;
  }
}
