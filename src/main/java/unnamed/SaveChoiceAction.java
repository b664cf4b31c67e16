package unnamed;

final class SaveChoiceAction implements Action {
    public SaveChoiceAction(ConfirmBagDialogAction parent) {
    }

    public final void execute() {
        MessageSender.getInstance().sendByteSimple((byte) 1);
        Game.goBack();
        Game.world.reset();
    }
}
