/*
 * Action that turns Wifi on: it sets Game.wifiEnabled to true (constants[0] is 1) and writes byte
 * 1 under the "wifi" key through RecordStoreUtil2.
 */
package unnamed;

final class WifiAction implements Action {
   private static int[] constants;

   public final void execute() {
      Game.wifiEnabled = constants[0] != 0;
      RecordStoreUtil2.writeByte("wifi", constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 1;
   }

   static {
      initConstants();
   }

   public WifiAction(WifiMenu menu) {
   }
}
