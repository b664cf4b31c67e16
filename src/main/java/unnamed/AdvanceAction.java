/*
 * Closes the dialog, then sends a two-byte message through the shared MessageSender. The payload
 * depends on the panel's mode.
 */
package unnamed;

final class AdvanceAction implements Action {
   public ClanPanel panel;
   private static int[] constants;

   static {
      initConstants();
   }

   public final void execute() {
      Game.closeDialog();
      // In mode 1 the first value is the target id of the member at ClanPanel.selectedIndex; in
      // any other mode it is the mode itself. Both branches raise panel.counter by 1 and send the
      // new value, so a counter of 4 goes out as 5.
      if (isEqual(ClanPanel.getMode(this.panel), constants[0])) {
         MessageSender.getInstance()
            .sendTwoBytesB(
               (int)((Player)this.panel.members.elementAt(ClanPanel.selectedIndex)).targetId, this.panel.counter += constants[0]
            );
      } else {
         MessageSender.getInstance().sendTwoBytesL(ClanPanel.getMode(this.panel), this.panel.counter += constants[0]);
      }
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public AdvanceAction(ClanPanel panel) {
      this.panel = panel;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = " ".length();
   }
}
