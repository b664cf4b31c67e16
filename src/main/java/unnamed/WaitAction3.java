/*
 * Hides the board's menu, targets the player's own id, then replaces the right command with a "Xin
 * chờ" item that runs a RefreshStateAction.
 */
package unnamed;

final class WaitAction3 implements Action {
    public Board owner;

    public void execute() {
        this.owner.hideMenu();
        Game.player.selectTarget((int) Game.world.player.id);
        this.owner.rightCommand = new MenuItem("Xin chờ", new RefreshStateAction(this));
    }

    public WaitAction3(Board owner) {
        this.owner = owner;
    }
}
