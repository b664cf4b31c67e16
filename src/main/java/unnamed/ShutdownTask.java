package unnamed;

final class ShutdownTask implements Action {
    @Override
    public final void advance() {
        Game.session.shutdown();
    }

    public ShutdownTask(MainForm owner) {}
}
