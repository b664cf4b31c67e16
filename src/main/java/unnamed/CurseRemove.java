/*
 * An Action that takes the player's curse off once enough time has passed. It clears the curse
 * using the current crime level and then resets that level to zero.
 */
package unnamed;

final class CurseRemove
implements Action {

    public final void execute() {
        // Removal is refused until 180000 ms, three minutes, have passed since punishStartTime.
        if (System.currentTimeMillis() - Game.player.punishStartTime < 180000L) {
            Game.showMessage("Sau 3 ph\u00fat t\u00ednh t\u1eeb th\u1eddi \u0111i\u1ec3m \u0111eo kh\u0103n m\u1edbi \u0111\u01b0\u1ee3c th\u00e1o kh\u0103n.");
            return;
        }
        // clearCurse gets crimeLevel before the next line zeroes it; swapping the two lines would
        // pass 0.
        Game.player.clearCurse((int) Game.player.crimeLevel);
        Game.player.crimeLevel = 0;
    }

    public CurseRemove(final Board board) {
        super();
    }
}
