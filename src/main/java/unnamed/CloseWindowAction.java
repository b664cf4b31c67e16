package unnamed;

final class CloseWindowAction implements Action {
	
	public final Packet2 target;
	
    /**
     * Unlike ShowWindowAction, this refreshes after sending the target id.
     */
    public final void execute() { 		
		Packet6.getInstance().sendIdShort(this.target.id);
		
		Packet3.refresh();
    } 
	
	public CloseWindowAction(final Screen screen, final Packet2 target) {
		this.target = target;
	}
}
