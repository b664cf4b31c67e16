/*
 * Wraps an ActionHelper as an Action, so executing it hands the stored target to the static
 * ActionHelper.perform.
 */
package unnamed;

final class ActionHelperAdapter implements Action
{
    public ActionHelper target;
    
    public ActionHelperAdapter(final ActionHelper target) {
        super();
        this.target = target;
    }
    
    @Override
    public final void execute() {
        ActionHelper.perform(this.target);
    }
}
