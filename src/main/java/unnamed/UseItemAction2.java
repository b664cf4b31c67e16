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
	
	public Battle game;
	
    public final void execute() { 
    	// A non-Player selection makes the cast throw; a null result falls back to the panel
    	// button.
    	final Entity player = (Player) Packet3.instance.find(Packet3.instance.selected);

    	if (player != null) {
    		Packet3.instance.service.dropItem(player.id, (byte) constants[0]);
    	} else {
        	this.game.panel.button.perform();
    	}
    	
        // The refresh runs on both paths.
        Packet3.refresh();
    } 

	public UseItemAction2(final Battle game) {
		this.game = game;
	}
}
