/*
 * Carries out a pet feeding confirmed through ConfirmFeedAction. It subtracts the item template's
 * price from the player's money, appends the chosen item to the board list held by the parent
 * action, and shows a waiting message with a false flag, since constants[0] works out to 0.
 */
package unnamed;

final class PetFeedAction implements Action {
   private static int[] constants = new int[1];
   public final ItemTemplate itemDef;
   public final Packet2 item;
   public ConfirmFeedAction parent;

   private static void initConstants() {
      constants[0] = (0x40 ^ 0x4E ^ (0x57 ^ 0x54) << " ".length() << " ".length()) << (" ".length() << " ".length()) & ~(" ".length() << 3);
   }

   public final void execute() {
      Game.player.money -= (long)this.itemDef.price;
      this.parent.canvas.items.addElement(this.item);
      Game.showWaiting("Đã chọn vật phẩm cho thú cưng ăn.", 0 != constants[0]);
   }

   public PetFeedAction(ConfirmFeedAction parent, ItemTemplate itemDef, Packet2 item) {
      this.parent = parent;
      this.itemDef = itemDef;
      this.item = item;
   }

   static {
      initConstants();
   }
}
