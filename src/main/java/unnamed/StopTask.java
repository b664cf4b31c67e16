package unnamed;

final class StopTask implements Action {

    /**
     * The notifier is unused. run only stops Game.textLayer.
     */
    public StopTask(Notifier notifier) {
    }

    public final void execute() {
        Game.textLayer.stop();
    }
}
