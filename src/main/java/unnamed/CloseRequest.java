/*
 * Action that writes a code byte of 2 and the short index into the channel packet's output, hands
 * the packet to the SocketSession instance, closes it and then clears Game.dialog.
 */
package unnamed;

final class CloseRequest
implements Action {

    public final DataPacket channel;
    public Session session;
    public final short index;
    private static int[] constants;


    @Override
    public final void execute() {
        try {
            // Byte then short is the order the packet is written in; both are written before
            // enqueue is called.
            this.channel.getOutput().writeByte(CloseRequest.constants[0]);
            this.channel.getOutput().writeShort(this.index);
            SocketSession.getInstance().enqueue(this.channel);
            this.channel.close();
        }
        catch (Exception throwable) {
            Game.dialog = null;
            return;
        }
        Game.dialog = null;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 2;
    }


    public CloseRequest(Session session, DataPacket channel, short index) {
        super();
        this.session = session;
        this.channel = channel;
        this.index = index;
    }

    static {
        CloseRequest.initConstants();
    }

}
