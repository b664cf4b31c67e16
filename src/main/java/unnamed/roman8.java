/*
 * openSlot stores its argument in the static vt, sends the single byte 6, runs a roman8 built on a
 * fresh Board, and then runs a ResetGameAction on Board.instance. execute updates its board,
 * returns while the board is busy, and looks up the entry at vt in Game.session.items. Unless the
 * inventory is full and no Item matches the entry's width, it passes the entry with sl to
 * QuantityCallback and ActionRunner and runs perform. Because vt is static, overlapping openSlot
 * calls share one index.
 */
package unnamed;

/**
 * Action that handles the actor in Game.session.items at index vt, for the board it was made
 * with.
 */
final class roman8
implements Action {
    public final Board owner;
    public static int vt;
    public static int sl;
    private static int[] constants;
    static {
        roman8.initConstants();
        // sl is 500, and the same value is passed three times to QuantityCallback and ActionRunner.
        sl = constants[4];
    }

    private static void initConstants() {
        constants = new int[5];
        roman8.constants[0] = 0;
        roman8.constants[1] = 1;
        roman8.constants[2] = 18;
        roman8.constants[3] = 6;
        roman8.constants[4] = 500;
    }

    public static void openSlot(int n) {
        try {
            roman8.vt = n;
            Board board = new Board();
            ResetGameAction resetGameAction = new ResetGameAction(Board.instance);
            roman8 opener = new roman8(board);
            MessageSender.getInstance().sendByteFlush(constants[3]);
            // Waits 500 ms after the byte before execute and 200 ms before the reset; any
            // exception in these steps ends the method without a message.
            DecodeUtil.sleep(500L);
            opener.execute();
            DecodeUtil.sleep(200L);
            resetGameAction.execute();
        }
        catch (Exception exception) {
            return;
        }
    }

    private static boolean notNull(Object object) {
        return object != null;
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean equals(int n, int n2) {
        return n == n2;
    }

    @Override
    public final void execute() {
        this.owner.update();
        // Returns at once whenever Board.isBusy reports true for this board.
        if (roman8.notEquals(Board.isBusy(this.owner) ? 1 : 0, constants[0])) return;
        ActorState actorState = (ActorState)Game.session.items.elementAt(vt);
        int found = constants[0];
        int amount = constants[0];
        Item item = Item.findById(actorState.width);
        if (roman8.notNull(item)) {
            amount = item.price;
            found = constants[1];
        }
        // The full-inventory tooltip appears only when no Item matched. It is placed at the
        // selected cell's column and row times 18, so index 7 with 5 columns gives (36, 18).
        if (roman8.equals(found, constants[0]) && roman8.notEquals(Game.player.isInventoryFull() ? 1 : 0, constants[0])) {
            Board.showTooltip(this.owner, "Hành trang đã đầy", this.owner.selectedIndex % this.owner.columns * constants[2], this.owner.selectedIndex / this.owner.columns * constants[2]);
            return;
        }
        ActorState actorState2 = Painter2.forId(actorState.width);
        InventoryItemAction inventoryItemAction = new InventoryItemAction(Board.instance);
        QuantityCallback actionTask = new QuantityCallback(inventoryItemAction, actorState2, actorState, sl);
        ActionRunner actionRunner = new ActionRunner(actionTask, actorState2, sl, sl, actorState);
        actionRunner.perform();
    }

    public roman8(Board board) {
        this.owner = board;
    }
}
