package unnamed;

final class CheckExpiryAction implements Action {
	
    private static int[] constants;
    
    static {
        init();
    }
	
    public Battle game;
	
    private static void init() {
    	constants = new int[1];
    	
        constants[0] = -1;
    }
	
    public final void execute() { 
    	// Expires unless expiry is exactly -1 and remaining is -1 or less; does nothing when there
    	// is no current battle.
    	if (Battle.current != null && (Battle.current.expiry != constants[0] || Battle.current.remaining > constants[0])) {
    		Battle.expire(this.game);
    	}
    } 
	
	public CheckExpiryAction(Battle game) {
		this.game = game;
	}
}
