/*
 * Runs a background loop that, while switched on, sends a message built from the cached item
 * `TextFetcher.cacheKv` and the first entry of `GameContext.itemList`, then scans the item's
 * option entries. It stops when the accumulated option text contains a 21% attack, magic-defense
 * or physical-defense line. `execute` flips the static `index` between OFF (0) and ON (1) and
 * starts the thread when it becomes ON. `run` keeps going only while `index` is 1, so switching
 * OFF or finding a match both end it. `clears` drops the labels, and `cinitclone` must rebuild
 * them before `statusText` or `execute` run again.
 */
package unnamed;

public final class AutoToggleThread2
extends Thread
implements Action {
    /**
     * Display names indexed by `index`: slot 0 is OFF and slot 1 is ON, so its length of 2 is the
     * bound that `run` and `execute` check.
     */
    public static String[] labels;
    /**
     * Current toggle state, 0 or 1; being static, it is shared by all instances and the running
     * thread, and `run` writes 0 to stop itself.
     */
    public static int index;
    /**
     * Only written by `clears` in this code, where it becomes false.
     */
    public static boolean enabled;
    /**
     * Filled once by `initConstants` as {2, 0, 1, 3, 5, -1}; slot 5 is the -1 that `indexOf`
     * returns when a text is absent.
     */
    private static int[] constants;
    
    public final void run() {
        "".length();
        if ((0x34 ^ 0x31) == 0) {
            return;
        }
        // Checked before every pass: `index` must be nonzero and below `labels.length` (2), so the
        // loop ends as soon as `execute` or a match sets `index` back to 0.
        while (AutoToggleThread2.isNonZero(AutoToggleThread2.index) && !AutoToggleThread2.isAtLeast(AutoToggleThread2.index, AutoToggleThread2.labels.length)) {
            if (AutoToggleThread2.isNotEqual(AutoToggleThread2.index, " ".length())) {
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
                continue;
            }
            // `levelByte` 3 starts the scan at entry 5, while `levelByte` 2 below starts at entry
            // 0; any other value skips both scans but still sends the request at the bottom.
            if (AutoToggleThread2.isEqual(TextFetcher.levelByte, AutoToggleThread2.constants[3])) {
                GameContext.selectedItem = (Item)GameContext.itemList.elementAt(AutoToggleThread2.constants[1]);
                GameContext.targetItem = TextFetcher.cacheKv;
                // The last argument is 1 when the selected item is owned and 0 otherwise.
                MessageSender.getInstance().sendShortsAndBytes(GameContext.targetItem.itemId, TextFetcher.levelByte, GameContext.selectedItem.id, GameContext.selectedItem.owned ? AutoToggleThread2.constants[2] : AutoToggleThread2.constants[1]);
                // Pauses before `targetItem`'s entries are read.
                DecodeUtil.sleep(200L);
                TextFetcher.lengthValue = TextFetcher.cacheKv.length;
                String text = "";
                int count = GameContext.targetItem.entries.size();
                int optionIndex = AutoToggleThread2.constants[4];
                "".length();
                if (-(0xfe ^ 0x83 ^ (0x1b ^ 0x62)) > 0) {
                    return;
                }
                // `text` accumulates every line seen so far, so each check searches all earlier
                // lines too, not only the newest entry.
                while (!AutoToggleThread2.isAtLeast(optionIndex, count)) {
                    ValueEntry entry = (ValueEntry)GameContext.targetItem.entries.elementAt(optionIndex);
                    String line = String.valueOf(entry.formatLabel(GameContext.targetItem.level)) + entry.formatValue() + (entry.isAvailable() ? "%" : "");
                    // `getLevel` always receives false here, since `constants[1]` is 0.
                    text = text + Packet2.combine(line, String.valueOf(entry.getLevel(AutoToggleThread2.constants[1] != 0)));
                    // keep scanning until one of the 21% bonus lines shows up
                    if (AutoToggleThread2.isEqual(text.indexOf("T\u0103ng c\u00f4ng: 21%"), AutoToggleThread2.constants[5])
                            && AutoToggleThread2.isEqual(text.indexOf("T\u0103ng th\u1ee7 ma: 21%"), AutoToggleThread2.constants[5])
                            && !AutoToggleThread2.isNotEqual(text.indexOf("T\u0103ng th\u1ee7 v\u1eadt: 21%"), AutoToggleThread2.constants[5])) {
                        ++optionIndex;
                        continue;
                    }
                    // On a match the accumulated text is saved, `index` drops to 0 so the outer
                    // loop ends after this pass, and the user is notified.
                    TextFetcher.lastUrl = text;
                    AutoToggleThread2.index = AutoToggleThread2.constants[1];
                    Notifier.notify("Ra r\u1ed3i kia.........");
                    "".length();
                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                        return;
                    }
                    break;
                }
            }
            // Same steps as the `levelByte` 3 branch, except that scanning starts at entry 0.
            if (AutoToggleThread2.isEqual(TextFetcher.levelByte, AutoToggleThread2.constants[0])) {
                GameContext.selectedItem = (Item)GameContext.itemList.elementAt(AutoToggleThread2.constants[1]);
                GameContext.targetItem = TextFetcher.cacheKv;
                MessageSender.getInstance().sendShortsAndBytes(GameContext.targetItem.itemId, TextFetcher.levelByte, GameContext.selectedItem.id, GameContext.selectedItem.owned ? AutoToggleThread2.constants[2] : AutoToggleThread2.constants[1]);
                DecodeUtil.sleep(200L);
                TextFetcher.lengthValue = TextFetcher.cacheKv.length;
                String text = "";
                int count = GameContext.targetItem.entries.size();
                int optionIndex = AutoToggleThread2.constants[1];
                "".length();
                if ((" ".length() << (" ".length() << (" ".length() << " ".length()))
                        & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) > 0) {
                    return;
                }
                while (!AutoToggleThread2.isAtLeast(optionIndex, count)) {
                    ValueEntry entry = (ValueEntry)GameContext.targetItem.entries.elementAt(optionIndex);
                    String line = String.valueOf(entry.formatLabel(GameContext.targetItem.level)) + entry.formatValue() + (entry.isAvailable() ? "%" : "");
                    text = text + Packet2.combine(line, String.valueOf(entry.getLevel(AutoToggleThread2.constants[1] != 0)));
                    if (AutoToggleThread2.isEqual(text.indexOf("T\u0103ng c\u00f4ng: 21%"), AutoToggleThread2.constants[5])
                            && AutoToggleThread2.isEqual(text.indexOf("T\u0103ng th\u1ee7 ma: 21%"), AutoToggleThread2.constants[5])
                            && !AutoToggleThread2.isNotEqual(text.indexOf("T\u0103ng th\u1ee7 v\u1eadt: 21%"), AutoToggleThread2.constants[5])) {
                        ++optionIndex;
                        continue;
                    }
                    TextFetcher.lastUrl = text;
                    AutoToggleThread2.index = AutoToggleThread2.constants[1];
                    Notifier.notify("Ra r\u1ed3i kia.........");
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                    break;
                }
            }
            // Runs after either branch, with the second argument true because `constants[2]` is 1.
            new GameContext().request(TextFetcher.levelByte, AutoToggleThread2.constants[2] != 0);
            // An interrupted sleep just moves on; the loop condition still decides whether to
            // stop.
            try {
                Thread.sleep(100L);
            }
            catch (Exception ex) {
                continue;
            }
            "".length();
            if (-" ".length() >= ((0x75 ^ 0x7e) << "   ".length() & ~((0xc8 ^ 0xc3) << "   ".length()))) {
                return;
            }
        }
    }
    
    /**
     * Slot 1 works out to 0 because its two operands are a value ANDed with its own bitwise
     * complement, and slot 4 is 48 XOR 53, which is 5.
     */
    private static void initConstants() {
        (constants = new int[6])[0] = " ".length() << " ".length();
        AutoToggleThread2.constants[1] = ((0x5b ^ 2 ^ (0x2d ^ 0x26) << " ".length()) & (52 + 81 - 8 + 82 ^ " ".length() << (0x3f ^ 0x38) ^ -" ".length()));
        AutoToggleThread2.constants[2] = " ".length();
        AutoToggleThread2.constants[3] = "   ".length();
        AutoToggleThread2.constants[4] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xB8 ^ 0x8D));
        AutoToggleThread2.constants[5] = -" ".length();
    }
    
    static {
        initConstants();
        // Two slots, OFF at 0 and ON at 1.
        final String[] labels = new String[AutoToggleThread2.constants[0]];
        labels[AutoToggleThread2.constants[1]] = "OFF";
        labels[AutoToggleThread2.constants[2]] = "ON";
        AutoToggleThread2.labels = labels;
    }
    
    private static boolean isNotEqual(final int value, final int n) {
        return value != n;
    }
    
    private static boolean isEqual(final int value, final int n) {
        return value == n;
    }
    
    private static boolean isAtLeast(final int value, final int n) {
        return value >= n;
    }
    
    /**
     * Resets to OFF and drops the labels; `statusText` and `execute` index into `labels`, so they
     * need `cinitclone` first.
     */
    public static void clears() {
        AutoToggleThread2.index = AutoToggleThread2.constants[1];
        AutoToggleThread2.labels = null;
        AutoToggleThread2.enabled = (AutoToggleThread2.constants[1] != 0);
    }
    
    /**
     * Rebuilds the same two labels as the static initializer and resets `index` to 0, leaving
     * `enabled` untouched.
     */
    public static void cinitclone() {
        AutoToggleThread2.index = AutoToggleThread2.constants[1];
        final String[] labels = new String[AutoToggleThread2.constants[0]];
        labels[AutoToggleThread2.constants[1]] = "OFF";
        labels[AutoToggleThread2.constants[2]] = "ON";
        AutoToggleThread2.labels = labels;
    }
    
    /**
     * Cycles 0, 1, 0: from ON the increment reaches 2, which equals `labels.length` and wraps to
     * 0, and the running loop then exits. Only the OFF-to-ON step starts this thread.
     */
    public final void execute() {
        AutoToggleThread2.index += AutoToggleThread2.constants[2];
        if (isAtLeast(AutoToggleThread2.index, AutoToggleThread2.labels.length)) {
            AutoToggleThread2.index = AutoToggleThread2.constants[1];
        }
        // Menu mode 3 is set on every toggle, whichever way it goes.
        Game.menu.selected = AutoToggleThread2.constants[3];
        if (isEqual(AutoToggleThread2.index, AutoToggleThread2.constants[2])) {
            this.start();
        }
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    public static String statusText() {
        // Produces "Khóa 21% : " followed by OFF or ON for the current `index`.
        return new StringBuffer().append("Khóa 21% : ").append(AutoToggleThread2.labels[AutoToggleThread2.index]).toString();
    }
}
