/*
 * Action that opens the shared message screen with a PlayerSlot for the chosen item, then makes
 * that screen the active game dialog.
 */
package unnamed;

final class GotoPageAction implements Action {
   private static int[] constants;
   public final Packet2 item;
   public final PagedListAction parent;

   public GotoPageAction(PagedListAction parent, Packet2 item) {
      this.parent = parent;
      this.item = item;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 3;
      constants[1] = 10;
      constants[2] = 1;
   }

   public final void execute() {
      // Passes 3 and 10 from the constants table, and true because constants[2] is 1 and is
      // compared against zero.
      Game.messageScreen.init("", new PlayerSlot(this, this.item), constants[0], constants[1], constants[2] != 0);
      MessageScreen dialog;
      // Game.dialog is set to the same screen object that init has just filled.
      Game.dialog = dialog = Game.messageScreen;
   }
}
