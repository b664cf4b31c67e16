/*
 * Menu action that forwards to cancel() on the Board given to its constructor.
 */
package unnamed;

final class CallICommand implements Action
{
    public Board _ctv;
    
    public CallICommand(final Board ctv) {
        this._ctv = ctv;
    }
    
    public final void execute() {
        this._ctv.cancel();
    }
}
