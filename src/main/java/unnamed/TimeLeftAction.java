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
	
	public Battle game;
	
    public final void execute() { 
    	// Elapsed milliseconds are truncated to whole minutes; e.g. 150000 ms since start gives 2,
    	// so a duration of 10 shows 8.
    	if (Battle.current.timer != null) {
    		// remaining time in whole minutes
    		Battle.drawText(this.game, Packet2.pad(Battle.current.timer.label, "0")  
    				+ Packet2.pad("Còn lại: " + (Battle.current.timer.duration - ((System.currentTimeMillis() - 
    						Battle.current.timer.startTime) / 60000L)) + " phút", "0"), constants[0], constants[1]);
    	}
    } 
	
	public TimeLeftAction(final Battle game) {
		this.game = game;
	}
}
