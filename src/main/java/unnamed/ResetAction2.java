/*
 * An Action whose execute calls setEnabled on its Form3 owner, passing the flag constants[0] != 0
 * that the static table computes once.
 */
package unnamed;

final class ResetAction2
implements Action {
    private static int[] constants;
    public Form3 owner;

    static {
        ResetAction2.initTable();
    }

    private static void initTable() {
        constants = new int[1];
        constants[0] = (0x57 ^ 0x6e) & ~(0x92 ^ 0xab);
    }

    public final void execute() {
        this.owner.setEnabled(constants[0] != 0);
    }

    public ResetAction2(Form3 owner) {
        this.owner = owner;
    }
}
