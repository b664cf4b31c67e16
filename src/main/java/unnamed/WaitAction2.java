package unnamed;

/**
 * Action that sends a request for the player and shows a wait message
 */
final class WaitAction2 implements Action {

    public Board owner;

    /**
     * Creates a WaitAction2 owned by the given Battle.
     *
     * @param owner the Battle screen that owns this action
     */
    public WaitAction2(Board owner) {
        this.owner = owner;
    }

    public final void execute() {
        // The menu is hidden before the request. statusItem then shows the wait label with a
        // ResetTask7 action until it is replaced.
        owner.hideMenu();
        MessageSender.getInstance().request((int) Game.player.id);
        owner.rightCommand = new MenuItem("Xin chờ", new ResetTask7(this));
    }
}
