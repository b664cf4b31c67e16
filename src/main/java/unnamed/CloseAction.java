package unnamed;

final class CloseAction
implements Action {
    public CloseAction(CharacterActionHandler handler) {
    }

    @Override
    public final void execute() {
        // Closing means clearing Game.dialog. The handler argument is not kept.
        Game.dialog = null;
    }
}
