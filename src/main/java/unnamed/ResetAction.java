/*
 * First callback handed to the confirmation prompt by ConfirmAction. It sends a two-byte message,
 * refreshes the game, then clears the Holder reached through that owner. Counters and flags take
 * constants[2], the saved copies take the current primary and secondary, and the nick and option
 * strings are blanked.
 */
package unnamed;

final class ResetAction implements Action {

    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean intGreaterEqual(final int value, final int other) {
        return value >= other;
    }

    public ResetAction(final ConfirmAction owner) {
        this.owner = owner;
    }

    /**
     * Sends a reset value to the controller, restarts, and clears the menu's state.
     */
    @Override
    public final void execute() {
        MessageSender.getInstance().sendTwoBytes((byte) constants[0], (byte) constants[1]);
        Game.refresh();
        // The index and three flags all come from constants[2]; the flags are true only if it is
        // nonzero.
        Holder.setIndex((this.owner).menu, constants[2]);
        Holder.setFlagA((this.owner).menu, constants[2] != 0);
        Holder.setFlagB((this.owner).menu, constants[2] != 0);
        Holder.setActive((this.owner).menu, constants[2] != 0);
        (this.owner).menu.primaryCopy = (this.owner).menu.primary;
        (this.owner).menu.secondaryCopy = (this.owner).menu.secondary;
        (this.owner).menu.mode = constants[2];
        (this.owner).menu.flagA = (this.owner).menu.flagB = constants[2];
        // A null nicks or options array is left alone; otherwise the array is blanked in place
        // rather than replaced, so any other holder of the same array sees empty strings.
        if (isNotNull((this.owner).menu.nicks)) {
            int i = constants[2];
            while (!intGreaterEqual(i, (this.owner).menu.nicks.length)) {
                (this.owner).menu.nicks[i] = "";
                i = (byte) (i + constants[3]);
            }
        }
        (this.owner).menu.list.removeAllElements();
        if (isNotNull((this.owner).menu.options)) {
            int i = constants[2];
            while (!intGreaterEqual(i, (this.owner).menu.options.length)) {
                (this.owner).menu.options[i] = "";
                i = (byte) (i + constants[3]);
            }
        }
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 1 << 1;
        constants[1] = (0x36 ^ 0x2f) << (1 << 1);
        constants[2] = (0x37 ^ 0) & ~(0xa6 ^ 0x91);
        constants[3] = 1;
    }

    public ConfirmAction owner;
}
