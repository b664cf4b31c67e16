package unnamed;

final class ApplyShortsAction implements Action {
    
    public final short[] values;
    
    public final void execute() {
        Game.session.setValues(this.values);
        Game.closeMenu();
    }
    
    public ApplyShortsAction(final Session session, final short[] values) {
        // Held by reference, so later changes to the array are what gets applied.
        this.values = values;
    }
}
