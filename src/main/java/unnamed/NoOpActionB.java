/*
 * Action whose execute does nothing. The Board argument is ignored.
 */
package unnamed;

final class NoOpActionB implements Action {
    public NoOpActionB(Board battle) {
    }

    public final void execute()
  {
  }
}
