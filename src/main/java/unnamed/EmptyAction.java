/*
 * Action that ignores its Form2 and does nothing when executed.
 */
package unnamed;

final class EmptyAction implements Action {
    public EmptyAction(Form2 form) {
    }

    public void execute() {
    }
}
