/*
 * Shows a tooltip for the current board entry's timer, with its label and the minutes left, and
 * does nothing when that timer is null.
 */
package unnamed;

final class TimeLeftAction implements Action {
    
    private static int[] constants;
    static {
        init();
    }

    private static void init() {
        constants = new int[2];
        constants[0] = 80;
        constants[1] = 120;
    }
	
	public Board game;
	
    public final void execute() { 
    	// Elapsed milliseconds are floored to whole minutes before subtracting, so a duration of
    	// 30 with 150000 ms passed shows 28; past the end the number goes below zero.
    	if (Board.current.timer != null) {
    		// remaining time in whole minutes
    		Board.showTooltip(this.game, Packet2.combine(Board.current.timer.label, "0")  
    				+ Packet2.combine("Còn lại: " + (Board.current.timer.duration - ((System.currentTimeMillis() - 
    						Board.current.timer.startTime) / 60000L)) + " phút", "0"), constants[0], constants[1]);
    	}
    } 
	
	public TimeLeftAction(final Board game) {
		this.game = game;
	}
}
