/*
 * Action adapter: execute forwards to show on the MenuScreen held in owner when it is called.
 */
package unnamed;

/**
 * Gọi MenuScreen.show.
 */
final class ShowTask implements Action {

    public MenuScreen owner;

    public final void execute() {
        owner.show();
    }

    public ShowTask(MenuScreen owner) {
        this.owner = owner;
    }
}
