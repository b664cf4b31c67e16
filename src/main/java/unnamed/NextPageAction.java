package unnamed;

final class NextPageAction implements Action {
    public Context owner;

    public final void execute() {
        this.owner.board.close();
        Game.goBack();
    }

    public NextPageAction(Context owner) {
        this.owner = owner;
    }
}
