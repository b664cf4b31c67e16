package unnamed;

/**
 * Run state of one upgrade target of the helper (one class per target stat, each with its own
 * state). The result checks in UpgradeResultChecks write it; AutoToggleThread resets every holder.
 */
public final class X39 {

    /** The toggle state: 0 is OFF. */
    public static int d;

    /** The first, second and third follow-up step is due. */
    public static boolean f, g, h;

    /** Set when the run stopped (target reached or materials ran out). */
    public static boolean i;
}
