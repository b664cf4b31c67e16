/*
 * Adapts a Board to the Action interface: executing it calls handle on the stored board.
 */
package unnamed;

final class BattleActionAdapter implements Action
{
    public Board target;
    
    public BattleActionAdapter(final Board target) {
        super();
        this.target = target;
    }
    
    @Override
    public final void execute() {
        this.target.handle();
    }
}
