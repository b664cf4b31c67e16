package unnamed;

final class WaitAction3 implements Action {
    public Opcodes owner;

    /**
     * The board is cleared and the player's own id targeted before the waiting item, which
     * refreshes state, is installed.
     */
    public void execute() {
        this.owner.clearBoard();
        Game.screen.controller.selectTarget((int) Game.screen.player.id);
        this.owner.waitItem = new MenuItem("Xin chờ", new RefreshStateAction(this));
    }

    public WaitAction3(Opcodes owner) {
        this.owner = owner;
    }
}
