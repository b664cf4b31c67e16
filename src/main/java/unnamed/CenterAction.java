/*
 * Centers the screen's entries on the focus point scaled down by 16.
 */
package unnamed;

final class CenterAction implements Action {
   private static int[] constants;
   public Notifier screen;

   static {
      initConstants();
   }

   public final void execute() {
      // Integer division by 16 drops the remainder, so a focus x of 100 becomes 6.
      this.screen.entries.centerOn(this.screen.focus.x / constants[0], this.screen.focus.y / constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
   }

   public CenterAction(Notifier screen) {
      this.screen = screen;
   }
}
