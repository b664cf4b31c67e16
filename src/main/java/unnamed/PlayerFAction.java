/*
 * Action that calls handleAction on the Manager passed to its constructor.
 */
package unnamed;

final class PlayerFAction implements Action {
  public Manager player;

  public PlayerFAction(Manager player) {
    this.player = player;
  }

  public final void execute()
  {
    player.handleAction();
  }
}
