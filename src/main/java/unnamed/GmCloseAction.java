package unnamed;

final class GmCloseAction implements Action {
    public Battle owner;

    public GmCloseAction(Battle owner) {
        this.owner = owner;
    }

    public void execute() {
        // Delegates to the owning battle's close; this action holds no other state.
        this.owner.close();
    }
}
