/*
 * Action whose execute does nothing; the Board argument is ignored.
 */
package unnamed;

final class NoOpTask4 implements Action {
    public NoOpTask4(Board panel) {
    }

    public final void execute() {
    }
}
