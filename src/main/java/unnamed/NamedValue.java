package unnamed;

/**
 * Pairs an integer value with a text label, with no logic of its own.
 */
public final class NamedValue
{
    public int value;
    public String label;
}
