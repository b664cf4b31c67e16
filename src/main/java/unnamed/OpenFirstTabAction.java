package unnamed;

final class OpenFirstTabAction implements Action {
    public OpenFirstTabAction() {
    }

    public final void execute() {
        Notifier.currentScreen = Notifier.firstTab;
        Notifier.currentScreen.open(Game.pointerX, Game.pointerY, Notifier.firstTab.tabId);
    }
}
