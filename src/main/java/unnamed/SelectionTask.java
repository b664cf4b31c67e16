/*
 * Action that copies the holder's current value into Game.menu.selected when executed and then
 * shows the menu; execute reads only data.
 */
package unnamed;

final class SelectionTask implements Action {
  public final FlagHolder data;
  public Notifier owner;

  public SelectionTask(Notifier owner, FlagHolder data) {
    this.owner = owner;
    this.data = data;
  }

  public final void execute() {
    Game.menu.selected = this.data.getValue();
    Game.menu.show();
  }
}
