/*
 * Action whose execute calls Game.reset; the session argument is not kept.
 */
package unnamed;

final class ResetTask6 implements Action {
  public ResetTask6(Session session) {
  }

  public final void execute() {
    Game.reset();
  }
}
