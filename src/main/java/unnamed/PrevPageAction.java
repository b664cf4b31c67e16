package unnamed;

final class PrevPageAction implements Action {
    public Context owner;

    public final void execute() {
        this.owner.board.close();
        Game.goBack();
    }

    public PrevPageAction(Context owner) {
        this.owner = owner;
    }
}
