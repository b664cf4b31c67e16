/*
 * Uses the chosen item for the player and keeps the item board in step. Items 14 through 18 are
 * refused while the player is visible; otherwise using one stamps the punishment start time and
 * sets crimeLevel.
 */
package unnamed;

final class PunishConfirm implements Action {
    public Board target;
    public final int index;
    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public PunishConfirm(Board target, int index) {
        this.target = target;
        this.index = index;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (117 + 60 - 88 + 106 ^ (0x2C ^ 0x1D) << (" ".length() << " ".length())) << " ".length();
        constants[1] = (0x26 ^ 0x2F) << " ".length();
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    public void execute() {
        // constants[0] works out to 14 and constants[1] to 18, and both ends are inclusive; the
        // message says the scarf cannot be worn while committing a crime.
        if (isNonZero(Game.world.player.visible ? 1 : 0) && isAtLeast(this.index, constants[0]) && isAtMost(this.index, constants[1])) {
            Game.showMessage("Không thể đeo khăn khi đang phạm tội.");
            return;
        }
        Game.world.player.useItem(this.index);
        // The row goes only when useItem has brought the count to zero, so the board's
        // selectedIndex must still point at this item's row.
        if (isZero(Game.world.player.itemCounts[this.index])) {
            this.target.menuItems.removeElementAt(this.target.selectedIndex);
        }
        // Indexes 14 to 18 reach here only when the player is not visible; index 16, for example,
        // stores the current time and crimeLevel 16.
        if (isAtLeast(this.index, constants[0]) && isAtMost(this.index, constants[1])) {
            Game.world.player.punishStartTime = System.currentTimeMillis();
            Game.world.player.crimeLevel = (byte) this.index;
        }
    }
}
