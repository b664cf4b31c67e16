/*
 * Forwards the menu's selection, read when execute runs, to GameScreen.handleSelection with the
 * stored screen.
 */
package unnamed;

final class OpenScreenTask implements Action {
   public GameScreen screen;

   public final void execute() {
      GameScreen.handleSelection(this.screen, Game.menu.selected);
   }

   public OpenScreenTask(GameScreen screen) {
      this.screen = screen;
   }
}
