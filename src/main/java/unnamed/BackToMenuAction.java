package unnamed;

final class BackToMenuAction implements Action {
    public Board game;

    public BackToMenuAction(Board game) {
        this.game = game;
    }

    @Override
    public final void execute() {
        MessageSender.getInstance().sendByteT(2);
        this.game.close();
    }
}
