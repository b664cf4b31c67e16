/*
 * Closes the given Form3, shows the GridScreen singleton and then marks the form as no longer
 * showing.
 */
package unnamed;

final class ClearCacheTask implements Action {

   public Form3 state;
   private static int[] constants;


   public ClearCacheTask(Form3 state) {
      this.state = state;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   public final void execute() {
      this.state.dismiss();
      GridScreen.getInstance().show();
      this.state.showing = (constants[0] & 1) != 0;
   }
}
