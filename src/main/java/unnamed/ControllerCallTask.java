/*
 * Deferred action that holds an AutoController and an int, and on execute passes the int to that
 * controller's select.
 */
package unnamed;

final class ControllerCallTask implements Action {
   public AutoController target;
   public final int value;

   public ControllerCallTask(AutoController target, int value) {
      this.target = target;
      this.value = value;
   }

   public final void execute() {
      this.target.select(this.value);
   }
}
