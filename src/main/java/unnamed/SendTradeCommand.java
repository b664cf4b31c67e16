/*
 * Sends item.id, itemId and count through sendSubShortInts with 0 as the first argument, then
 * clears the message layout and shows a confirmation. The screen argument is not stored.
 */
package unnamed;

final class SendTradeCommand implements Action {
   public final Packet2 item;
   public final int itemId;
   public final int count;
   private static int[] constants;

   static {
      initConstants();
   }

   public final void execute() {
      MessageSender.getInstance()
         .sendSubShortInts(constants[0], this.item.id, this.itemId, this.count);
      Game.messageScreen.layout.clear();
      Game.showMessage("Đã gửi thông tin bán ");
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0x43 ^ 0x62) << " ".length() & ~((0x71 ^ 0x50) << " ".length());
   }

   public SendTradeCommand(SellScreen screen, Packet2 packet, int itemId, int count) {
      this.item = packet;
      this.itemId = itemId;
      this.count = count;
   }
}
