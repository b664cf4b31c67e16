/*
 * Action whose execute simply calls flush on its Form2.
 */
package unnamed;

final class FlushAction implements Action {
    public Form2 form;

    public void execute() {
        form.flush();
    }

    public FlushAction(Form2 form) {
        this.form = form;
    }
}
