/*
 * An Action whose execute does nothing; its constructor stores nothing.
 */
package unnamed;

final class NoOpAction2 implements Action
{
    public NoOpAction2(final GameScreen s) {
    }
    
    public final void execute() {
    }
}
