package unnamed;

final class GmRunAction implements Action {
    public Battle owner;

    public void execute() {
        // Delegates to the static Battle.runTurn for the owning battle; holds no state.
        Battle.runTurn(this.owner);
    }

    public GmRunAction(Battle owner) {
        this.owner = owner;
    }
}
