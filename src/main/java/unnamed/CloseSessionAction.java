/*
 * Ends the clan panel's current session and clears its entry list.
 */
package unnamed;

final class CloseSessionAction implements Action {
    public ClanPanel owner;

    public CloseSessionAction(final ClanPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ClanPanel.stateOf(this.owner).reset();
        this.owner.entries.removeAllElements();
        ClanPanel.setStateOf(this.owner, null);
    }
}
