/*
 * Action whose execute does nothing; the owner argument is ignored.
 */
package unnamed;

final class NoopAction implements Action {

    public final void execute() {
    }

    public NoopAction(Form3 owner) {
    }
}
