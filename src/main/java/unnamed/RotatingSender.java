/*
 * Background thread that, while RecordManager.ready is set, cycles through
 * SettingsScreen.splitValues. It shows each entry through Notifier with the session user name and
 * sends it through MessageSender, pausing 3000 ms after each send and 1 ms between checks.
 */
package unnamed;

import java.util.Vector;

public class RotatingSender extends Thread
{
    public Vector queue;
    public int index;
    private static int[] codes;
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public RotatingSender() {
        super();
        // codes[0] is (19 << 2) & ~(19 << 2) = 0, so the index starts at 0.
        this.index = RotatingSender.codes[0];
        this.queue = new Vector<Object>();
    }
    
    public void run() {
        // the loop condition is always true
        do {
            switch (isNonZero(RecordManager.ready ? 1 : 0) ? 1 : 0) {
                case 1: {
                    this.sendNext();
                    break;
                }
            }
            RecordManager.pause(1L);
            "".length();
        } while (" ".length() << (" ".length() << " ".length()) != ((62 + 131 - 132 + 86 ^ (0x19 ^ 0x12) << (" ".length() << (" ".length() << " ".length()))) << " ".length() & ((0x92 ^ 0x9f ^ (0x62 ^ 0x75) << " ".length()) << " ".length() ^ -" ".length())));
    }
    
    public void sendNext() {
        // The index advances before sending, so with two or more entries the first send uses entry
        // 1. The modulo wraps back to 0 and needs a non-empty array, since a length of 0 throws
        // ArithmeticException.
        this.index += RotatingSender.codes[1];
        this.index %= SettingsScreen.splitValues.length;
        Notifier.show(Game.session.userName, SettingsScreen.splitValues[this.index], RotatingSender.codes[2]);
        MessageSender.getInstance().sendUtfSimple(SettingsScreen.splitValues[this.index]);
        RecordManager.pause(3000L);
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (RotatingSender.codes = new int[3])[0] = ((0x14 ^ 0x7) << (" ".length() << " ".length()) & ~((0x36 ^ 0x25) << (" ".length() << " ".length())));
        RotatingSender.codes[1] = " ".length();
        // (0x31 ^ 0x28) << 2 = 25 << 2 = 100, passed to Notifier.show.
        RotatingSender.codes[2] = (0x31 ^ 0x28) << (" ".length() << " ".length());
    }
}
