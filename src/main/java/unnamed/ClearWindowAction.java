package unnamed;

/**
 * Action that clears the current dialog
 */
final class ClearWindowAction implements Action {
    public ClearWindowAction(TrainingAction trainingaction) {
    }

    public final void execute() {
        // GameScreen2.paint draws its child components only while no dialog is set.
        Game.dialog = null;
    }
}
