/*
 * Cycles forever through NickNameScreen.nickArray, showing each entry over the player through
 * Notifier and sending it with MessageSender, with a 3-second pause after each. run checks
 * RecordStoreHelper.ready every millisecond and advances only while it is true.
 */
package unnamed;

import java.util.Vector;

public class SlideshowThread extends Thread {

    private static int[] intConstants;

    public int index;

    public Vector items;

    public SlideshowThread() {
        // intConstants[0] is 0 (69 & ~69).
        index = SlideshowThread.intConstants[0];
        items = new Vector();
    }

    public void run() {
        while (true) {
            if (isNonZero(RecordStoreHelper.ready ? 1 : 0)) {
                showNext();
            }
            RecordStoreHelper.sleep(1L);
        }
    }

    public void showNext() {
        // Incremented before use, so the first name shown is at index 1, not 0; with three names
        // the order is 1, 2, 0, 1 and so on.
        index += intConstants[1];
        // An empty nickArray makes this modulo throw ArithmeticException.
        index %= NickNameScreen.nickArray.length;
        // intConstants[2] is 100, from (140 ^ 149) << 2.
        Notifier.show(Game.player, NickNameScreen.nickArray[index], intConstants[2]);
        MessageSender.getInstance().sendUtfSimple(NickNameScreen.nickArray[index]);
        RecordStoreHelper.sleep(3000L);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        int[] payloads;
        payloads = new int[3];
        payloads[0] = ((0xb9 ^ 0x82) << " ".length() ^ (0x8b ^ 0xb8)) & ((0xb5 ^ 0xc2 ^ (0x30 ^ 0x29) << " ".length()) ^ -" ".length());
        payloads[1] = " ".length();
        payloads[2] = ((0x4e ^ 0x6d) << (" ".length() << " ".length()) ^ 123 + 121 - 108 + 13) << (" ".length() << " ".length());
        SlideshowThread.intConstants = payloads;
    }

    static {
        initConstants();
    }
}
