/*
 * Sends the target's id followed by 0, -1 and 0 through sendShortsAndBytes, then refreshes the
 * game; SplitConfirmAction builds one for its target and hands it to Game.showConfirm.
 */
package unnamed;

final class OpenMenuAction implements Action {
   
    private static int[] constants;
    static {
        init();
    }

    private static void init() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = -1;
    }

	public final Packet2 target;
	
    public final void execute() { 
    	MessageSender.getInstance().sendShortsAndBytes(OpenMenuAction.this.target.id, constants[0], constants[1], constants[0]);
		Game.refresh();
    } 
	
	public OpenMenuAction(final SplitConfirmAction confirmAction, final Packet2 target) {
		this.target = target;
	}
}
