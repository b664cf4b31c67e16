/*
 * Assigns this action's index and enabled flag to one quick-slot tab of the current profile,
 * selected by Notifier.profileIndex. It then saves all quick slots to the record store
 * immediately, so the choice persists.
 */
package unnamed;

final class SelectTabAction implements Action {
    public final boolean enabled;
    public final int tab;
    public final int index;
    
    @Override
    public final void execute() {
        Painter2.quickSlots[Notifier.profileIndex][this.tab].assign(this.index, this.enabled);
        RecordStoreUtil2.saveQuickSlots();
    }
    
    public SelectTabAction(Board board, int tab, int index, boolean enabled) {
        this.tab = tab;
        this.index = index;
        this.enabled = enabled;
    }
}
