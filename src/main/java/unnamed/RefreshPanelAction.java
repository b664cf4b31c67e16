/*
 * Refreshes the context's board first, then redraws the whole game.
 */
package unnamed;

final class RefreshPanelAction implements Action {
  public Context state;
  
  public final void execute() {
    this.state.board.refresh();
    Game.refresh();
  }
  
  public RefreshPanelAction(Context context2) {
    this.state = context2;
  }
}
