/*
 * An action that does nothing and ignores the dialog it is given.
 */
package unnamed;

final class NoOpTask2 implements Action {
   public final void execute() {
   }
   
   public NoOpTask2(Dialog dialog) {
   }
}
