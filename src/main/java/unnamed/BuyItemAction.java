/*
 * Checks that the player can afford an entry before sending a purchase request. If not, it shows a
 * message instead.
 */
package unnamed;

final class BuyItemAction implements Action {
    public final SpriteData item;

    public BuildMenuAction owner;

    public final int index;

    public final int count;

    @Override
    public final void execute() {
        // The price is frameY[index], compared as a long. Equal money passes, so a price of 100
        // with 100 money goes through, while a price of 101 shows the message.
        if (isPositive(compareLong(this.item.frameY[this.index], Game.player.money))) {
            Game.showMessage("Không còn đủ tiền");
            return;
        }
        // The count comes first and the loop position second, the reverse of the constructor's
        // order.
        MessageSender.getInstance().purchase(this.count, this.index);
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public BuyItemAction(final BuildMenuAction owner, final SpriteData item, final int index, final int count) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.count = count;
    }
}
