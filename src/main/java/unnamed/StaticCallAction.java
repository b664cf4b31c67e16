/*
 * Action that passes its Board to the static Board.handleStaticAction.
 */
package unnamed;

final class StaticCallAction implements Action {
  public Board target;

  public final void execute() {
    Board.handleStaticAction(this.target);
  }

  public StaticCallAction(Board target) {
    this.target = target;
  }
}
