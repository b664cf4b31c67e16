package unnamed;

/**
 * "ở làng" in the trade menu (MainMenuScreen): buying in the village, from the shop list the game
 * holds (BuildMenuAction); "Trên Thành" next to it is the city's (UpperCityAction).
 */
final class HelpMenuAction implements Action {
    public final void execute() {
        new BuildMenuAction(Game.notifier).execute();
    }
}
