/*
 * Closes the stored Board first, then asks Game to go back to the previous screen.
 */
package unnamed;

final class ReturnToMenuHandler implements Action
{
    public Board panel;
    
    public final void execute() {
        this.panel.close();
        Game.goBack();
    }
    
    public ReturnToMenuHandler(final Board panel) {
        this.panel = panel;
    }
}
