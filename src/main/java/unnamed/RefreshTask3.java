/*
 * Confirms the owner context, then closes the dialog through Game.closeDialog.
 */
package unnamed;

final class RefreshTask3 implements Action {

    public GameContext owner;

    public RefreshTask3(GameContext parent) {
        this.owner = parent;
    }

    public final void execute() {
        owner.confirm();
        Game.closeDialog();
    }
}
