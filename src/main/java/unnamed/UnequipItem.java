package unnamed;

final class UnequipItem
implements Action {

    public final BonusSet item;

    public final void execute() {
        // Same request as EquipItem but with command 13; the board argument is not kept.
        CommandDispatcher.getInstance().sendBytePairA(13, this.item.slot);
    }

    public UnequipItem(final Board board, final BonusSet item) {
        super();
        this.item = item;
    }
}
