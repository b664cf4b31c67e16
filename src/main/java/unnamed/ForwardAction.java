/*
 * Hands the stored target to the window's apply method; a null handler makes execute throw
 * NullPointerException.
 */
package unnamed;

final class ForwardAction implements Action {
	
	public final Packet2 target;
	
	public Window handler;
	
    public final void execute() { 
    	this.handler.apply(this.target);
    } 
	
	public ForwardAction(Window handler, Packet2 target) {
		this.handler = handler;
		this.target = target;
	}
}
