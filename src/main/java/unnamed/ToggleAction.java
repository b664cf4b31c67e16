package unnamed;

final class ToggleAction implements Action {
    public Board game;

    public final void execute() {
        this.game.toggle();
    }

    public ToggleAction(Board game) {
        this.game = game;
    }
}
