/*
 * Toggle between OFF and ON that, while ON, runs its own thread to keep the player's focus target
 * on a fixed set of names. Each execute() call advances the shared static index, resets the menu
 * selection and, on entering ON, starts the thread. run() polls every 30 ms. When the focused
 * target's name fails checkKey, it asks the player to select the next target, so targets are
 * cycled until one whose name hash is in the constant table is focused. The loop ends once the
 * index leaves the ON slot.
 */
package unnamed;

public final class CycleThread extends Thread implements Action
{
    /**
     * Current state, shared by all instances because it is static. It indexes labels, and
     * execute() keeps it within 0 to labels.length - 1. run() reads it from its own thread to
     * decide when to stop.
     */
    public static int index;
    public static String[] labels;
    /**
     * Filled by initConstants(). Slot 0 is the OFF index, slot 1 the label count, slot 2 both the
     * ON index and the step size, slot 3 the menu selection set on each toggle, and slots 4 to 31
     * the name hashes that checkKey accepts.
     */
    private static int[] constants;
    
    static {
        // Must run first, because every later line of this block reads the constants table.
        initConstants();
        CycleThread.index = CycleThread.constants[0];
        (CycleThread.labels = new String[CycleThread.constants[1]])[CycleThread.constants[0]] = "OFF";
        CycleThread.labels[CycleThread.constants[2]] = "ON";
    }
    
