/*
 * When the dialog is confirmed, resets its confirmation, saves the choice, runs its menu action,
 * resets labels to one empty entry and picks a target by mode. Otherwise it refreshes the dialog
 * and shows its view.
 */
package unnamed;

final class ToggleGameTask implements Action {
   private static int[] constants;
   public Dialog gameScreen;
   
   private static boolean isEqual(int left, int right) {
      return left == right;
   }
   
   public final void execute() {
      if(isNonZero(this.gameScreen.confirmed?1:0)) {
         this.gameScreen.confirmed = constants[0]!=0;
         this.gameScreen.savedChoice = this.gameScreen.choice;
         this.gameScreen.menu.execute();
         this.gameScreen.labels = new String[constants[1]];
         this.gameScreen.labels[constants[0]] = "";
         // Only the mode matching the first constant, or mode 6, changes target; any other mode
         // keeps the previous target.
         if(isEqual(this.gameScreen.mode, constants[2])) {
            this.gameScreen.target = this.gameScreen.primaryTarget;
         } else if(isEqual(this.gameScreen.mode, constants[3])) {
            this.gameScreen.target = this.gameScreen.secondaryTarget;
         }
      } else {
         this.gameScreen.refresh();
         this.gameScreen.view.show();
      }
   }
   
   private static void initConstants() {
      constants = new int[4];
      constants[0] = (('\u00d2' ^ '\u0083' ^ (37 ^ 14) << 1) << 3) & ((67 ^ 110 ^ (70 ^ 83) << 1) << 3 ^ -1);
      constants[1] = 1;
      constants[2] = ('M' ^ 102) << (1 << 1) ^ 45 + 99 - 77 + 102;
      constants[3] = 3 << 1;
   }
   
   public ToggleGameTask(Dialog gameScreen) {
      this.gameScreen = gameScreen;
   }
   
   static {
      initConstants();
   }
   
   private static boolean isNonZero(int value) {
      return value != 0;
   }
}
