/*
 * Sends the pair 10 and the target's id through the message sender's sendBytePair; unlike the
 * close and menu actions, it does not refresh the game afterwards.
 */
package unnamed;

final class ShowWindowAction implements Action {
   
    private static int[] constants;
    static {
        init();
    }

    private static void init() {
        constants = new int[1];
        constants[0] = 10;
    }
	
	public final Packet2 target;
	
    public final void execute() { 
		MessageSender.getInstance().sendBytePair(constants[0], this.target.id);
    } 
	
	public ShowWindowAction(final Window window, final Packet2 target) {
		this.target = target;
	}
}