    private static boolean intsDiffer(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Computes each slot arithmetically. Slot 0 has the form x & (x ^ -1) with both operands
     * evaluating to the same value, so it is 0. Slot 1 is 1 << 1 = 2 and slot 2 is 1, which gives
     * a two-entry label array with OFF at 0 and ON at 1.
     */
    private static void initConstants() {
        (CycleThread.constants = new int[32])[0] = (29 + 117 - 78 + 61 ^ (0x77 ^ 0x5e) << (" ".length() << " ".length()))
                & (0x62 ^ 0x31 ^ (0xa2 ^ 0x99) << " ".length() ^ -" ".length());
        CycleThread.constants[1] = " ".length() << " ".length();
        CycleThread.constants[2] = " ".length();
        CycleThread.constants[3] = "   ".length();
        // constants[4..31] are the hash codes of the accepted names
        CycleThread.constants[4] = 749402960 + 237341698 - 225885733 + 30599498 << " ".length();
        CycleThread.constants[5] = -(279503595 + 234709345 - -347618252 + 203374876);
        CycleThread.constants[6] = -((58658008 + 178883958 - -7572308 + 37853417 << (" ".length() << " ".length()))
                + (867657845 + 491087730 - 237352134 + 153297796)
                - (67849101 + 253680680 - 242253093 + 186300823 << (" ".length() << " ".length()))
                + (60582669 + 9999985 - 6390610 + 109777 << " ".length()));
        CycleThread.constants[7] = -(224213708 + 1385464729 - 1604506604 + 1384765858
                + (173555635 + 65879433 - 201418264 + 139364989 << (" ".length() << " ".length()))
                - (601568617 + 483263679 - 1011133700 + 1463034547)
                + (592984121 + 257760747 - 830106327 + 574000814 << " ".length()));
        CycleThread.constants[8] = 413889171 + 136887969 - -298127464 + 491207739;
        CycleThread.constants[9] = 93314653 + 28039400 - -18430961 + 195243073 << (" ".length() << " ".length());
        CycleThread.constants[10] = 971952 + 3138652 - -1156714 + 5617423 << (0x6e ^ 0x69);
        CycleThread.constants[11] = 385486190 + 930104304 - 554971575 + 976024172;
        CycleThread.constants[12] = -(904236917 + 64997090 - 202466317 + 773379772);
        CycleThread.constants[13] = -((111338142 + 201468687 - 272312793 + 272526933 << " ".length())
                + (13570375 + 9127888 - -31778761 + 29393 << (" ".length() << " ".length()))
                - (8645395 + 21057329 - -15661775 + 41094868 << (" ".length() << " ".length()))
                + (4217713 + 2032422 - 4461863 + 15774503 << "   ".length()));
        CycleThread.constants[14] = -(11396293 + 234449490 - 115124846 + 147319810
                + (42973 + 353025 - 263148 + 260151 << (" ".length() << "   ".length()))
                - -(200435677 + 179913774 - 300765735 + 174708491)
                + (178244188 + 159298867 - 95973302 + 23375100 << " ".length()));
        CycleThread.constants[15] = (30568948 + 130690535 - 48331429 + 174987497 << " ".length())
                + (320361242 + 798638928 - 942602198 + 837946557) - (879438270 + 340222154 - 147114287 + 179680866)
                + (111826128 + 703947521 - 373598312 + 274606486) << " ".length();
        CycleThread.constants[16] = -((90635604 + 94659229 - 139215511 + 58605849 << (" ".length() << " ".length()))
                + (21864595 + 29937814 - 2765997 + 55028689 << " ".length())
                - (81503616 + 78117766 - -24872152 + 101270637 << " ".length())
                + (66742048 + 177628460 - 63283600 + 5648373 << " ".length()));
        CycleThread.constants[17] = -((4634455 + 59679651 - 12105809 + 148897382 << " ".length())
                + (156106383 + 150205600 - 263287066 + 200181338 << " ".length())
                - (29436454 + 73665117 - 13787390 + 20828360 << "   ".length())
                + (129576783 + 48385625 - 169440046 + 139991015 << (" ".length() << " ".length())));
        CycleThread.constants[18] = 92731391 + 132922867 - 189818954 + 100565693 << (" ".length() << " ".length());
        CycleThread.constants[19] = (78296539 + 114680315 - 109114498 + 41948977 << " ".length())
                + (208358296 + 347218328 - 143157865 + 27058766) - -(89905766 + 181336849 - 225975648 + 182846061)
                + (61340957 + 74050522 - 36851795 + 23453609 << (" ".length() << " ".length()));
        CycleThread.constants[20] = 914548987 + 639819838 - 1024023861 + 484879283;
        CycleThread.constants[21] = -(93643274 + 142930143 - 232329448 + 196361508
                + (23187710 + 17878801 - 20723679 + 8892277 << (" ".length() << " ".length()))
                - -(150986490 + 25211414 - -32208525 + 22854488)
                + (19325330 + 10347318 - 26513020 + 17975667 << "   ".length()));
        CycleThread.constants[22] = -((367475 + 288123 - -4056 + 122449 << ("   ".length() << " ".length()))
                + (2667617 + 23894775 - 17071754 + 26651157)
                - (23604153 + 20862651 - 42643038 + 21788851 << " ".length())
                + (2416106 + 9417569 - 3569341 + 3564195 << " ".length()));
        CycleThread.constants[23] = -(67656331 + 86601971 - 30384270 + 104028437 + (197727552 + 199152325 - 278967388 + 98034370)
                - -(65663183 + 49531925 - 65750719 + 24832375) + (351270578 + 180457719 - 386020250 + 245799532));
        CycleThread.constants[24] = -(261155779 + 1257854658 - 1403753009 + 1398760815);
        CycleThread.constants[25] = -((94997987 + 42365735 - 50125150 + 79536621 << " ".length())
                + (81644911 + 136436370 - 50658462 + 8940672 << (" ".length() << " ".length()))
                - (12199611 + 8467059 - 12004314 + 8062589 << " ".length())
                + (54872483 + 4766372 - 14956347 + 37198307 << (" ".length() << " ".length())));
        CycleThread.constants[26] = -(1826271415 + 1997651430 - -560074627 + 1944767514);
        CycleThread.constants[27] = -(230721309 + 354435069 - -243507919 + 312356377);
        CycleThread.constants[28] = -(29540920 + 67713390 - 49783381 + 70418581);
        CycleThread.constants[29] = 645915432 + 1194192302 - 635376531 + 65459106;
        CycleThread.constants[30] = -(51035940 + 432856248 - 414707883 + 681431028 + (58426401 + 34445708 - 59370995 + 27919929)
                - -(109772222 + 270899702 - -116062216 + 12378355)
                + (93658349 + 38108041 - 103080347 + 105612252 << (" ".length() << " ".length())));
        CycleThread.constants[31] = 29936805 + 52222189 - 49239930 + 23074505 + (55517423 + 26597749 - 52383055 + 41823988)
                - -(80698181 + 110161462 - 158467486 + 79018944)
                + (16297503 + 18139470 - 13602491 + 5889705 << " ".length());
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static String buildTitle() {
        // Menu caption made of the fixed prefix followed by the label of the current state; with
        // index 1 it ends in ON.
        return new StringBuffer("Boss+Ti\u00eau C\u00f9i+TyT : ").append(CycleThread.labels[CycleThread.index]).toString();
    }
    
    @Override
    public final void execute() {
        // Steps forward and wraps. From ON (1) the index becomes 2, which reaches the label count
        // of 2, so it returns to OFF (0).
        if (isAtLeast(CycleThread.index = CycleThread.index + CycleThread.constants[2], CycleThread.labels.length)) {
            CycleThread.index = CycleThread.constants[0];
        }
        Game.menu.selected = CycleThread.constants[3];
        // Starts the worker only when switching into ON. Switching to OFF needs no call, because
        // run() exits once it reads index 0.
        if (intsEqual(CycleThread.index, CycleThread.constants[2])) {
            this.start();
        }
    }
    
    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    @Override
    public final void run() {
        // Keeps polling while the index is neither OFF nor out of range. execute() setting it back
        // to 0 from another thread is what ends this loop.
        while (isNonZero(CycleThread.index) && !isAtLeast(CycleThread.index, CycleThread.labels.length)) {
            // States other than ON skip the check for this pass but still sleep below.
            if (intsDiffer(CycleThread.index, " ".length())) {
                // only the "ON" state checks the target
            }
            else if (isNotNull(Game.player.focusTarget)) {
                if (isNonZero(checkKey(Game.player.focusTarget.getName()) ? 1 : 0)) {
                    // accepted name: keep the target
                }
                else {
                    // Any other name makes the player step to the next target; the flag passed is
                    // constants[2] != 0, which is true. Over successive passes this walks through
                    // targets until an accepted one is focused.
                    Game.player.selectNextTarget(CycleThread.constants[2] != 0);
                }
            }
            try {
                // The 30 ms pause sets how quickly targets are re-checked and cycled.
                Thread.sleep(30L);
            }
            catch (Exception ex) {
                // An interrupted sleep just starts the next pass; the loop condition is still
                // evaluated, so switching to OFF still ends the thread.
                continue;
            }
        }
    }
    
    /**
     * Returns true when the name's hash matches one in the table. The lower-cased name is compared
     * against slot 0, and the name as given against slots 4 to 31. Because matching is by hash, a
     * different name with an equal hash is also accepted. Every call prints the name to standard
     * output, and run() calls this every 30 ms while ON.
     */
    public boolean checkKey(final String str) {
        System.out.println(str);
        final String lowerCase = str.toLowerCase();
        // Each term is true when one comparison fails, so the condition holds only when none of
        // the 29 comparisons match.
        if (isZero(Integer.valueOf(CycleThread.constants[0]).equals(lowerCase.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[4]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[5]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[6]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[7]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[8]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[9]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[10]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[11]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[12]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[13]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[14]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[15]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[16]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[17]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[18]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[19]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[20]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[21]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[22]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[23]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[24]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[25]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[26]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[27]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[28]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[29]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[30]).equals(str.hashCode()) ? 1 : 0) && isZero(Integer.valueOf(CycleThread.constants[31]).equals(str.hashCode()) ? 1 : 0)) {
            // No match: constants[0] is 0, so this returns false.
            return CycleThread.constants[0] != 0;
        }
        // A match returns true, because constants[2] is 1.
        return CycleThread.constants[2] != 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
