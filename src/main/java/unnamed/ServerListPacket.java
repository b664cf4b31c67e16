/*
 * Action that resets the Manager and puts a received server list into its static arrays. It then
 * saves the list to the record named nqshIP and disconnects the socket session. The three arrays
 * are parallel: index i holds one server's name, short and label.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

final class ServerListPacket
implements Action {

    public final String[] names;
    public final String[] labels;
    public final short[] shorts;
    private static int[] constants;

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    @Override
    public final void execute() {
        Game.dialog = null;
        Manager manager = Manager.getInstance();
        manager.reset();
        Manager.serverNames = this.names;
        Manager.serverShorts = this.shorts;
        Manager.serverLabels = this.labels;
        String[] serverNames = this.names;
        short[] serverShorts = this.shorts;
        String[] serverLabels = this.labels;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            int i;
            // Record layout is one count byte, then for each server a UTF name, a short and a UTF
            // label. writeByte keeps only the low 8 bits, so 300 servers would be stored with
            // count 44.
            dataOutputStream.writeByte(serverNames.length);
            // The loop runs from constants[0], which is 0, up to names.length. The shorts and
            // labels arrays must be at least that long or indexing throws.
            for (i = ServerListPacket.constants[0]; !ServerListPacket.isAtLeast(i, serverNames.length); ++i) {
                dataOutputStream.writeUTF(serverNames[i]);
                dataOutputStream.writeShort(serverShorts[i]);
                dataOutputStream.writeUTF(serverLabels[i]);
            }
            RecordStoreUtil2.writeRecord("nqshIP", byteArrayOutputStream.toByteArray());
            dataOutputStream.close();
        }
        catch (Exception e) {
            e.printStackTrace();
            SocketSession.getInstance().disconnect();
            return;
        }
        SocketSession.getInstance().disconnect();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        ServerListPacket.initConstants();
    }

    public ServerListPacket(Logger logger, String[] names, short[] shorts, String[] labels) {
        this.names = names;
        this.shorts = shorts;
        this.labels = labels;
    }
}
