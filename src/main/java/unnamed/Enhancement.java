/*
 * A toggle and its worker thread. execute cycles stateIndex through labels and starts the thread
 * when the index reaches constants[0]. Each pass of run sends two messages about BonusApplier's
 * current entry. It then looks up that entry's template and picks a target value by the template's
 * price. applyGroupFilter marks and queues matching slots of TextFetcher.settingsJe with it, and
 * the run loop sends the refreshed list, clears board state with resetState and applies the VIP
 * rank to the current entry. The loop returns as soon as stateIndex is back at 0, so the shared
 * static stateIndex is what stops it.
 */
package unnamed;

public final class Enhancement extends Thread implements Action {

    public static int mode;

    public static int[] values;

    /**
     * Shared between the menu action and the worker thread: execute advances it, and run reads it
     * at the top of every pass to decide whether to keep going.
     */
    public static int stateIndex = 0;

    /** Labels of the off and on states. */
    public static String[] labels;

    private static int[] constants;

    @Override
    public void run() {

        while (true) {
            // Checked first in each pass, so switching the toggle off stops the thread only after
            // the pass in progress finishes.
            if (stateIndex == 0 || stateIndex >= labels.length) {
                return;
            }

            if (stateIndex != 1) {
                continue;
            }

            // Both the entry and its template are fetched anew on every pass; the template's price
            // selects which filter calls run below.
            Packet2 entry = BonusApplier.getCurrentEntry();
            ItemTemplate item = Painter2.getTemplate((int) entry.templateId);
            int v = constants[3];
            byte b = (byte) constants[1];
            int c = constants[5];

            MessageSender.getInstance().sendBytePair(v, entry.id);
            MessageSender.getInstance().sendShortByteInt(constants[4], b, c);
            DecodeUtil.sleep(600 / 2);

            // These tests are separate ifs, so a price found in more than one list would run every
            // matching filter. All append to the same selection, and the last two lists share a
            // target value but differ in the state given to the second group.
            if (item.price == constants[6] || item.price == constants[7]) {
                applyGroupFilter(constants[5], constants[0]);
            }

            if (item.price == constants[8]
                    || item.price == constants[9]
                    || item.price == constants[10]
                    || item.price == constants[11]) {
                applyGroupFilter(constants[2], constants[0]);
            }

            if (item.price == constants[12]
                    || item.price == constants[13]
                    || item.price == constants[14]
                    || item.price == constants[15]) {
                applyGroupFilter(constants[16], constants[0]);
            }

            if (item.price == constants[17]
                    || item.price == constants[18]
                    || item.price == constants[19]
                    || item.price == constants[20]) {
                applyGroupFilter(constants[21], constants[0]);
            }

            if (item.price == constants[22] || item.price == constants[23]) {
                applyGroupFilter(constants[24], constants[0]);
            }

            if (item.price == constants[25] || item.price == constants[26]) {
                applyGroupFilter(constants[24], constants[5]);
            }

            // After the filters, settingsJe is refreshed and its entry count is sent with
            // Board.mode and TextFetcher.pageBlocks.
            TextFetcher.settingsJe.refresh();

            MessageSender.getInstance()
                    .sendByteArrays(
                            (short) TextFetcher.settingsJe.entries.size(), Board.mode, TextFetcher.pageBlocks);
            DecodeUtil.sleep(175);
            resetState();

            // The entry is fetched again after the reset instead of reusing the one read at the
            // start of the pass.
            entry = BonusApplier.getCurrentEntry();

            BonusApplier.applyVipRank(entry);

            // Any exception from the sleep is swallowed, so an interrupt never ends the loop; only
            // stateIndex does.
            try {
                sleep(600 / 2);

            } catch (Exception ex) {
                // interrupted: keep looping
            }
        }
    }

    /**
     * Returns Board.instance to a blank state: it clears slots, selection, items, popup and focus,
     * and restores mode, index, scroll and dirty flag. It refreshes the board and world info in
     * between, and run calls it after each send.
     */
    public static void resetState() {
        Board.instance.slots.removeAllElements();
        Board.instance.selectedSlots = null;
        Board.currentMode = Board.instance.defaultMode;
        Board.instance.refresh();
        Game.world.refreshInfo();
        Board.instance.items.removeAllElements();
        DecodeUtil.sleep(25);
        Board.instance.popup = null;
        Board.focus = null;
        Board.instance.selectedIndex = 0;
        Board.instance.scrollOffset = 1;
        Board.instance.dirty = false;
    }

