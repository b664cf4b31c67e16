/*
 * An Action whose execute does nothing; its constructor ignores the GameScreen passed in.
 */
package unnamed;

final class NoOpRunner implements Action
{
    public final void execute() {
    }
    
    public NoOpRunner(final GameScreen gameScreen) {
    }
}
