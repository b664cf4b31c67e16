/*
 * An action whose execute does nothing; the constructor ignores its screen argument.
 */
package unnamed;

final class NoOpTask5 implements Action {
   public final void execute() {
   }

   public NoOpTask5(GameScreen screen) {
   }
}
