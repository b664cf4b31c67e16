/*
 * Action that resets the shared Game.session each time it runs. The constructor's owner is
 * ignored.
 */
package unnamed;

final class ResetTask3 implements Action {
   public ResetTask3(AutoController owner) {
   }

   public final void execute() {
      Game.session.reset();
   }
}
