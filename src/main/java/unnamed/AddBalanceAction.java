package unnamed;

final class AddBalanceAction implements Action {
    
    public final int amount;
    
    public AddBalanceAction(final Session session, final int amount) {
        this.amount = amount;
    }
    
    public final void execute() {
        final Profile profile = Game.session.profile;
        // Plain int addition: a negative amount lowers the balance, and overflow wraps.
        profile.balance += this.amount;
    }
}
