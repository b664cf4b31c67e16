/*
 * While the session is busy, forces the panel's GameContext uiMode, then asks that context to
 * refresh its view whether busy or not.
 */
package unnamed;

final class InfoPanelAction implements Action {
  private static int[] flagArgs;
  
  public BuildMenuAction2 panel;
  
  public final void execute() {
    if (isTrue(Game.session.busy ? 1 : 0)) {
      // flagArgs[0] evaluates to 5, the same mode SelectionHandler sets in the same busy case.
      this.panel.game.uiMode = (byte)flagArgs[0];
    } 
    this.panel.game.refreshView();
  }
  
  public InfoPanelAction(BuildMenuAction2 buildMenuAction2) {
    this.panel = buildMenuAction2;
  }
  
  private static boolean isTrue(int paramInt) {
    return !(paramInt == 0);
  }
  
  private static void initConstants() {
    flagArgs = new int[] { 0xA ^ 0x3D ^ (0x24 ^ 0x3D) << " ".length() };
  }
  
  static {
    initConstants();
  }
}
