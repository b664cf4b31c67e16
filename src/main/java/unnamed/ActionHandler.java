/*
 * Gives one board entry a two-step action. The first execute marks the entry as requested and
 * sends a byte pair of the entry id and the player's character id. Every later execute shows the
 * entry's description as a tooltip on the board.
 */
package unnamed;

final class ActionHandler implements Action
{
    private static int[] constants;
    public Board battle;
    public final Packet2 pet;
    
    private static void initConstants() {
		constants = new int[3];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 18;
	}
    
    static {
        initConstants();
    }

    public ActionHandler(Board battle, Packet2 pet) {
        super();
        this.battle = battle;
        this.pet = pet;
    }

    @Override
    public final void execute() {
        // The first activation requests the details from the server
        if (this.pet.infoRequested ^ true) {
            // constants[0] is 1, so this sets the flag to true, and the request is sent only once
            // per entry.
            this.pet.infoRequested = constants[0] != 0;
            MessageSender.getInstance().sendBytePair(this.pet.id, Game.world.player.charId);
            return;
        }
        // The tooltip x is the selected column times 18 minus the scroll. For example, index 7 on
        // a 4-column board gives 3 * 18 = 54 minus Board.scrollX.
        Board.showTooltip(this.battle, this.pet.getDescription(constants[1] != 0), this.battle.selectedIndex % this.battle.columns * constants[2] - Board.scrollX, this.battle.listY);
    }
    
}
