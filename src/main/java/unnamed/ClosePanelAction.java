package unnamed;

final class ClosePanelAction implements Action {
    public Notifier screen;

    public final void execute() {
        Notifier.currentScreen.close(1);
        Game.goBack();
    }

    public ClosePanelAction(Notifier screen) {
        this.screen = screen;
    }
}
