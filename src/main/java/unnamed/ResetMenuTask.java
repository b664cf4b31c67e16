/*
 * Returns to the grid's parent screen and empties the grid. The parent is read and shown before
 * clearParent sets it to null.
 */
package unnamed;

final class ResetMenuTask implements Action {
   public PageGrid menu;
   
   public ResetMenuTask(PageGrid menu) {
      this.menu = menu;
   }
   
   public final void execute() {
      PageGrid.getParent(this.menu).show();
      this.menu.items.removeAllElements();
      PageGrid.clearTitle(this.menu, (String)null);
      PageGrid.clearParent(this.menu, (GameScreen2)null);
   }
}
