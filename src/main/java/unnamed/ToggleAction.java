package unnamed;

final class ToggleAction implements Action {
    public Opcodes game;

    public final void execute() {
        this.game.toggle();
    }

    public ToggleAction(Opcodes game) {
        this.game = game;
    }
}
