package unnamed;

final class OpenFirstTabAction implements Action {
    public OpenFirstTabAction() {
    }

    public final void execute() {
        Notifier.currentScreen = Notifier.firstTab;
        Notifier.currentScreen.open(Game.hud.cursorX, Game.hud.cursorY, Notifier.firstTab.tabId);
    }
}
