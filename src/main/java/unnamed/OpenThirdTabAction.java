package unnamed;

final class OpenThirdTabAction implements Action {
    public OpenThirdTabAction() {
    }

    public final void execute() {
        Notifier.currentScreen = Notifier.thirdTab;
        Notifier.currentScreen.open(Game.hud.cursorX, Game.hud.cursorY, Notifier.thirdTab.tabId);
    }
}
