package unnamed;

/**
 * Sends a close message carrying the index, then releases the channel and clears the current
 * screen.
 */
final class CloseRequest
implements Action {

    public final Packet channel;
    public Logger session;
    public final short index;
    private static int[] constants;


    @Override
    public final void execute() {
        // The opcode byte must precede the index short. The screen is cleared whether sending
        // succeeds or throws.
        try {
            this.channel.getOutput().writeByte(CloseRequest.constants[0]);
            this.channel.getOutput().writeShort(this.index);
            this.session.network.sender.send(this.channel);
            this.channel.close();
        }
        catch (Exception throwable) {
            Game.currentScreen = null;
            return;
        }
        Game.currentScreen = null;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 2;
    }


    public CloseRequest(Logger session, Packet channel, short index) {
        super();
        this.session = session;
        this.channel = channel;
        this.index = index;
    }

    static {
        CloseRequest.initConstants();
    }

}
