/*
 * Holds a code, a kind byte and a label; executing it refreshes Game, then sends all three with a
 * trailing constant through MessageSender.
 */
package unnamed;

final class NetworkAction implements Action
{
    public NetworkAction(final Session session, final int code, final byte kind, final String label) {
        this.code = code;
        this.kind = kind;
        this.label = label;
    }
    
    public final void execute() {
        Game.refresh();
        MessageSender.getInstance().sendShortByteTextByte(this.code, this.kind, this.label, NetworkAction.CONSTANTS[0]);
    }
    
    private static void initConstants() {
        NetworkAction.CONSTANTS = new int[1];
        // Whatever precedes it, the final AND with ~-1, which is 0, makes this constant 0.
        NetworkAction.CONSTANTS[0] = (745 - 665 + 263 - 240 ^ (0xB6 ^ 0xA7) << " ".length()) & ~-" ".length();
    }
    
    static {
        initConstants();
    }
    
    public final int code;
    public final byte kind;
    public final String label;
    private static int[] CONSTANTS;
}
