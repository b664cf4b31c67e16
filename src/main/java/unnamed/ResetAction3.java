/*
 * Action that resets its owning GridScreen and then clears that screen's overlay.
 */
package unnamed;

final class ResetAction3 implements Action {
    public GridScreen owner;
    public ResetAction3(final GridScreen owner) {
        this.owner = owner;
    }
    public final void execute() {
        owner.reset();
        owner.overlay.clear();
    }
}
