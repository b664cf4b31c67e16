package unnamed;

final class ApplyPurchaseAction implements Action {
    public final byte kind;
    public final int index;
    public Notifier screen;

    public ApplyPurchaseAction(Notifier screen, int index, byte kind) {
        this.screen = screen;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        this.screen.panel.apply(this.index, this.kind, Game.state.store.nextId());
        AutoPlayThread.sessionCode = Game.state.store.nextId();
        Game.goBack();
    }
}
