package unnamed;

final class ConfirmSellPrompt implements Action {
    public final void execute() {
        Game.showConfirm("Bạn muốn bỏ đồ thời trang vào rương không ?", new ConfirmAcceptAction(this));
    }

    public ConfirmSellPrompt(Board game) {
    }
}
