/*
 * Sends the message screen's current value to the player held in _playerList, which must be a
 * Player or the cast throws, then closes the dialog.
 */
package unnamed;

final class ItemUseCommand implements Action
{
    public final Object _playerList;
    
    public final void execute() {
        MessageSender.getInstance().sendToPlayer(((Player)this._playerList).id, Game.messageScreen.layout.getValue());
		Game.closeDialog();
    }
    
    public ItemUseCommand(final PlayerList list, final Object o) {
        this._playerList = o;
    }
}
