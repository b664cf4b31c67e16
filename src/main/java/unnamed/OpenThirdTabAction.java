package unnamed;

final class OpenThirdTabAction implements Action {
    public OpenThirdTabAction() {
    }

    public final void execute() {
        Notifier.currentScreen = Notifier.thirdTab;
        Notifier.currentScreen.open(Game.pointerX, Game.pointerY, Notifier.thirdTab.tabId);
    }
}
