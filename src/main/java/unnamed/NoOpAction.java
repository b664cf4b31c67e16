package unnamed;

final class NoOpAction implements Action {
    public NoOpAction(GameContext options) {
    }

    @Override
    public final void execute() {
    }
}
