/*
 * Action that first sends the byte value 2 through MessageSender's sendByteT and then resets the
 * Board passed to its constructor.
 */
package unnamed;

final class ResetAction5 implements Action {
  
    private static int[] constants;

    static {
      initConstants();
    }
    
    private static void initConstants() {
      constants = new int[1];
      constants[0] = " ".length() << " ".length();
  }
  
  public Board target;

  public final void execute() {
    MessageSender.getInstance().sendByteT(constants[0]);
    this.target.reset();
  }

  public ResetAction5(Board target) {
    this.target = target;
  }
}
