package unnamed;

final class ShowTextAction implements Action {

    private static int[] constants;
    static {
        init();
    }

    private static void init() {
    	constants = new int[3];

        constants[0] = 0;
        constants[1] = 80;
        constants[2] = 120;
    }

	public Battle game;

	public final void execute()
	{ 
		// Battle.current must be set; a null current or name throws.
		final String name = Battle.current.name;
		
		// skip when the name's hash is 0, as for the empty string
		if (constants[0] != name.hashCode()) {
			// Drawn at 80, 120, the same spot ShowNameAction uses.
			Battle.drawText(this.game, Packet2.pad(Battle.current.name, "0"), constants[1], constants[2]);
		}
	} 

	public ShowTextAction(final Battle game)
	{
		this.game = game;
	}
}
