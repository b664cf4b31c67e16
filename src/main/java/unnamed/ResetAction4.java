/*
 * Resets the given Board and then closes the game menu, in that order, when executed.
 */
package unnamed;

final class ResetAction4 implements Action {
   public Board inventory;

   public ResetAction4(Board inventory) {
      this.inventory = inventory;
   }

   public final void execute() {
      this.inventory.reset();
      Game.closeMenu();
   }
}
