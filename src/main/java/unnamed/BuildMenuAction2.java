/*
 * Builds a two-entry popup menu whose actions both keep this object, so each reaches the
 * GameContext through its game field.
 */
package unnamed;

import java.util.Vector;

final class BuildMenuAction2 implements Action {
  private static int[] menuArgs;
  
  public final GameContext game;
  
  public final void execute() {
    Vector vector = new Vector();
    vector.addElement(new MenuItem("Bỏ vào", new SelectionHandler(this)));
    vector.addElement(new MenuItem("Thông tin", new InfoPanelAction(this)));
    // menuArgs[0] is 3, the length of a three-space string; Game.dialog is cleared only after the
    // menu is shown.
    Game.menu.show(vector, menuArgs[0]);
    Game.dialog = null;
  }
  
  public BuildMenuAction2(GameContext receiptState) {
    this.game = receiptState;
  }
  
  private static void initConstants() {
    menuArgs = new int[] { "   ".length() };
  }
  
  static {
    initConstants();
  }
}
