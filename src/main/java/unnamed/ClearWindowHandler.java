/*
 * Dismisses the current dialog by clearing Game.dialog, and ignores its constructor argument.
 */
package unnamed;

final class ClearWindowHandler implements Action
{
    public final void execute() {
        Game.dialog = null;
    }
    
    public ClearWindowHandler(final TrainingCheckHandler trainingCheckHandler) {
    }
}
