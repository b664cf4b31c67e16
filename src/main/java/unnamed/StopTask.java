package unnamed;

final class StopTask implements Action {

    /**
     * The notifier is unused. run only stops Game.world.
     */
    public StopTask(Notifier notifier) {
    }

    public final void execute() {
        Game.world.stop();
    }
}
