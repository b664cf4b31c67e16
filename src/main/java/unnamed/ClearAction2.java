/*
 * Action whose execute opens the grid screen's current selection through GridScreen.openSelected.
 */
package unnamed;

final class ClearAction2 implements Action {
    public ClearAction2(final GridScreen owner) {
        this.owner = owner;
    }
    public final void execute() {
        GridScreen.openSelected();
    }
    public GridScreen owner;
}
