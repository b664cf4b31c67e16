package unnamed;

final class ShowNameAction implements Action {
	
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

	public final void execute()
	{ 
		// Unlike ShowTextAction, this draws even an empty name and refreshes afterwards.
		// Battle.current must be non-null.
		Battle.drawText(this.game, Packet2.pad(Battle.current.name, "0"), constants[0], constants[1]);
		
		Packet3.refresh();
	} 

	public ShowNameAction(final Battle game)
	{
		this.game = game;
	}
}
