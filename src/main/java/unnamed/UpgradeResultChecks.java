/*
 * Reacts to the result of each item upgrade attempt. Each public handler first checks
 * TextFetcher.errorText for a fixed phrase. It then joins formatted pieces from the packet's
 * entries and searches the growing text for one fixed label. A hit on either check writes 0 to the
 * matching X class's d and true to its i, and a label hit also calls Notifier.notify. Afterwards
 * some handlers set f, g or h to true, but only if d is still nonzero; all of them read the shared
 * constants array, which the static initializer fills before any handler can run.
 */
package unnamed;

/*
 * Each handler stops its state holder when the current message text matches,
 * or when the combined text of the packet's entries contains the target label.
 * Each target of BonusApplier (ATTACK .. PIERCE) has four checks: check n (1 to 3) then makes the
 * holder's nth follow-up step due, and check 4 only stops. petBookResult reads the answer to a pet
 * skill book.
 */
public class UpgradeResultChecks {
    /**
     * Lookup table shared by every handler. Index 1 supplies both the zero written to d and,
     * through != 0, the false passed to getLevel. Index 3 supplies every true written here and
     * also the loop's starting index. Nothing in this class writes the array after initConstants,
     * since the field is private.
     */
    private static int[] constants;

    static {
        // Runs once during class initialization, so under Java's class-initialization rules the
        // array is filled before the first call to any public handler can read it.
        UpgradeResultChecks.initConstants();
    }

    /**
     * Checks X39 against the label "Giảm st vật: 9%" and writes X39.f on a miss. Worked case:
     * X39.d is 3, errorText lacks the phrase and no piece contains the label, so d stays 3 and f
     * becomes true. If instead entry 2 carries the label, d becomes 0, the notice fires and f is
     * left as it was.
     */
    public static void physical9Check1(final Packet2 packet) {
        // indexOf returns -1, the value in constants[0], when the phrase is absent, so any other
        // result means errorText holds it. This branch does not return, so the entry scan below
        // still runs and can still send the notice.
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X39.d = constants[1];
            X39.i = constants[3] != 0;
        }
        // The text starts empty on each call and only grows, so each search covers every piece
        // read so far. A label split across two consecutive pieces is found as soon as the second
        // piece is appended.
        String text = "";
        // The loop starts at constants[3], which is 1, so entry 0 is never read. With zero or one
        // entry the body never runs, and only the errorText result can change X39.d.
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            // The cast throws ClassCastException if an element of packet.entries is not a
            // ValueEntry, and it does so before any text is added for that entry.
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            // Each piece is Packet2.combine of two parts. The first is the formatted label and
            // value, followed by "%" when isAvailable() is true. The second is getLevel(false),
            // where the false comes from constants[1] != 0.
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            // The label is matched as a plain substring. A piece containing ": 9%" after the words
            // matches, while ": 19%" does not, because the character before the 9 is a 1 rather
            // than the space.
            if (isNotEqual(text.indexOf("Giảm st vật: 9%"), constants[0])) {
                X39.d = constants[1];
                X39.i = constants[3] != 0;
                // The Java literal "\\n" holds a backslash and an n, not a line break. The break
                // that follows stops the scan, so later entries are neither cast nor formatted.
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        // Every path reaches this test. d is zero here if either check fired or if it was already
        // zero on entry, and f is set only when neither holds. Nothing in this class ever sets f
        // back to false.
        if (isNonZero(X39.d)) {
            X39.f = constants[3] != 0;
        }
    }

