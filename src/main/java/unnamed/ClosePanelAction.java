package unnamed;

final class ClosePanelAction implements Action {
    public Notifier screen;

    public final void execute() {
        this.screen.panel.close(1);
        Game.goBack();
    }

    public ClosePanelAction(Notifier screen) {
        this.screen = screen;
    }
}
