/*
 * Dismiss action that cancels the GameContext reached through the handler's panel, then redraws
 * the game.
 */
package unnamed;

final class BackToMenuAction2 implements Action {
  public SelectionHandler menu;
  
  public final void execute() {
    SelectionHandler selectionHandler2 = this.menu;
    selectionHandler2.panel.game.cancel();
    Game.refresh();
  }
  
  public BackToMenuAction2(SelectionHandler selectionHandler2) {
    this.menu = selectionHandler2;
  }
}
