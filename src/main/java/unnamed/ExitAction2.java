package unnamed;

final class ExitAction2
implements Action {
    public ExitAction2(CharacterScreen screen) {
    }

    @Override
    public final void execute() {
        // Disconnects first and closes the view afterwards.
        Connection2.getInstance().disconnect();
        GameEngine.view.close();
    }
}
