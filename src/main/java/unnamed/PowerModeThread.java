package unnamed;

/**
 * Toggle action that, while on, keeps sending one request built from the slots and item in
 * StateStore until StateStore.infoText shows the target stat text. stateIndex 0 means OFF and 1
 * means ON, and it indexes stateLabels.
 */
public final class PowerModeThread
extends Thread
implements Action {
    public static int stateIndex;
    public static boolean enabled;
    public static String[] stateLabels;
    private static int[] constants;
    
    static {
        // initConstants must run first, because the label array size (2) and the OFF/ON positions
        // (0 and 1) are read from constants.
        PowerModeThread.initConstants();
        PowerModeThread.stateLabels = new String[constants[0]];
        PowerModeThread.stateLabels[constants[1]] = "OFF";
        PowerModeThread.stateLabels[constants[2]] = "ON";
    }
    
    @Override
    public final void run() {
        "".length();
        if ("   ".length() == 0) {
            return;
        }
        // Loops only while stateIndex is exactly 1, meaning nonzero and below the two labels.
        // Setting it to 0 from any thread ends the loop at the next check.
        while (PowerModeThread.isNonZero(stateIndex) && !PowerModeThread.atLeast(stateIndex, stateLabels.length)) {
            if (PowerModeThread.notEqual(stateIndex, " ".length())) {
                "".length();
                if (-((0x96 ^ 0x83) << (" ".length() << " ".length()) ^ (0x19 ^ 0x48)) >= 0) {
                    return;
                }
                continue;
            }
            // The slots and item are re-read from StateStore on every pass, so changes made there
            // between passes go into the next request.
            GameContext.firstSlot = TextFetcher.tertiaryStore;
            GameContext.secondSlot = TextFetcher.secondaryStore;
            GameContext.targetItem = TextFetcher.cacheKv;
            int secondActive;
            if (PowerModeThread.isNonZero(GameContext.secondSlot.owned ? 1 : 0)) {
                secondActive = constants[2];
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            } else {
                secondActive = constants[1];
            }
            short secondIndex = GameContext.secondSlot.id;
            int firstActive;
            if (PowerModeThread.isNonZero(GameContext.firstSlot.owned ? 1 : 0)) {
                firstActive = constants[2];
                "".length();
                if (" ".length() << " ".length() <= " ".length()) {
                    return;
                }
            } else {
                firstActive = constants[1];
            }
            short firstIndex = GameContext.firstSlot.id;
            int subCommand = constants[4];
            short itemId = GameContext.targetItem.id;
            MessageSender sender = MessageSender.getInstance();
            DataPacket packet = new DataPacket((byte)constants[5]);
            // Payload: sub-command, item id, then index and flag of each slot
            try {
                // Field order and widths must match what the receiver reads: a byte, then the
                // short item id, then a short index and a 1/0 byte for the first slot, then the
                // same for the second. A write failure is only printed, and the packet is still
                // sent.
                packet.getOutput().writeByte(constants[4]);
                packet.getOutput().writeShort(itemId);
                packet.getOutput().writeShort(firstIndex);
                packet.getOutput().writeByte(firstActive);
                packet.getOutput().writeShort(secondIndex);
                packet.getOutput().writeByte(secondActive);
                "".length();
                if (" ".length() << " ".length() < " ".length() << " ".length()) {
                    return;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            sender.connection.enqueue(packet);
            // Gives the reply 250 ms to update StateStore.infoText before it is searched.
            DecodeUtil.sleep(250L);
            // indexOf returns -1 when the text is absent, so any other result means the target
            // stat appeared and the toggle goes back to OFF. This pass still sends the request and
            // waits below.
            if (PowerModeThread.notEqual(TextFetcher.errorText.indexOf("T\u0103ng t\u1ea5n c\u00f4ng 9%"), constants[6])) {
                stateIndex = constants[1];
                Logger.log("Done \\n -Nova-......");
            }
            new GameContext().request((byte)constants[7], constants[2] != 0);
            try {
                // An interrupted wait only jumps to the loop check, so the loop keeps going unless
                // stateIndex was also set to 0.
                Thread.sleep(ShopMenu2.durationMs);
            }
            catch (Exception ex) {
                continue;
            }
            "".length();
            if (((0x81 ^ 0xc2 ^ (0x27 ^ 0x2e) << "   ".length()) << (" ".length() << " ".length()) & (((0xa1 ^ 0xbc)
                    << (" ".length() << " ".length()) ^ 101 + 3 - 38 + 61) << (" ".length() << " ".length())
                    ^ -" ".length())) != 0) {
                return;
            }
        }
    }
    
    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }
    
    private static void initConstants() {
        constants = new int[8];
        PowerModeThread.constants[0] = " ".length() << " ".length();
        PowerModeThread.constants[1] = ((0x37 ^ 0x72) << " ".length() ^ 19 + 91 - 90 + 121) << "   ".length()
                & (((0xac ^ 0xab) << (" ".length() << " ".length()) ^ (0x82 ^ 0x99)) << "   ".length() ^ -" ".length());
        PowerModeThread.constants[2] = " ".length();
        PowerModeThread.constants[3] = "   ".length();
        PowerModeThread.constants[4] = 0x62 ^ 0x39 ^ (0xf ^ 0x20) << " ".length();
        PowerModeThread.constants[5] = -("   ".length() << ("   ".length() << " ".length())
                ^ (0x25 ^ 4) << (" ".length() << " ".length()));
        PowerModeThread.constants[6] = -" ".length();
        PowerModeThread.constants[7] = " ".length() << (" ".length() << " ".length());
    }
    
    /**
     * stateLabels must be set and stateIndex must be 0 or 1. After clears() the labels are null
     * until cinitclone() runs.
     */
    public static String describeStatus() {
        return new StringBuffer("T\u0103ng t\u1ea5n c\u00f4ng 9%: ").append(PowerModeThread.stateLabels[stateIndex]).toString();
    }
    
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    
    /**
     * Flips between OFF and ON: 0 becomes 1, and 1 becomes 2, which wraps to 0. Turning ON starts
     * this thread, while turning OFF only lets run() leave its loop.
     */
    @Override
    public final void execute() {
        stateIndex += constants[2];
        if (PowerModeThread.atLeast(stateIndex, stateLabels.length)) {
            stateIndex = constants[1];
        }
        // The screen state is set to 3 on every toggle, in either direction.
        Game.menu.selected = constants[3];
        if (PowerModeThread.isEqual(stateIndex, constants[2])) {
            this.start();
        }
    }
    
    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }
    
    /**
     * Resets to OFF and rebuilds the two labels, undoing clears().
     */
    public static void cinitclone() {
        stateIndex = constants[1];
        PowerModeThread.stateLabels = new String[constants[0]];
        PowerModeThread.stateLabels[constants[1]] = "OFF";
        PowerModeThread.stateLabels[constants[2]] = "ON";
    }
    
    /**
     * Resets to OFF, drops the labels and sets enabled to false (0 != 0). advance() and
     * describeStatus() need cinitclone() before they can be used again.
     */
    public static void clears() {
        stateIndex = constants[1];
        PowerModeThread.stateLabels = null;
        PowerModeThread.enabled = constants[1] != 0;
    }
}
