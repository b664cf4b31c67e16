package unnamed;

final class ConfirmAcceptAction implements Action {
    public ConfirmAcceptAction(ConfirmSellPrompt parent) {
    }

    public final void execute() {
        MessageSender.getInstance().sendByteSimple((byte) 2);
        Game.goBack();
        Game.world.reset();
    }
}