    /**
     * Queues the slots whose ids are listed in the two groups, giving the
     * second group's slots searchState and the first group's targetValue.
     */
    public static void applyGroupFilter(int targetValue, int searchState) {
        // Both arrays have length constants[21]; each is filled at five indexes from the table,
        // and the loops below scan every index up to the array length.
        int[] group = new int[constants[21]];
        group[constants[1]] = constants[27];
        group[constants[0]] = constants[28];
        group[constants[5]] = constants[29];
        group[constants[2]] = constants[30];
        group[constants[16]] = constants[31];

        int[] group2 = new int[constants[21]];
        group2[constants[1]] = constants[32];
        group2[constants[0]] = constants[33];
        group2[constants[5]] = constants[34];
        group2[constants[2]] = constants[35];
        group2[constants[16]] = constants[36];

        // resetState drops the selection, so a new pass starts a new one.
        if (TextFetcher.settingsJe.selectedSlots == null) {
            TextFetcher.settingsJe.selectedSlots = new java.util.Vector();
        }
        // For each index, matching group2 slots
        // are queued before matching group slots. Every slot with a matching id is appended, so
        // repeated ids are queued more than once.
        for (int q = 0; q < group.length; q++) {
            for (int r = 0; r < TextFetcher.settingsJe.slots.size(); r++) {
                Item temp = (Item) TextFetcher.settingsJe.slots.elementAt(r);

                if (temp.id != group2[q]) {
                    continue;
                }
                // The price is overwritten before the slot is queued, so the queued object itself
                // carries the new value.
                temp.price = searchState;
                TextFetcher.settingsJe.selectedSlots.addElement(temp);
            }

            for (int r = 0; r < TextFetcher.settingsJe.slots.size(); r++) {
                Item temp = (Item) TextFetcher.settingsJe.slots.elementAt(r);

                if (temp.id != group[q]) {
                    continue;
                }
                temp.price = targetValue;
                TextFetcher.settingsJe.selectedSlots.addElement(temp);
            }
        }
    }

    @Override
    public void execute() {
        // Wraps to 0 after the last label, so with the two labels the toggle alternates between
        // its two states.
        stateIndex = stateIndex + 1 >=
                                      Enhancement.labels.length
                ? 0 : stateIndex + 1;
        Game.menu.selected = constants[2];

        // Only arriving at this state starts the thread; moving back to 0 just lets the running
        // loop see it and return.
        if (stateIndex == constants[0]) {
            start();
        }
    }

    /**
     * Inits the constants.
     */
    private static void initConstants() {
        constants = new int[37];
        constants[0] = " ".length();
        constants[1] = " ".length() << " ".length() & ~(" ".length() << " ".length());
        constants[2] = "   ".length();
        constants[3] = 0x1a ^ 0x11;
        constants[4] = -(0xfb << " ".length());
        constants[5] = " ".length() << " ".length();
        constants[6] = (0x11 << " ".length()) ^ " ".length();
        constants[7] = 0x09 << (" ".length() << " ".length());
        constants[8] = 0x05 << "   ".length();
        constants[9] = (0x0b << (" ".length() << " ".length())) ^ " ".length();
        constants[10] = 0x3c ^ 0x15;
        constants[11] = 0x17 << " ".length();
        constants[12] = 0x19 << " ".length();
        constants[13] = 0x28 ^ 0x1f;
        constants[14] = 0x60 ^ 0x53;
        constants[15] = 0x07 << "   ".length();
        constants[16] = " ".length() << (" ".length() << " ".length());
        constants[17] = 0x0f << (" ".length() << " ".length());
        constants[18] = 0x40 ^ " ".length();
        constants[19] = 0x3c ^ " ".length();
        constants[20] = 0x21 << " ".length();
        constants[21] = 0x0c ^ 0x09;
        constants[22] = 0x23 << " ".length();
        constants[23] = 0x46 ^ " ".length();
        constants[24] = "   ".length() << " ".length();
        constants[25] = 0x4a ^ " ".length();
        constants[26] = 0x13 << (" ".length() << " ".length());
        constants[27] = 0x48 ^ " ".length();
        constants[28] = 0x05 << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x56 ^ " ".length();
        constants[30] = 0x2f << " ".length();
        constants[31] = 0x64 ^ " ".length();
        constants[32] = 0x1b << (" ".length() << " ".length());
        constants[33] = 0x72 ^ " ".length();
        constants[34] = 0x3d << " ".length();
        constants[35] = 0x80 ^ " ".length();
        constants[36] = 0x11 << "   ".length();
    }

    /**
     * Builds the menu text from a fixed prefix and the label of the current state; stateIndex must
     * stay within labels.
     */
    public static String describeState() {
        return "Ch\u1ec9 R\u1ed3ng-HKL : " +
               Enhancement.labels[Enhancement.stateIndex];
    }

    static {
        // Must come first, because every line after it indexes into constants.
        initConstants();

        stateIndex = constants[1];
        mode = constants[1];

        values = new int[constants[2]];
        values[constants[1]] = constants[22];
        values[constants[0]] = constants[25];
        values[constants[5]] = constants[28];

        // The length of labels drives execute's wraparound; OFF sits at constants[1], the index
        // stateIndex starts at, and ON at constants[0].
        labels = new String[constants[5]];
        labels[constants[1]] = "OFF";
        labels[constants[0]] = "ON";
    }
}
