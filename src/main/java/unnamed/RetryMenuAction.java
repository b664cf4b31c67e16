/*
 * Cancels the GameContext reached through the stored handler's panel and then redraws; execute
 * matches BackToMenuAction2 step for step.
 */
package unnamed;

final class RetryMenuAction implements Action {
  public SelectionHandler menu;
  
  public RetryMenuAction(SelectionHandler selectionHandler2) {
    this.menu = selectionHandler2;
  }
  
  public final void execute() {
    SelectionHandler selectionHandler2 = this.menu;
    selectionHandler2.panel.game.cancel();
    Game.refresh();
  }
}
