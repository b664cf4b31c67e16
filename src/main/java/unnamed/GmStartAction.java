/*
 * Starts the owning board through Board.start when executed.
 */
package unnamed;

final class GmStartAction implements Action {
    public Board owner;

    public GmStartAction(Board owner) {
        this.owner = owner;
    }

    public void execute() {
        Board.start(this.owner);
    }
}
