package unnamed;

final class OpenSecondTabAction implements Action {
    public OpenSecondTabAction() {
    }

    public final void execute() {
        Notifier.currentScreen = Notifier.secondTab;
        Notifier.currentScreen.open(Game.pointerX, Game.pointerY, Notifier.secondTab.tabId);
    }
}
