package unnamed;

final class CloseAction
implements Action {
    public CloseAction(CharacterActionHandler handler) {
    }

    @Override
    public final void execute() {
        // Closing means clearing GameEngine.dialog. The handler argument is not kept.
        GameEngine.dialog = null;
    }
}
