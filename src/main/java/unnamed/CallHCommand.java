/*
 * Menu action that forwards to confirm() on the Board given to its constructor.
 */
package unnamed;

final class CallHCommand implements Action
{
    public Board _ctv;
    
    public final void execute() {
        this._ctv.confirm();
    }
    
    public CallHCommand(final Board ctv) {
        this._ctv = ctv;
    }
}
