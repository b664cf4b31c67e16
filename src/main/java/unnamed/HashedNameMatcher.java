package unnamed;

/**
 * Target-name filters of the helper. Each method tells whether a name is on one of the name
 * lists the player edits in the name forms (five entries each, kept in the record stores and
 * loaded into the forms' static fields). The forms ask for lower-case names, so the name is
 * compared in lower case, as ChoiceSelector and LabelCycler2 do.
 */
public final class HashedNameMatcher {

    /** The sweep list ("Chỉ Quét Chổi", stores omquetchoi1-5): AutoReplyThread, OptionCycler2. */
    public static boolean omquetchoi(String name) {
        return matches(name, NickNameForm.nick1, NickNameForm.nick2, NickNameForm.nick3,
                NickNameForm.nick4, NickNameForm.nick5);
    }

    /** The PK-head list ("Tên Chỉ Đầu-PK", stores chidaupk1-5): ToggleWorker ("Chỉ Đầu-PK"). */
    public static boolean chidaupk(String name) {
        return matches(name, NickNameScreen.savedNick1, NickNameScreen.savedNick2,
                NickNameScreen.savedNick3, NickNameScreen.savedNick4, NickNameScreen.savedNick5);
    }

    /**
     * The avoid list ("Danh Sách Né", stores autone1-5): LabelCycler ("Né Người") turns away
     * from these names and CardBreaker ("Phá Thẻ") does not attack them.
     */
    public static boolean matchesEndpointList(String name) {
        return matches(name, NameSettingsForm2.auto1, NameSettingsForm2.auto2,
                NameSettingsForm2.auto3, NameSettingsForm2.auto4, NameSettingsForm2.auto5);
    }

    /**
     * The choose list ("Danh Sách Chọn", stores autochon1-5), read by the "keep only" and
     * "choose" filters: "Chọn Người" (PlayerSelector), "Chỉ Đại Bàn STH" (ChatThread,
     * TableCycler), "Chỉ Rồng STH" (CycleThread2), "Chỉ-Rồng" (CycleThread3), "Chọn Rồng STH"
     * (OptionCycler), "S.Tinh - Th.Tinh" (ToggleThread) and ModeCycler.
     */
    public static boolean matchesLongList(String name) {
        return matches(name, AutoChooseForm.savedName1, AutoChooseForm.savedName2,
                AutoChooseForm.savedName3, AutoChooseForm.savedName4, AutoChooseForm.savedName5);
    }

    /**
     * "Chọn Giao Thẻ" (CardSelectTask): a prompt is kept when its text names someone on the
     * choose list; the other prompts are closed.
     */
    public static boolean chongiaothe(String text) {
        if (text == null) {
            return false;
        }
        String lower = text.toLowerCase();
        return within(lower, AutoChooseForm.savedName1) || within(lower, AutoChooseForm.savedName2)
                || within(lower, AutoChooseForm.savedName3) || within(lower, AutoChooseForm.savedName4)
                || within(lower, AutoChooseForm.savedName5);
    }

    private static boolean within(String text, String entry) {
        return entry != null && entry.length() > 0 && text.indexOf(entry.toLowerCase()) != -1;
    }

    private static boolean matches(String name, String a, String b, String c, String d, String e) {
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase();
        return same(lower, a) || same(lower, b) || same(lower, c) || same(lower, d) || same(lower, e);
    }

    private static boolean same(String name, String entry) {
        // An empty entry is an unused field and matches nothing.
        return entry != null && entry.length() > 0 && name.equals(entry.toLowerCase());
    }
}
