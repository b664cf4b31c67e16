package unnamed;

/**
 * Placeholder action: execute does nothing and the owner argument is not kept.
 */
final class NoOpTask implements Action {

    public final void execute() {
    }

    public NoOpTask(Holder owner) {
    }
}
