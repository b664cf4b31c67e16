package unnamed;

final class BackAction implements Action {
    public Context owner;

    public final void execute() {
        this.owner.board.close();
        Game.goBack();
    }

    public BackAction(Context owner) {
        this.owner = owner;
    }
}
