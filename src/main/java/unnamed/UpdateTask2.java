/*
 * Action adapter: execute forwards to update on the MenuScreen held in the public owner field.
 */
package unnamed;

/**
 * Gọi MenuScreen.update.
 */
final class UpdateTask2 implements Action {

    public MenuScreen owner;

    public UpdateTask2(MenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        owner.update();
    }
}
