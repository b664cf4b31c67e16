/*
 * Shows a popup menu for the dialog item, with a put-in entry always and an info entry only while
 * Game.infoEnabled is false, then clears Game.dialog.
 */
package unnamed;

import java.util.Vector;

final class ItemMenuTask implements Action {
   public final Dialog gameScreen;
   
   public ItemMenuTask(Dialog gameScreen) {
      this.gameScreen = gameScreen;
   }
   
   private static boolean isZero(int value) {
      return value == 0;
   }
   
   public final void execute() {
      Vector label = new Vector();
      label.addElement(new MenuItem("Bỏ vào", new BagAction(this)));
      if(isZero(Game.infoEnabled?1:0)) {
         label.addElement(new MenuItem("Thông tin", new UpdateAction(this)));
      }
      // The items are shown with argument 3, then Game.dialog is cleared.
      Game.menu.show(label, constants[0]);
      Game.dialog = null;
   }
   
   private static void initConstants() {
      constants = new int[1];
      constants[0] = 3;
   }
   
   static {
      initConstants();
   }
   
   /**
    * This declaration has no initializer, so it does not undo the array that the earlier static
    * block assigned.
    */
   private static int[] constants;
}
