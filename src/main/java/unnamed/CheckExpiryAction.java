/*
 * Cancels the board's target through Board.cancelTarget when a current entry exists and either its
 * index differs from -1 or its count is above -1.
 */
package unnamed;

final class CheckExpiryAction implements Action {
	
    private static int[] constants;
    
    static {
        init();
    }
	
    public Board game;
	
    private static void init() {
    	constants = new int[1];
    	
        constants[0] = -1;
    }
	
    public final void execute() { 
    	// The null test comes first, so a missing current entry skips the cancel without touching
    	// its fields.
    	if (Board.current != null && (Board.current.index != constants[0] || Board.current.count > constants[0])) {
    		Board.cancelTarget(this.game);
    	}
    } 
	
	public CheckExpiryAction(Board game) {
		this.game = game;
	}
}
