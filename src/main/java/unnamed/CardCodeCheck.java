/*
 * Shows the current board's name, passed through Packet2.combine with "0", as a tooltip on the
 * owning board with 80 and 120 as the last two arguments.
 */
package unnamed;

final class CardCodeCheck implements Action {
    private static int[] constants;
    public Board owner;

    static {
        initConstants();
    }

    public CardCodeCheck(Board owner) {
        this.owner = owner;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initConstants() {
        constants = new int[3];
        // constants[0] works out to 0 (80 masked with ~80) and is the hash value the name is
        // tested against; constants[1] and constants[2] work out to 80 and 120.
        constants[0] = (0x55 ^ 0x50) << (" ".length() << (" ".length() << " ".length())) & ~((0x26 ^ 0x23) << (" ".length() << (" ".length() << " ".length())));
        constants[1] = (0x31 ^ 0x34) << (" ".length() << (" ".length() << " ".length()));
        constants[2] = (0x75 ^ 0x7A) << "   ".length();
    }

    public void execute() {
        String code = Board.current.name;
        // skipped when the code's hash is zero, as for an empty code
        if (isZero(Integer.valueOf(constants[0]).equals(code.hashCode()) ? 1 : 0)) {
            Board.showTooltip(this.owner, Packet2.combine(Board.current.name, "0"), constants[1], constants[2]);
        }
    }
}
