/*
 * Completes a shop purchase when run: takes the item template's price from the player's money,
 * adds the bought item to the parent shop canvas's item list, then tells the player the item is in
 * the inventory.
 */
package unnamed;

final class BuyItemAction2 implements Action {
   public ShopScreen parent;
   public final ItemTemplate itemDef;
   public final Packet2 item;
   private static int[] constants = new int[1];

   public final void execute() {
      Game.player.money -= (long)this.itemDef.price;
      this.parent.canvas.items.addElement(this.item);
      Game.showMessage("Đã mua. Món đồ đang ở trong hành trang.");
   }

   public BuyItemAction2(ShopScreen parent, ItemTemplate itemDef, Packet2 item) {
      this.parent = parent;
      this.itemDef = itemDef;
      this.item = item;
   }

   private static void initConstants() {
      constants[0] = (0x7D ^ 0x3D) & ~(0x7D ^ 0x3D);
   }

   static {
      initConstants();
   }
}
