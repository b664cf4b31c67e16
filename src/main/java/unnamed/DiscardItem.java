package unnamed;

final class DiscardItem
implements Action {

    public final BonusSet item;

    public final void execute() {
        // Sends command 12, the same code EquipItem sends, with the item's slot.
        CommandDispatcher.getInstance().sendBytePairA(12, this.item.slot);
    }

    public DiscardItem(final Board board, final BonusSet item) {
        super();
        this.item = item;
    }
}
