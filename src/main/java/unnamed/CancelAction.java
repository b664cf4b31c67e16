package unnamed;

final class CancelAction
implements Action {
    public CancelAction(CharacterActionHandler handler) {
    }

    @Override
    public final void execute() {
        // Closing means clearing Game.dialog. The handler argument is not kept.
        Game.dialog = null;
    }
}
