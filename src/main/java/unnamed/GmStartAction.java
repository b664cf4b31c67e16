package unnamed;

final class GmStartAction implements Action {
    public Battle owner;

    public GmStartAction(Battle owner) {
        this.owner = owner;
    }

    /**
     * Delegates to the static Battle.start for the owning battle; holds no state.
     */
    public void execute() {
        Battle.start(this.owner);
    }
}
