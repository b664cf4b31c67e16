/*
 * Runs an on/off auto-play loop on a background thread. The switch is labelIndex, where 0 is OFF
 * and 1 is ON, and labels holds its display names. The menu calls execute to flip the switch and
 * start the thread. run then polls every 150 ms and, based on OptionMenu.hotkeyIndex, calls
 * sendSelections or autoCycleCards. Each of those loops, sending one unit command and two text
 * messages every 90 ms, until labelIndex leaves 1. All state is static, so the menu caller and the
 * worker thread read and write the same fields.
 */
package unnamed;

public final class AutoPlayThread extends Thread implements Action {

    /**
     * Display names indexed by labelIndex; the static block builds exactly two, "OFF" at 0 and
     * "ON" at 1.
     */
    public static String[] labels;
    /**
     * Sent as the text of the -32047 message after every unit command; this class never assigns
     * it.
     */
    public static String sessionCode;
    public static short serverId;
    public static int labelIndex;
    public static int playerLevel;
    /**
     * Filled once by initConstants: 1 is the toggle step, 0 the OFF value, 3 the menu selection,
     * -32047 and -32053 the message codes, 13 the only allowed board kind, and 2 the label count.
     */
    private static int[] constants;

    @Override
    public final void run() {
        // Runs only while ON; it ends once execute or autoCycleCards puts labelIndex back to 0.
        for (; isNonZero(labelIndex) && isLess(labelIndex, labels.length);) {
            // hotkey 2 repeats the selected bonus, hotkey 3 cycles through all bonus sets
            switch (OptionMenu.hotkeyIndex) {
                case 2:
                    sendSelections();
                    break;

                case 3:
                    autoCycleCards();
                    break;
            }
            try {
                Thread.sleep(150L);
            } catch (Exception e) {
            }
        }
    }

    public static String getSelectedLabel() {
        // Builds the menu caption from the fixed prefix and the current label.
        return "Lia ch\u1ed5i : " + labels[labelIndex];
    }

    @Override
    public final void execute() {
        // Steps the toggle and wraps it: from 0 it becomes 1, which is below 2 and stays; from 1
        // it becomes 2, which is at least 2, so it resets to 0 and shows the stop message.
        if (isAtLeast(labelIndex += constants[0], labels.length)) {
            labelIndex = constants[1];
            stopAuto();
        }
        Game.menu.selected = constants[2];
        // The thread is started only on the OFF to ON step, never on the ON to OFF step.
        if (isEqual(labelIndex, constants[0])) {
            start();
        }
    }

    public static void sendSelections() {
        for (; isNonZero(labelIndex) && isLess(labelIndex, labels.length);) {
            if (notEqual(labelIndex, 1)) {
                continue;
            }
            // Each round sends the currently selected bonus, then message -32047 with sessionCode
            // and message -32053 with "1", in that order.
            MessageSender.getInstance().sendUnitCommand(Board.current.kind, Board.current.zone, Board.selectedBonus, serverId, playerLevel, constants[0] != 0);
            MessageSender.getInstance().sendShortByteText(constants[3], (byte) constants[1], sessionCode);
            MessageSender.getInstance().sendShortByteText(constants[4], (byte) constants[1], "1");
            try {
                Thread.sleep(90L);
            } catch (Exception e) {
            }
        }
    }

    public static void stopAuto() {
        Game.showMessage("D\u1eebng Auto..");
    }

    public static void autoCycleCards() {
        // Works only on board kind 13; elsewhere it turns the switch OFF, so the while loop below
        // never runs.
        if (notEqual(Board.current.kind, constants[5])) {
            labelIndex = constants[1];
            Game.showMessage("Kh\u00f4ng th\u1ec3 b\u1eadt \u1edf \u0111\u00e2y.");
        }
        int i = constants[6];
        int j = constants[1];
        Packet2 selected = Board.selectedBonus;
        Packet2 first = (Packet2) Player.bonusSets.elementAt(j);
        while (isNonZero(labelIndex) && isLess(labelIndex, labels.length)) {
            if (isEqual(labelIndex, 1)) {
                // j walks Player.bonusSets from index 0, one set per 90 ms round; after the last
                // set it resets j, turns OFF and shows the stop message, so each activation makes
                // a single pass.
                if (isLess(j, Player.bonusSets.size())) {
                    Packet2 bonus = (Packet2) Player.bonusSets.elementAt(j);
                    MessageSender.getInstance().sendUnitCommand(Board.current.kind, Board.current.zone, bonus, serverId, playerLevel, constants[0] != 0);
                    MessageSender.getInstance().sendShortByteText(constants[3], (byte) constants[1], sessionCode);
                    MessageSender.getInstance().sendShortByteText(constants[4], (byte) constants[1], "1");
                    j++;
                } else {
                    j = constants[1];
                    labelIndex = constants[1];
                    stopAuto();
                }
            }
            try {
                Thread.sleep(90L);
            } catch (Exception e) {
            }
        }

    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = -32047;
        constants[4] = -32053;
        constants[5] = 13;
        constants[6] = 20;
        constants[7] = 2;
    }

    static {
        initConstants();
        // The switch starts OFF, so the thread cannot do anything until execute has been called.
        labelIndex = constants[1];
        String[] as = new String[constants[7]];
        as[constants[1]] = "OFF";
        as[constants[0]] = "ON";
        labels = as;
    }
}
