/*
 * Opens the clan panel entry at the shared selected index.
 */
package unnamed;

final class OpenSelectedAction implements Action {
    public ClanPanel owner;

    public OpenSelectedAction(final ClanPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // ClanPanel.selectedIndex must be within entries, or Vector.elementAt throws.
        this.owner.select(this.owner.entries.elementAt(ClanPanel.selectedIndex));
    }
}
