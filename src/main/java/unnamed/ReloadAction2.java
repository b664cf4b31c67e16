/*
 * Menu action that tells its owning Board to reload when executed.
 */
package unnamed;

final class ReloadAction2 implements Action {
    public Board owner;
    
    @Override
    public final void execute() {
        this.owner.reload();
    }
    
    public ReloadAction2(Board owner) {
        this.owner = owner;
    }
}
