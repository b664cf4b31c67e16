/*
 * Sends the item id of the clan member at ClanPanel.selectedIndex as a packet holding a single
 * short. The packet is queued on the shared MessageSender's connection.
 */
package unnamed;

final class SendShortAction implements Action {
   private static int[] constants;
   public ClanPanel panel;

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = -(0x3a ^ 0xf);
   }

   public final void execute() {
      MessageSender instance = MessageSender.getInstance();
      // ClanPanel.selectedIndex must index a Profile within members.
      short itemId = ((Profile)this.panel.members.elementAt(ClanPanel.selectedIndex)).itemId;
      MessageSender sender = instance;
      // The packet type is -53, computed in initConstants and narrowed to a byte.
      DataPacket packet = new DataPacket((byte)constants[0]);

      try {
         packet.getOutput().writeShort(itemId);
      } catch (Exception e) {
         // A failed write is logged and the packet is still queued, holding whatever was written
         // before the error.
         Exception error = e;
         e.printStackTrace();
         sender.connection.enqueue(packet);
         return;
      }

      "".length();
      if (null != null) {
         return;
      } else {
         sender.connection.enqueue(packet);
      }
   }

   public SendShortAction(ClanPanel panel) {
      this.panel = panel;
   }
}
