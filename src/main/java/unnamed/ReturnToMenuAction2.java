/*
 * Navigates back through Game.goBack; the screen argument is not kept.
 */
package unnamed;

final class ReturnToMenuAction2 implements Action {
   public final void execute() {
      Game.goBack();
   }

   public ReturnToMenuAction2(MessageScreen screen) {
   }
}
