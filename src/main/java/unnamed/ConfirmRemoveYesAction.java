/*
 * Sends the owning board's selected slot and itemId through MessageSender, then clears the dialog;
 * the byte cast keeps only the low 8 bits, so slots above 127 arrive negative.
 */
package unnamed;

final class ConfirmRemoveYesAction implements Action {
   public ConfirmRemoveAction owner;

   public ConfirmRemoveYesAction(ConfirmRemoveAction action) {
      this.owner = action;
   }

   @Override
   public final void execute() {
      MessageSender.getInstance().sendByteInt((byte)this.owner.game.selectedSlot, this.owner.game.itemId);
      Game.dialog = null;
   }
}
