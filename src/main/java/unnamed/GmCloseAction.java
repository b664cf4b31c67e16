/*
 * Closes the owning board when executed.
 */
package unnamed;

final class GmCloseAction implements Action {
    public Board owner;

    public GmCloseAction(Board owner) {
        this.owner = owner;
    }

    public void execute() {
        this.owner.close();
    }
}
