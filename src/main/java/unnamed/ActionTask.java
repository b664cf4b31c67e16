/*
 * Action adapter: execute forwards to whatever FlagHolder the public owner field holds at the time
 * of the call.
 */
package unnamed;

/**
 * Gọi FlagHolder.activate.
 */
final class ActionTask implements Action {

    public FlagHolder owner;

    public ActionTask(FlagHolder owner) {
        this.owner = owner;
    }

    public final void execute() {
        owner.activate();
    }
}
