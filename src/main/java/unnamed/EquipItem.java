package unnamed;

final class EquipItem
implements Action {

    public final BonusSet item;

    public final void execute() {
        // Command 12 carries the item's slot; the board argument is not kept.
        CommandDispatcher.getInstance().sendBytePairA(12, this.item.slot);
    }

    public EquipItem(final Board board, final BonusSet item) {
        this.item = item;
    }
}
