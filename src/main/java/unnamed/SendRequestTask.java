/*
 * Sends the screen's requestType and the stored value through the MessageSender singleton, then
 * closes the dialog and shows a fixed message.
 */
package unnamed;

final class SendRequestTask implements Action {
   public GameScreen screen;
   public final int value;

   public final void execute() {
      MessageSender.getInstance().sendByteShort(this.screen.requestType, this.value);
      Game.closeDialog();
      Game.showMessage("Xin chờ");
   }

   public SendRequestTask(GameScreen screen, int value) {
      this.screen = screen;
      this.value = value;
   }
}
