/*
 * Runs Board.runTurn on the owning board when executed.
 */
package unnamed;

final class GmRunAction implements Action {
    public Board owner;

    public void execute() {
        Board.runTurn(this.owner);
    }

    public GmRunAction(Board owner) {
        this.owner = owner;
    }
}
