package unnamed;

/**
 * Tips that TipRotator shows and sends in turn. Their text is not in the tree, so the table is
 * empty (TipRotator's own comment says what an empty table does).
 */
public final class Strings {

    public static String[] tips = new String[0];
}
