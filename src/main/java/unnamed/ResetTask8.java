package unnamed;

public class ResetTask8
  implements Action
{
  private static int[] constants;
  
  private static void initConstants()
  {
    constants = new int[1];
    constants[0] = -(0x84 ^ 0x94);
  }
  
  public final void execute()
  {
    // Sends the fixed value -16 (constants[0]) through sendByteFlush.
    MessageSender.getInstance().sendByteFlush(constants[0]);
  }
  
  static
  {
    initConstants();
  }
}
