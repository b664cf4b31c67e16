/*
 * Sends a drop request with byte 1 for the player's focus target, or cancels the board when there
 * is none, then refreshes the game in both cases.
 */
package unnamed;

final class UseItemAction2 implements Action {

    private static int[] constants;
    static {
        init();
    }

    private static void init() {
        constants = new int[1];
        constants[0] = 1;
    }
	
	public Board game;
	
    public final void execute() { 
    	// The cast throws ClassCastException for a non-null focus target of another type; a null
    	// target passes the cast.
    	final Entity player = (Player) Game.player.focusTarget;

    	if (player != null) {
    		MessageSender.getInstance().dropItem(player.id, (byte) constants[0]);
    	} else {
        	this.game.cancel();
    	}
    	
        Game.refresh();
    } 

	public UseItemAction2(final Board game) {
		this.game = game;
	}
}
