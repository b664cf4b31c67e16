package unnamed;

/**
 * Toggle action with the same cycle as the other mode threads, differing in the constants used and
 * the stat text it waits for. stateIndex 0 is OFF and 1 is ON, and it indexes stateLabels.
 */
public final class MagicModeThread
extends Thread
implements Action {
    public static boolean enabled;
    public static String[] stateLabels;
    public static int stateIndex;
    private static int[] constants;

    static {
        // Constants come first because the label array length (2) and the OFF/ON slots (0 and 1)
        // are taken from them.
        MagicModeThread.initConstants();
        stateLabels = new String[constants[0]];
        MagicModeThread.stateLabels[constants[1]] = "OFF";
        MagicModeThread.stateLabels[constants[2]] = "ON";
    }

    @Override
    public final void execute() {
        // Toggles 0 to 1, or 1 to 2 and wraps that to 0. The thread is started only on the switch
        // to ON, and the screen state becomes 3 either way.
        stateIndex += constants[2];
        if (MagicModeThread.atLeast(stateIndex, stateLabels.length)) {
            stateIndex = constants[1];
        }
        Game.menu.selected = constants[3];
        if (MagicModeThread.isEqual(stateIndex, constants[2])) {
            this.start();
        }
    }

    /**
     * Puts the toggle back to OFF and recreates the labels that clears() removed.
     */
    public static void cinitclone() {
        stateIndex = constants[1];
        stateLabels = new String[constants[0]];
        MagicModeThread.stateLabels[constants[1]] = "OFF";
        MagicModeThread.stateLabels[constants[2]] = "ON";
    }

    @Override
    public final void run() {
        "".length();
        if (-" ".length() > 0) {
            return;
        }
        // Keeps running only while stateIndex equals 1. Writing 0 into it stops the loop at the
        // next check.
        while (MagicModeThread.isNonZero(stateIndex) && !MagicModeThread.atLeast(stateIndex, stateLabels.length)) {
            int current = stateIndex;
            if (MagicModeThread.notEqual(current, " ".length())) {
                "".length();
                if (((5 ^ 0x20) << " ".length() & ~((0x58 ^ 0x7d) << " ".length()))
                        == " ".length() << (" ".length() << " ".length())) {
                    return;
                }
                continue;
            }
            // Slot and item data are copied from StateStore on each pass, so every request uses
            // the latest values.
            GameContext.firstSlot = TextFetcher.tertiaryStore;
            GameContext.secondSlot = TextFetcher.secondaryStore;
            GameContext.targetItem = TextFetcher.cacheKv;
            int secondActive;
            if (MagicModeThread.isNonZero(GameContext.secondSlot.owned ? 1 : 0)) {
                secondActive = constants[2];
                "".length();
                if (-" ".length() >= (" ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length()))) {
                    return;
                }
            } else {
                secondActive = constants[1];
            }
            short secondIndex = GameContext.secondSlot.id;
            int firstActive;
            if (MagicModeThread.isNonZero(GameContext.firstSlot.owned ? 1 : 0)) {
                firstActive = constants[2];
                "".length();
                if ("   ".length() == -" ".length()) {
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
                // The receiver reads these fields in this exact order and width: a byte, the short
                // item id, then a short index and a 1/0 byte for the first slot, then for the
                // second. If a write throws, the error is printed and the packet is sent anyway.
                packet.getOutput().writeByte(constants[4]);
                packet.getOutput().writeShort(itemId);
                packet.getOutput().writeShort(firstIndex);
                packet.getOutput().writeByte(firstActive);
                packet.getOutput().writeShort(secondIndex);
                packet.getOutput().writeByte(secondActive);
                "".length();
                if (((0x63 ^ 0x7c) & ~(0xb3 ^ 0xac)) == " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            sender.connection.enqueue(packet);
            // The 250 ms pause lets the reply update StateStore.infoText before it is checked.
            DecodeUtil.sleep(250L);
            // A result other than -1 means the wanted stat text is present, so the toggle turns
            // OFF. The request and wait below still run once more before the loop ends.
            if (MagicModeThread.notEqual(TextFetcher.errorText.indexOf("Gi\u1ea3m st ma 9%"), constants[6])) {
                stateIndex = constants[1];
                Logger.log("Done \\n -Nova-......");
            }
            new GameContext().request((byte)constants[7], constants[2] != 0);
            try {
                // An interrupt here only skips to the loop condition, so it does not stop the loop
                // while stateIndex stays 1.
                Thread.sleep(ShopMenu2.durationMs);
            }
            catch (Exception ex) {
                continue;
            }
            "".length();
            if (((0x9c ^ 0xc7 ^ (0xba ^ 0xbd) << (" ".length() << " ".length()))
                    & (" ".length() << ("   ".length() << " ".length()) ^ (0x4d ^ 0x4a) ^ -" ".length())) != 0) {
                return;
            }
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Needs stateLabels non-null (clears() nulls it) and stateIndex within 0..1.
     */
    public static String describeStatus() {
        return new StringBuffer("Gi\u1ea3m st ma 9%: ").append(stateLabels[stateIndex]).toString();
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    private static void initConstants() {
        constants = new int[8];
        MagicModeThread.constants[0] = 1 << 1;
        MagicModeThread.constants[1] = (0x99 ^ 0xaa) & ~(0xa1 ^ 0x92);
        MagicModeThread.constants[2] = 1;
        MagicModeThread.constants[3] = 3;
        MagicModeThread.constants[4] = (0xc7 ^ 0xa4) << 1 ^ 25 + 159 - 148 + 159;
        MagicModeThread.constants[5] = -(0x7d ^ 0x3e ^ (0x25 ^ 0x22));
        MagicModeThread.constants[6] = -1;
        MagicModeThread.constants[7] = 1 << (1 << 1);
    }

    /**
     * Returns to OFF, nulls the labels and sets enabled to false (0 != 0). cinitclone() must
     * follow before advance() or describeStatus() is used.
     */
    public static void clears() {
        stateIndex = constants[1];
        stateLabels = null;
        enabled = constants[1] != 0;
    }
}
