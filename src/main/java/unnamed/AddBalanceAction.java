/*
 * Adds the stored amount to Game.player.money when run; a negative amount lowers it, and int
 * addition wraps on overflow.
 */
package unnamed;

final class AddBalanceAction implements Action {
    
    public final int amount;
    
    public AddBalanceAction(final Session session, final int amount) {
        this.amount = amount;
    }
    
    public final void execute() {
        final Player profile = Game.player;
        profile.money += this.amount;
    }
}
