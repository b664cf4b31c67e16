package unnamed;

final class OpenTabAction implements Action {
    public final Board tab;

    public final void execute() {
        Notifier.currentScreen = this.tab;
        Notifier.currentScreen.open(Game.pointerX, Game.pointerY, this.tab.tabId);
    }

    public OpenTabAction(Board tab) {
        this.tab = tab;
    }
}
