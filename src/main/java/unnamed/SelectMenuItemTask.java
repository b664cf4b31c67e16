/*
 * Runs the action of the grid's selected MenuItem; a selected index outside items makes elementAt
 * throw.
 */
package unnamed;

final class SelectMenuItemTask implements Action {
   public PageGrid menu;
   
   public final void execute() {
      ((MenuItem)this.menu.items.elementAt(this.menu.selected)).action.execute();
   }
   
   public SelectMenuItemTask(PageGrid menu) {
      this.menu = menu;
   }
}
