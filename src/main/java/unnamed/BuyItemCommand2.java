package unnamed;

final class BuyItemCommand2 implements Action {

   public ShopScreen shop;
   public final ItemTemplate itemDef;
   private static int[] constants;
   public final Packet2 item;

   static {
      initConstants();
   }

   /**
    * The amount charged is itemDef.price, widened to long; any check that the player can afford
    * it must happen before this runs.
    */
   public final void execute() {
      Game.player.money -= (long)this.itemDef.price;
      this.shop.canvas.items.addElement(this.item);
      Game.showWaiting("Đã mua. Món đồ đang ở trong hành trang.", constants[0] != 0);
   }

   public BuyItemCommand2(ShopScreen shop, ItemTemplate itemDef, Packet2 item) {
      this.shop = shop;
      this.itemDef = itemDef;
      this.item = item;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = ((0xaf ^ 0xb2) ^ ((0x1d ^ 0x3a) << " ".length())) & ((0xd6 ^ 0xa3) ^ ((0xd7 ^ 0xc4) << " ".length()) ^ -" ".length());
   }
}
