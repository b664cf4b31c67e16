package unnamed;

final class OpenConfirmTask implements Action {

   public final GameState owner;

   public OpenConfirmTask(GameState owner) {
      this.owner = owner;
   }

   public final void execute() {
      // ProfileSaveAction and ReloadTask are the two choices for the item-name prompt.
      Game.showConfirmFor("Bạn có muốn mở không? ", this.owner.itemName, new ProfileSaveAction(this), new ReloadTask(this));
   }
}
