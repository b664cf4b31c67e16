/*
 * Sends the item placed in the dialog, identified by Dialog.selected.id, together with the values
 * 4, 0 and 0, then tells the player to wait. It does nothing while the screen is already ready,
 * and it only shows a message when nothing is selected.
 */
package unnamed;

final class BuyItemTask implements Action {
   public Dialog screen;
   private static int[] constants;
   
   public final void execute() {
      if (isNull(Dialog.selected)) {
         Game.showMessage("Bạn chưa bỏ trang bị vào");
         return;
      }
      if (isZero(this.screen.ready ? 1 : 0)) {
         MessageSender.getInstance().sendShortsAndBytes(Dialog.selected.id,
                 (constants[0]),
                 (constants[1]),
                 (constants[1]));
         Game.showMessage("Xin chờ");
      }
   }
   
   private static boolean isZero(int value) {
      return value == 0;
   }
   
   public BuyItemTask(Dialog screen) {
      this.screen = screen;
   }
   
   private static boolean isNull(Object value) {
      return value == null;
   }
   
   private static void initConstants() {
      constants = new int[2];
      constants[0] = 4;
      constants[1] = 0;
   }
   
   static {
      initConstants();
   }
}
