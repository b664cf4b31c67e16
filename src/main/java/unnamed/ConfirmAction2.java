/*
 * Action whose execute hands its owning GameScreen and the message screen's current text to
 * GameScreen.confirm.
 */
package unnamed;

final class ConfirmAction2 implements Action {
    public ConfirmAction2(final GameScreen owner) {
        this.owner = owner;
    }
    public final void execute() {
        GameScreen.confirm(owner, Game.messageScreen.text);
    }
    public GameScreen owner;
}
