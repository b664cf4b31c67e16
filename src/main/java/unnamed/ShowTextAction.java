/*
 * Shows the current entry's name as a tooltip, passing 80 and 120 like ShowNameAction, but skips
 * it by hash check and never refreshes the game afterwards.
 */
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

	public Board game;

	public final void execute()
	{ 
		// A null current entry or a null name throws NullPointerException before the check.
		final String name = Board.current.name;
		
		// skip when the name's hash is 0, as for the empty string
		if (constants[0] != name.hashCode()) {
			Board.showTooltip(this.game, Packet2.combine(Board.current.name, "0"), constants[1], constants[2]);
		}
	} 

	public ShowTextAction(final Board game)
	{
		this.game = game;
	}
}
