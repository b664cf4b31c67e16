/*
 * Reads the text in the message screen's layout and, if its hash code passes the check, sends it,
 * starts a session with it on the object three owner links up, resets the game, and then sets that
 * object's state to 0 and mode to 1.
 */
package unnamed;

final class SessionStarter implements Action {
   private static int[] constants = null;
   public ShowSloganTask owner;

static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      // The result is always 0, because any value ANDed with 0 is 0.
      constants[0] = 0 & ~(1 << 1);
      constants[1] = 1;
   }

   public SessionStarter(ShowSloganTask owner) {
      this.owner = owner;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void execute() {
      String name = Game.messageScreen.layout.getText();
      // proceed only when the name's hash code is non-zero
      if(isZero(name.hashCode() == constants[0] ? 1 : 0)) {
         MessageSender.getInstance().sendText(name);
         SessionUtil.startSession(this.owner.owner.owner, name);
         Game.reset();
         this.owner.owner.owner.state = constants[0];
         this.owner.owner.owner.mode = constants[1];
      }

   }
}
