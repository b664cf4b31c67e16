/*
 * While the form is editing, stops editing and resets its selection and items; otherwise scrolls
 * the form smoothly.
 */
package unnamed;

final class ClearAction implements Action {
    public Form2 form;

    public void execute() {
        if (form.editing != false) {
            form.editing = false;
            // The active item is saved before the list is cleared.
            form.lastItem = form.activeItem;
            form.selector.clear();
            // Items keep one empty string rather than becoming an empty array.
            form.items = new String[1];
            form.items[0] = "";
            return;
        }
        form.scroll.smoothScroll();
    }

    public ClearAction(Form2 form) {
        this.form = form;
    }
}
