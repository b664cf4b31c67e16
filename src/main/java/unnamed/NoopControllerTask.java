/*
 * Action that does nothing when executed. The AutoController passed in is not kept.
 */
package unnamed;

final class NoopControllerTask implements Action {
   public final void execute() {
   }

   public NoopControllerTask(AutoController owner) {
   }
}
