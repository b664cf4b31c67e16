package unnamed;

final class OpenTabAction implements Action {
    public final Settings tab;

    public final void execute() {
        Notifier.currentScreen = this.tab;
        Notifier.currentScreen.open(Game.hud.cursorX, Game.hud.cursorY, this.tab.tabId);
    }

    public OpenTabAction(Settings tab) {
        this.tab = tab;
    }
}
