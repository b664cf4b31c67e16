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
        Notifier.currentScreen.apply(this.index, this.kind, Game.session.nextId());
        AutoPlayThread.sessionCode = Game.session.nextId();
        Game.goBack();
    }
}
