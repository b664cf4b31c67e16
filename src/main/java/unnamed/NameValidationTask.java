package unnamed;

final class NameValidationTask implements Action {
   public GameScreen screen;
   private static int[] values;

   private static void initTable() {
      values = new int[1];
      values[0] = 0;
   }

   static {
      initTable();
   }

   public final void execute() {
      try {
         // The name is stored before the check, so a rejected name still stays on the screen.
         this.screen.name = Game.messageScreen.layout.getText();
         // The dialog is closed before any message is shown.
         Game.closeDialog();
         // a name whose hash code is 0 (such as an empty name) is rejected
         if (values[0] == this.screen.name.hashCode()) {
            Game.showMessage("Tên không hợp lệ");
         }
      } catch (Exception e) {
      }

   }

   public NameValidationTask(GameScreen screen) {
      this.screen = screen;
   }
}
