package unnamed;

final class ConfirmSellPrompt implements Action {
    public final void execute() {
        Game.showDialog("Bạn muốn bỏ đồ thời trang vào rương không ?", new ConfirmAcceptAction(this));
    }

    public ConfirmSellPrompt(Opcodes game) {
    }
}
