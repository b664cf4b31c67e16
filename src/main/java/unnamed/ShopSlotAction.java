package unnamed;

/**
 * "Mua N ..." of the purchase menu: buys roman8.sl units of one shop slot, off the UI thread
 * because roman8.openSlot waits for the shop to open.
 */
public final class ShopSlotAction implements Action, Runnable {
    public final int slot;

    public ShopSlotAction(int slot) {
        this.slot = slot;
    }

    public final void execute() {
        Game.closeMenu();
        new Thread(this).start();
    }

    public final void run() {
        roman8.openSlot(this.slot);
    }
}
