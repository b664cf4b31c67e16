package unnamed;

final class TicketAction implements Action {
   public Notifier screen;
   private static int[] constants;

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0xbb ^ 0xb4 ^ (0xbb ^ 0xbe) << " ".length()) << (" ".length() << " ".length());
   }

   public TicketAction(Notifier screen) {
      this.screen = screen;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   /**
    * Needs a ticket (the player's quick item 20). Otherwise only a message is shown and the dialog
    * stays open.
    */
   public final void execute() {
      if (isNotPositive(Game.player.itemCounts[constants[0]])) {
         Game.showMessage("Ch\u01b0a c\u00f3 v\u00e9");
      } else {
         Game.player.useItem(constants[0]);
         Game.closeDialog();
      }
   }
}
