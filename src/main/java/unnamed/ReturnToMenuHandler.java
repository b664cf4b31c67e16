package unnamed;

final class ReturnToMenuHandler implements Action
{
    public Opcodes panel;
    
    /**
     * The menu's owner window is closed before the game returns to the menu.
     */
    public final void execute() {
        this.panel.menu.owner.close();
        Game.returnToMenu();
    }
    
    public ReturnToMenuHandler(final Opcodes panel) {
        this.panel = panel;
    }
}
