package unnamed;

/**
 * Toggle action that, while ON, sends the slot and item request repeatedly until the info text
 * contains its own target stat text. stateIndex 0 means OFF and 1 means ON.
 */
public final class ItemModeThread
extends Thread
implements Action {
    public static int stateIndex;
    private static int[] constants;
    public static String[] stateLabels;
    public static boolean enabled;

    static {
        // initConstants has to run before the labels are built, because their size (2) and indices
        // (0 and 1) are read from constants.
        ItemModeThread.initConstants();
        stateLabels = new String[constants[0]];
        ItemModeThread.stateLabels[constants[1]] = "OFF";
        ItemModeThread.stateLabels[constants[2]] = "ON";
    }

    private static void initConstants() {
        constants = new int[8];
        ItemModeThread.constants[0] = 1 << 1;
        ItemModeThread.constants[1] = (0x68 ^ 0x59) << 1 & ~((0x11 ^ 0x20) << 1);
        ItemModeThread.constants[2] = 1;
        ItemModeThread.constants[3] = 3;
        ItemModeThread.constants[4] = 0x4e ^ 0x4b;
        ItemModeThread.constants[5] = -(48 + 102 - 115 + 178 ^ 127 + 101 - 200 + 117);
        ItemModeThread.constants[6] = -1;
        ItemModeThread.constants[7] = 1 << (1 << 1);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    @Override
    public final void run() {
        "".length();
        if (null != null) {
            return;
        }
        // The body runs only while stateIndex is 1. Setting it to 0 from anywhere ends the loop on
        // the next check.
        while (ItemModeThread.isNonZero(stateIndex) && !ItemModeThread.atLeast(stateIndex, stateLabels.length)) {
            if (ItemModeThread.notEqual(stateIndex, " ".length())) {
                "".length();
                if (-(0x31 ^ 0x34) >= 0) {
                    return;
                }
                continue;
            }
            // Fresh copies are taken from StateStore on each pass, so edits there between passes
            // reach the next request.
            GameContext.firstSlot = TextFetcher.tertiaryStore;
            GameContext.secondSlot = TextFetcher.secondaryStore;
            GameContext.targetItem = TextFetcher.cacheKv;
            int secondActive;
            if (ItemModeThread.isNonZero(GameContext.secondSlot.owned ? 1 : 0)) {
                secondActive = constants[2];
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            } else {
                secondActive = constants[1];
            }
            short secondIndex = GameContext.secondSlot.id;
            int firstActive;
            if (ItemModeThread.isNonZero(GameContext.firstSlot.owned ? 1 : 0)) {
                firstActive = constants[2];
                "".length();
                if (-" ".length() >= " ".length() << " ".length()) {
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
                // Wire layout in this order: a byte, a short item id, a short index with a 1/0
                // byte for the first slot, then the same for the second. Reordering or resizing a
                // field breaks the receiver's read. A failed write is printed and the packet still
                // goes out.
                packet.getOutput().writeByte(constants[4]);
                packet.getOutput().writeShort(itemId);
                packet.getOutput().writeShort(firstIndex);
                packet.getOutput().writeByte(firstActive);
                packet.getOutput().writeShort(secondIndex);
                packet.getOutput().writeByte(secondActive);
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            sender.connection.enqueue(packet);
            // The 250 ms wait gives the reply time to update StateStore.infoText.
            DecodeUtil.sleep(250L);
            // Finding the stat text (indexOf not -1) switches the toggle OFF. The current pass
            // still finishes its request and wait.
            if (ItemModeThread.notEqual(TextFetcher.errorText.indexOf("Gi\u1ea3m st v\u1eadt 9%"), constants[6])) {
                stateIndex = constants[1];
                Logger.log("Done \\n -Nova-......");
            }
            new GameContext().request((byte)constants[7], constants[2] != 0);
            try {
                // If the wait is interrupted, control goes to the loop condition, so looping
                // continues unless stateIndex became 0.
                Thread.sleep(ShopMenu2.durationMs);
            }
            catch (Exception ex) {
                continue;
            }
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
    }

    /**
     * 0 goes to 1, and 1 goes to 2, which wraps to 0. Only the change to ON starts the thread, and
     * the screen state is set to 3 on every call.
     */
    @Override
    public final void execute() {
        stateIndex += constants[2];
        if (ItemModeThread.atLeast(stateIndex, stateLabels.length)) {
            stateIndex = constants[1];
        }
        Game.menu.selected = constants[3];
        if (ItemModeThread.isEqual(stateIndex, constants[2])) {
            this.start();
        }
    }

    public static void cinitclone() {
        stateIndex = constants[1];
        stateLabels = new String[constants[0]];
        ItemModeThread.stateLabels[constants[1]] = "OFF";
        ItemModeThread.stateLabels[constants[2]] = "ON";
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    /**
     * Fails unless stateLabels is set and stateIndex is 0 or 1. Call cinitclone() after clears().
     */
    public static String describeStatus() {
        return new StringBuffer("Gi\u1ea3m st v\u1eadt 9%: ").append(stateLabels[stateIndex]).toString();
    }

    /**
     * Sets OFF, nulls the labels and makes enabled false (0 != 0). advance() and describeStatus()
     * depend on cinitclone() afterwards.
     */
    public static void clears() {
        stateIndex = constants[1];
        stateLabels = null;
        enabled = constants[1] != 0;
    }
}
