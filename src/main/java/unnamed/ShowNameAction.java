/*
 * Shows a tooltip for the board built from the current entry's name combined with "0", passing the
 * numbers 80 and 120, then refreshes the game.
 */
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
	
	public Board game;

	public final void execute()
	{ 
		// A null Board.current throws NullPointerException here.
		Board.showTooltip(this.game, Packet2.combine(Board.current.name, "0"), constants[0], constants[1]);
		
		Game.refresh();
	} 

	public ShowNameAction(final Board game)
	{
		this.game = game;
	}
}
