/*
 * Sends the target's id as a short through the shared message sender, then refreshes the game.
 */
package unnamed;

final class CloseWindowAction implements Action {
	
	public final Packet2 target;
	
    public final void execute() { 		
		MessageSender.getInstance().sendIdShort(this.target.id);
		
		Game.refresh();
    } 
	
	public CloseWindowAction(final Screen screen, final Packet2 target) {
		this.target = target;
	}
}