    /**
     * Same flow on X36 with the label "Giảm st ma", writing X36.g on a miss. The label carries no
     * value, so any piece containing it matches, including text that would also satisfy the "Giảm
     * st ma: 9%" search of the X37 handlers.
     */
    public static void magicCheck2(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X36.d = constants[1];
            X36.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st ma"), constants[0])) {
                X36.d = constants[1];
                X36.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X36.d)) {
            X36.g = constants[3] != 0;
        }
    }

    /**
     * Checks X32 against "Tăng tấn công" and writes X32.f on a miss. The scan breaks at the first
     * hit, so if entry 1 carries the label, entries 2 and beyond are never read, and the notice
     * fires at most once per call.
     */
    public static void attackCheck1(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X32.d = constants[1];
            X32.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Tăng tấn công"), constants[0])) {
                X32.d = constants[1];
                X32.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X32.d)) {
            X32.f = constants[3] != 0;
        }
    }

    /**
     * Same steps as magicCheck2, on X36 with "Giảm st ma". The only difference is the field
     * written at the end, which is X36.f rather than g.
     */
    public static void magicCheck1(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X36.d = constants[1];
            X36.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st ma"), constants[0])) {
                X36.d = constants[1];
                X36.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X36.d)) {
            X36.f = constants[3] != 0;
        }
    }

    /**
     * Uses X40 and the bare label "Phản st", writing X40.f at the end. Worked case: X40.d is 2,
     * errorText lacks the phrase and no piece after index 0 contains "Phản st", so d stays 2 and f
     * becomes true.
     */
    public static void reflectCheck1(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X40.d = constants[1];
            X40.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Phản st"), constants[0])) {
                X40.d = constants[1];
                X40.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X40.d)) {
            X40.f = constants[3] != 0;
        }
    }

    /**
     * Writes X40.h when X40.d is still nonzero and is otherwise the same as reflectCheck1 and
     * reflectCheck2. Which of the three a caller invokes decides only which of f, g and h a miss
     * sets.
     */
    public static void reflectCheck3(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X40.d = constants[1];
            X40.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Phản st"), constants[0])) {
                X40.d = constants[1];
                X40.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X40.d)) {
            X40.h = constants[3] != 0;
        }
    }

    /**
     * Checks X38 against "Giảm st vật" and writes X38.g on a miss. The bare label also occurs
     * inside "Giảm st vật: 9%", so one packet can satisfy both this and the X39 handlers, each of
     * which writes only its own class.
     */
    public static void physicalCheck2(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X38.d = constants[1];
            X38.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st vật"), constants[0])) {
                X38.d = constants[1];
                X38.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X38.d)) {
            X38.g = constants[3] != 0;
        }
    }

    /**
     * Checks X32 against "Tăng tấn công" and writes X32.h on a miss. The text is rebuilt from
     * empty on each call, so nothing carries over between packets except what is stored in the X32
     * fields.
     */
    public static void attackCheck3(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X32.d = constants[1];
            X32.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Tăng tấn công"), constants[0])) {
                X32.d = constants[1];
                X32.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X32.d)) {
            X32.h = constants[3] != 0;
        }
    }

    /**
     * Checks X37 against "Giảm st ma: 9%" and writes X37.g on a miss. Unlike the X36 handlers, a
     * different value after the colon, such as ": 7%", does not match and leaves d as it was.
     */
    public static void magic9Check2(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X37.d = constants[1];
            X37.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st ma: 9%"), constants[0])) {
                X37.d = constants[1];
                X37.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X37.d)) {
            X37.g = constants[3] != 0;
        }
    }

    /**
     * Checks X35 against "Tăng tấn công: 9%" and writes X35.g on a miss. An errorText hit and a
     * label hit write the same two fields, so the final test cannot tell which of them fired.
     */
    public static void attack9Check2(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X35.d = constants[1];
            X35.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Tăng tấn công: 9%"), constants[0])) {
                X35.d = constants[1];
                X35.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X35.d)) {
            X35.g = constants[3] != 0;
        }
    }

    /**
     * Checks X41 against "Phản st: 9%" and writes X41.g on a miss. If packet.entries is empty the
     * loop is skipped, and only the errorText phrase can zero X41.d before the g test.
     */
    public static void reflect9Check2(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X41.d = constants[1];
            X41.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Phản st: 9%"), constants[0])) {
                X41.d = constants[1];
                X41.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X41.d)) {
            X41.g = constants[3] != 0;
        }
    }

    /**
     * Checks X40 against "Phản st" and writes X40.g on a miss. When both checks fire, the second
     * one writes the same values into d and i again.
     */
    public static void reflectCheck2(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X40.d = constants[1];
            X40.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Phản st"), constants[0])) {
                X40.d = constants[1];
                X40.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X40.d)) {
            X40.g = constants[3] != 0;
        }
    }

    /**
     * Called only from the static block. Worked values: an indexOf result of 4 is not -1 and
     * counts as found, 1 != 0 gives true and 0 != 0 gives false.
     */
    private static void initConstants() {
        // [0] marks "not found", [2] is the slot in Game.flags used on failure
        UpgradeResultChecks.constants = new int[4];
        UpgradeResultChecks.constants[0] = -1;
        UpgradeResultChecks.constants[1] = 0;
        UpgradeResultChecks.constants[2] = 12;
        UpgradeResultChecks.constants[3] = 1;
    }

    /**
     * Checks X37 against "Giảm st ma: 9%" and writes X37.h on a miss. Which of f, g and h is
     * written depends only on the handler a caller picks, not on the packet's content.
     */
    public static void magic9Check3(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X37.d = constants[1];
            X37.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st ma: 9%"), constants[0])) {
                X37.d = constants[1];
                X37.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X37.d)) {
            X37.h = constants[3] != 0;
        }
    }

    /**
     * Checks X38 against "Giảm st vật" and writes X38.f on a miss. d is tested after the scan, so
     * a label found in the last entry still keeps f from being written.
     */
    public static void physicalCheck1(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X38.d = constants[1];
            X38.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st vật"), constants[0])) {
                X38.d = constants[1];
                X38.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X38.d)) {
            X38.f = constants[3] != 0;
        }
    }

    /**
     * Checks X40 against "Phản st" and writes no field afterwards. A miss leaves X40 untouched,
     * while a hit writes d and i exactly as the numbered siblings do.
     */
    public static void reflectCheck4(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X40.d = constants[1];
            X40.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Phản st"), constants[0])) {
                X40.d = constants[1];
                X40.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
    }

    /**
     * Checks X42 against "Xuyên giáp" and writes X42.g on a miss. This label has no 9% variant in
     * this class, so X42 is the only class written for it.
     */
    public static void pierceCheck2(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X42.d = constants[1];
            X42.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Xuyên giáp"), constants[0])) {
                X42.d = constants[1];
                X42.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X42.d)) {
            X42.g = constants[3] != 0;
        }
    }

    /**
     * Checks X38 against "Giảm st vật" and writes X38.h on a miss. A null packet or a null
     * packet.entries throws NullPointerException at the loop header, after the errorText check has
     * already run.
     */
    public static void physicalCheck3(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X38.d = constants[1];
            X38.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st vật"), constants[0])) {
                X38.d = constants[1];
                X38.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X38.d)) {
            X38.h = constants[3] != 0;
        }
    }

    /**
     * Checks X42 against "Xuyên giáp". Like every fourth check it stops after the scan, so X42's
     * f, g and h keep whatever values they already had.
     */
    public static void pierceCheck4(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X42.d = constants[1];
            X42.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Xuyên giáp"), constants[0])) {
                X42.d = constants[1];
                X42.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
    }

    /**
     * Checks X36 against "Giảm st ma" and writes no field at the end. The notice still fires on a
     * label hit, while an errorText hit alone zeroes d without any notice.
     */
    public static void magicCheck4(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X36.d = constants[1];
            X36.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st ma"), constants[0])) {
                X36.d = constants[1];
                X36.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
    }

    /**
     * Checks X39 against "Giảm st vật: 9%" and writes no field at the end. Worked case: errorText
     * holds the phrase and entry 1 holds the label, which gives two writes of d = 0 and i = true
     * plus one notice.
     */
    public static void physical9Check4(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X39.d = constants[1];
            X39.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st vật: 9%"), constants[0])) {
                X39.d = constants[1];
                X39.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
    }

    /**
     * Checks X36 against "Giảm st ma" and writes X36.h on a miss. The scan stops at the entry
     * whose piece completes the label.
     */
    public static void magicCheck3(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X36.d = constants[1];
            X36.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st ma"), constants[0])) {
                X36.d = constants[1];
                X36.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X36.d)) {
            X36.h = constants[3] != 0;
        }
    }

    /**
     * Used on d and also on isAvailable() turned into 1 or 0. In that second role it is the test
     * that appends "%" to a piece.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Checks X37 against "Giảm st ma: 9%" and writes X37.f on a miss. Worked case: d is 1,
     * errorText lacks the phrase and the label is in entry 3 of 5. Entries 1 to 3 are read, d
     * becomes 0, the notice fires and f is unchanged.
     */
    public static void magic9Check1(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X37.d = constants[1];
            X37.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st ma: 9%"), constants[0])) {
                X37.d = constants[1];
                X37.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X37.d)) {
            X37.f = constants[3] != 0;
        }
    }

    /**
     * Checks X42 against "Xuyên giáp" and writes X42.f on a miss. The f write only ever stores
     * true, so once set it stays set through later calls in this class.
     */
    public static void pierceCheck1(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X42.d = constants[1];
            X42.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Xuyên giáp"), constants[0])) {
                X42.d = constants[1];
                X42.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X42.d)) {
            X42.f = constants[3] != 0;
        }
    }

    /**
     * Checks X32 against "Tăng tấn công" and writes X32.g on a miss. String.indexOf compares chars
     * exactly, so the accents must match, and the same words without their diacritics would not be
     * found.
     */
    public static void attackCheck2(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X32.d = constants[1];
            X32.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Tăng tấn công"), constants[0])) {
                X32.d = constants[1];
                X32.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X32.d)) {
            X32.g = constants[3] != 0;
        }
    }

    /**
     * Checks X39 against "Giảm st vật: 9%" and writes X39.g on a miss. The text is rebuilt by
     * concatenation on each pass, so for long entry lists the copying grows with the square of the
     * text length.
     */
    public static void physical9Check2(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X39.d = constants[1];
            X39.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st vật: 9%"), constants[0])) {
                X39.d = constants[1];
                X39.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X39.d)) {
            X39.g = constants[3] != 0;
        }
    }

    /**
     * Checks X35 against "Tăng tấn công: 9%" and writes X35.h on a miss. d is read once, after
     * both checks, so the h write reflects the state after this packet.
     */
    public static void attack9Check3(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X35.d = constants[1];
            X35.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Tăng tấn công: 9%"), constants[0])) {
                X35.d = constants[1];
                X35.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X35.d)) {
            X35.h = constants[3] != 0;
        }
    }

    /**
     * Checks X38 against "Giảm st vật" and writes no closing field. Its result shows only in X38.d
     * and X38.i.
     */
    public static void physicalCheck4(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X38.d = constants[1];
            X38.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st vật"), constants[0])) {
                X38.d = constants[1];
                X38.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
    }

    /**
     * Checks X41 against "Phản st: 9%" and writes X41.h on a miss. The bare "Phản st" label of the
     * X40 handlers is a prefix of this one, so text matching here also matches there, but not the
     * reverse.
     */
    public static void reflect9Check3(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X41.d = constants[1];
            X41.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Phản st: 9%"), constants[0])) {
                X41.d = constants[1];
                X41.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X41.d)) {
            X41.h = constants[3] != 0;
        }
    }

    /**
     * Checks X41 against "Phản st: 9%" and writes X41.f on a miss. If d is zero on entry, nothing
     * here can set f, because the final test fails whatever the packet holds.
     */
    public static void reflect9Check1(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X41.d = constants[1];
            X41.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Phản st: 9%"), constants[0])) {
                X41.d = constants[1];
                X41.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X41.d)) {
            X41.f = constants[3] != 0;
        }
    }

    /**
     * Serves as the loop bound test. entryCount is read once before the loop, so elements added to
     * packet.entries during the scan are not visited.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Checks X42 against "Xuyên giáp" and writes X42.h when X42.d is still nonzero after both
     * checks.
     */
    public static void pierceCheck3(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X42.d = constants[1];
            X42.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Xuyên giáp"), constants[0])) {
                X42.d = constants[1];
                X42.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X42.d)) {
            X42.h = constants[3] != 0;
        }
    }

    /**
     * Checks X37 against "Giảm st ma: 9%" and stops after the scan without writing f, g or h.
     */
    public static void magic9Check4(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X37.d = constants[1];
            X37.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st ma: 9%"), constants[0])) {
                X37.d = constants[1];
                X37.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
    }

    /**
     * Checks X41 against "Phản st: 9%" and stops after the scan. X41's f, g and h are left as they
     * were.
     */
    public static void reflect9Check4(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X41.d = constants[1];
            X41.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Phản st: 9%"), constants[0])) {
                X41.d = constants[1];
                X41.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
    }

    /**
     * Checks X35 against "Tăng tấn công: 9%" and writes X35.f when X35.d is still nonzero after
     * both checks.
     */
    public static void attack9Check1(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X35.d = constants[1];
            X35.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Tăng tấn công: 9%"), constants[0])) {
                X35.d = constants[1];
                X35.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X35.d)) {
            X35.f = constants[3] != 0;
        }
    }

    /**
     * Checks X39 against "Giảm st vật: 9%" and writes X39.h when X39.d is still nonzero after both
     * checks.
     */
    public static void physical9Check3(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X39.d = constants[1];
            X39.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Giảm st vật: 9%"), constants[0])) {
                X39.d = constants[1];
                X39.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
        if (isNonZero(X39.d)) {
            X39.h = constants[3] != 0;
        }
    }

    /**
     * Every found test compares an indexOf result with constants[0], which is -1. A match at the
     * very start, where indexOf returns 0, still counts as found.
     */
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Reads only TextFetcher.errorText and never the packet. The two phrase tests are independent,
     * so text holding both phrases runs both branches, and the second one leaves roman7.itemBusy
     * true.
     */
    public static void petBookResult(final Packet2 packet) {
        // On "Chúc mừng", X54.d gets 0, and TextFetcher.bl and roman7.itemBusy both get false,
        // since constants[1] != 0 is false.
        if (isNotEqual(TextFetcher.errorText.indexOf("Chúc mừng"), constants[0])) {
            X54.d = constants[1];
            TextFetcher.bl = (constants[1] != 0);
            roman7.itemBusy = (constants[1] != 0);
        }
        // On "thất bại", the two writes sit between two DecodeUtil.sleep(90L) calls, so this
        // branch lasts at least as long as those two calls take.
        if (isNotEqual(TextFetcher.errorText.indexOf("thất bại"), constants[0])) {
            DecodeUtil.sleep(90L);
            // Index 12 comes from constants[2]. Game.flags needs at least 13 slots, or this write
            // throws ArrayIndexOutOfBoundsException.
            Game.flags[constants[2]] = (constants[3] != 0);
            roman7.itemBusy = (constants[3] != 0);
            DecodeUtil.sleep(90L);
        }
    }

    /**
     * Checks X35 against "Tăng tấn công: 9%" and stops after the scan. Only d and i can change,
     * and only on a hit.
     */
    public static void attack9Check4(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X35.d = constants[1];
            X35.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Tăng tấn công: 9%"), constants[0])) {
                X35.d = constants[1];
                X35.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
    }

    /**
     * Checks X32 against "Tăng tấn công" and stops after the scan. Only d and i can change, and
     * only on a hit.
     */
    public static void attackCheck4(final Packet2 packet) {
        if (isNotEqual(TextFetcher.errorText.indexOf("Không đủ nguyên"), constants[0])) {
            X32.d = constants[1];
            X32.i = constants[3] != 0;
        }
        String text = "";
        for (int entryCount = packet.entries.size(), entryIndex = constants[3]; isLessThan(entryIndex, entryCount); ++entryIndex) {
            final ValueEntry entry = (ValueEntry) packet.entries.elementAt(entryIndex);
            text = String.valueOf(text) + Packet2.combine(String.valueOf(entry.formatLabel(packet.context)) + entry.formatValue() + (isNonZero(entry.isAvailable() ? 1 : 0) ? "%" : ""), String.valueOf(entry.getLevel(constants[1] != 0)));
            if (isNotEqual(text.indexOf("Tăng tấn công"), constants[0])) {
                X32.d = constants[1];
                X32.i = constants[3] != 0;
                Notifier.notify("Done \\n -Kestrel-");
                break;
            }
        }
    }
}
