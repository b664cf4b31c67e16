/*
 * Action that calls handleSecondaryAction on the Board passed to its constructor.
 */
package unnamed;

final class GameFAction implements Action {
  public Board target;

  public final void execute() {
    this.target.handleSecondaryAction();
  }

  public GameFAction(Board target) {
    this.target = target;
  }
}
