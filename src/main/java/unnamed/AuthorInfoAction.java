package unnamed;

/**
 * "Tác Giả": shows who made the helper, by the two signatures its "Done" messages carry.
 */
final class AuthorInfoAction implements Action {
    public final void execute() {
        Game.showMessage("-Kestrel- / -Nova-");
    }
}
