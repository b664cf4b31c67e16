package unnamed;

final class ConfirmBagDialogAction implements Action {
    public final void execute() {
        // Only opens the confirmation. Any follow-up is left to SaveChoiceAction.
        Game.showConfirm("Bạn muốn bỏ đồ thời trang vào rương không ?", new SaveChoiceAction(this));
    }
    
    public ConfirmBagDialogAction(final Board board) {
    }
}
