/*
 * Action that shows the CharacterInfo singleton screen.
 */
package unnamed;

final class MenuTask implements Action {

    public MenuTask(Game engine) {
    }

    @Override
    public void execute() {
        CharacterInfo.getInstance().show();
    }
}
