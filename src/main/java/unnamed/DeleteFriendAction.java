/*
 * Shows an empty-list message when the panel has no entries. Otherwise it asks for confirmation
 * and hands a RemoveFriendAction built on this action to the confirm dialog.
 */
package unnamed;

final class DeleteFriendAction implements Action {
   public final PlayerList panel;

   public DeleteFriendAction(PlayerList panel) {
      this.panel = panel;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void execute() {
      if (isZero(this.panel.entries.size())) {
         Game.showMessage("Danh s\u00e1ch tr\u1ed1ng");
      } else {
         Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n x\u00f3a ng\u01b0\u1eddi n\u00e0y kh\u00f4ng ?", new RemoveFriendAction(this));
      }
   }
}
