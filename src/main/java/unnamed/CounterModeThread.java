package unnamed;

/**
 * Toggle action that repeats the slot and item request while ON and switches itself OFF once the
 * info text shows its target stat text. stateIndex 0 is OFF and 1 is ON.
 */
public final class CounterModeThread
extends Thread
implements Action {
    public static boolean enabled;
    public static String[] stateLabels;
    private static int[] constants;
    public static int stateIndex;

    static {
        // The constants must exist first, since the label count (2) and the OFF/ON positions (0
        // and 1) are read from them.
        CounterModeThread.initConstants();
        stateLabels = new String[constants[0]];
        CounterModeThread.stateLabels[constants[1]] = "OFF";
        CounterModeThread.stateLabels[constants[2]] = "ON";
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    @Override
    public final void run() {
        "".length();
        if (null != null) {
            return;
        }
        // Runs only while stateIndex is exactly 1. Setting it to 0 ends the loop at the next
        // check.
        while (CounterModeThread.isNonZero(stateIndex) && !CounterModeThread.atLeast(stateIndex, stateLabels.length)) {
            if (CounterModeThread.notEqual(stateIndex, " ".length())) {
                "".length();
                if (" ".length() << " ".length() <= 0) {
                    return;
                }
                continue;
            }
            // The slots and item are taken again from StateStore on every pass, so the request
            // reflects their current values.
            GameContext.firstSlot = TextFetcher.tertiaryStore;
            GameContext.secondSlot = TextFetcher.secondaryStore;
            GameContext.targetItem = TextFetcher.cacheKv;
            int secondActive;
            if (CounterModeThread.isNonZero(GameContext.secondSlot.owned ? 1 : 0)) {
                secondActive = constants[2];
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                    return;
                }
            } else {
                secondActive = constants[1];
            }
            short secondIndex = GameContext.secondSlot.id;
            int firstActive;
            if (CounterModeThread.isNonZero(GameContext.firstSlot.owned ? 1 : 0)) {
                firstActive = constants[2];
                "".length();
                if (null != null) {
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
                // Order and width are fixed for the receiver: a byte, a short item id, then a
                // short index and a 1/0 byte per slot, first slot before second. If writing
                // throws, the trace is printed and the packet is sent regardless.
                packet.getOutput().writeByte(constants[4]);
                packet.getOutput().writeShort(itemId);
                packet.getOutput().writeShort(firstIndex);
                packet.getOutput().writeByte(firstActive);
                packet.getOutput().writeShort(secondIndex);
                packet.getOutput().writeByte(secondActive);
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            sender.connection.enqueue(packet);
            // Waits 250 ms so the reply can update StateStore.infoText before it is searched.
            DecodeUtil.sleep(250L);
            // A match (indexOf not -1) turns the toggle OFF. The request and wait below still run
            // for this pass.
            if (CounterModeThread.notEqual(TextFetcher.errorText.indexOf("Ph\u1ea3n st 9%"), constants[6])) {
                stateIndex = constants[1];
                Logger.log("Done \\n -Nova-......");
            }
            new GameContext().request((byte)constants[7], constants[2] != 0);
            try {
                // An interrupt only jumps to the loop test, and the loop goes on while stateIndex
                // is still 1.
                Thread.sleep(ShopMenu2.durationMs);
            }
            catch (Exception ex) {
                continue;
            }
            "".length();
            if (((0x3e ^ 0x29) << (" ".length() << " ".length()) & ~((0x7e ^ 0x69) << (" ".length() << " ".length())))
                    != 0) {
                return;
            }
        }
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Steps 0 to 1, or 1 to 2 and wraps that to 0. The thread starts only when the toggle turns
     * ON, and the screen state is set to 3 on each toggle.
     */
    @Override
    public final void execute() {
        stateIndex += constants[2];
        if (CounterModeThread.atLeast(stateIndex, stateLabels.length)) {
            stateIndex = constants[1];
        }
        Game.menu.selected = constants[3];
        if (CounterModeThread.isEqual(stateIndex, constants[2])) {
            this.start();
        }
    }

    private static void initConstants() {
        constants = new int[8];
        CounterModeThread.constants[0] = 1 << 1;
        CounterModeThread.constants[1] = (0x57 ^ 0x5e ^ (0xa2 ^ 0xab) << 1) << 1
                & ((0xa9 ^ 0x9c ^ (0xd4 ^ 0xc3) << 1) << 1 ^ -1);
        CounterModeThread.constants[2] = 1;
        CounterModeThread.constants[3] = 3;
        CounterModeThread.constants[4] = 0xf5 ^ 0x9e ^ (0x13 ^ 0x24) << 1;
        CounterModeThread.constants[5] = -(0xd5 ^ 0x91);
        CounterModeThread.constants[6] = -1;
        CounterModeThread.constants[7] = 1 << (1 << 1);
    }

    public static void cinitclone() {
        stateIndex = constants[1];
        stateLabels = new String[constants[0]];
        CounterModeThread.stateLabels[constants[1]] = "OFF";
        CounterModeThread.stateLabels[constants[2]] = "ON";
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Back to OFF with the labels nulled and enabled false (0 != 0). Until cinitclone() runs,
     * advance() and describeStatus() cannot index the labels.
     */
    public static void clears() {
        stateIndex = constants[1];
        stateLabels = null;
        enabled = constants[1] != 0;
    }

    /**
     * Requires non-null stateLabels and a stateIndex of 0 or 1.
     */
    public static String describeStatus() {
        return new StringBuffer("Ph\u1ea3n st 9%: ").append(stateLabels[stateIndex]).toString();
    }
}
