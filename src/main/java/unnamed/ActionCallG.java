/*
 * Action that calls handleAction on the Board passed to its constructor.
 */
package unnamed;

final class ActionCallG implements Action {
  public Board target;

  public final void execute() {
    this.target.handleAction();
  }

  public ActionCallG(Board target) {
    this.target = target;
  }
}
