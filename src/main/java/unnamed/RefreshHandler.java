package unnamed;

final class RefreshHandler implements Action
{
    public Object controller;
    
    public RefreshHandler(final Object controller) {
        this.controller = controller;
    }
    
    /**
     * "Xuống Ngựa": getting off is the ride order again for the mount ridden now; the server
     * answers with the player's new mount state. Nothing is sent while the player rides nothing.
     */
    public final void execute() {
        if (Game.player != null && Game.player.mountId > -1) {
            MessageSender.getInstance().sendShortByteF(Game.player.mountId, 0);
        }
    }
}
