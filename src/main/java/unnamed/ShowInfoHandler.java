/*
 * Asks MessageSender to show information using the infoId of the player's focus target, which is
 * cast to Player.
 */
package unnamed;

final class ShowInfoHandler implements Action
{
    public Notifier controller;
    
    public final void execute() {
        MessageSender.getInstance().showInfo(((Player)Game.player.focusTarget).infoId);
    }
    
    public ShowInfoHandler(final Notifier controller) {
        this.controller = controller;
    }
}
