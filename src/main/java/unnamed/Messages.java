package unnamed;

/**
 * Text tables. Their text is not in the tree: the floating-text table is empty (every caller
 * checks the index against its length) and the shared item texts are empty strings.
 */
public final class Messages {

    /** Floating text shown over a target by index; index 0 means none. */
    public static String[] messages = new String[0];

    /** ChoiceLabel's shared title (items 10-13), description (10-13) and text for items 7-9. */
    public static String titleAlt = "";
    public static String descriptionAlt = "";
    public static String fallback = "";

    private Messages() {
    }
}
