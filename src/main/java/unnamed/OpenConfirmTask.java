/*
 * Asks the player to confirm opening the owner's named item, running ProfileSaveAction on yes and
 * ReloadTask on no.
 */
package unnamed;

final class OpenConfirmTask implements Action {

   public final Holder owner;

   public OpenConfirmTask(Holder owner) {
      this.owner = owner;
   }

   public final void execute() {
      Game.showConfirm("Bạn có muốn mở không? " + this.owner.itemName, new ProfileSaveAction(this), new ReloadTask(this));
   }
}
