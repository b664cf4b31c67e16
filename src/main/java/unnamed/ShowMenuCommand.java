package unnamed;

final class ShowMenuCommand implements Action {
    public ShowOptionsMenuAction menu;
    
    /**
     * Reads source when this runs, from the menu action that built it.
     */
    public final void execute() {
        final Board source = this.menu.source;
        source.choose();
    }
    
    public ShowMenuCommand(final ShowOptionsMenuAction menu) {
        this.menu = menu;
    }
}
