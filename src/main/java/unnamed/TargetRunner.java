/*
 * An Action that calls refresh on the GameScreen given to its constructor each time it is
 * executed.
 */
package unnamed;

final class TargetRunner implements Action
{
    public GameScreen target;
    
    public final void execute() {
        this.target.refresh();
    }
    
    public TargetRunner(final GameScreen target) {
        this.target = target;
    }
}
