/*
 * Sends the selected entry of the session's list as one byte in a data packet, then refreshes the
 * game and resets the list's selection and entries. Entries are stored as strings, so each is
 * parsed to an int and narrowed to a byte before it is written.
 */
package unnamed;

final class WriteByteTask implements Action
{
    public BuyConfirmAction session;
    private static int[] codes;
    
    static {
        initConstants();
    }
    
    public final void execute() {
        final BuyConfirmAction session = this.session;
        final MapCursorScreen screen = session.list;
        // sends the selected entry's numeric value, if a valid entry is selected
        if (isNonNegative(screen.selectedIndex) && isLessThan(screen.selectedIndex, screen.entries.size())) {
            // parseInt throws on a non-numeric entry, and it is not caught here; values outside
            // the byte range wrap, so 200 becomes -56.
            final byte b = (byte)Integer.parseInt((String)screen.entries.elementAt(screen.selectedIndex));
            final MessageSender instance = MessageSender.getInstance();
            final byte b2 = b;
            final MessageSender messageSender = instance;
            // The packet's type byte comes from codes[0], and writeByte then appends the value as
            // its payload.
            final DataPacket dataPacket = new DataPacket((byte)WriteByteTask.codes[0]);
            try {
                dataPacket.getOutput().writeByte(b2);
            }
            catch (Exception ex) {
                final Exception ex2 = ex;
                ex.printStackTrace();
            }
            messageSender.connection.enqueue(dataPacket);
        }
        Game.instance.refresh();
        this.session.list.selectedIndex = (byte)WriteByteTask.codes[1];
        this.session.list.entries.removeAllElements();
    }
    
    public WriteByteTask(final BuyConfirmAction session) {
        this.session = session;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static void initConstants() {
        (WriteByteTask.codes = new int[2])[0] = -(0x20 ^ 0x4D ^ (0x53 ^ 0x7A) << 1);
        WriteByteTask.codes[1] = ("".length() & ~(0x9F ^ 0x96));
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
}
