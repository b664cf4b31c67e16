package unnamed;

public class CommandTrigger implements Action {

   private static int[] constants;


   public final void execute() {
      MessageSender.getInstance().sendByteFlush(constants[0]);
   }

   private static void initConstants() {
      constants = new int[1];
      // The value is fixed at class load; each perform sends this same byte.
      constants[0] = -(87 ^ 52 ^ 198 ^ 169);
   }

   static {
      initConstants();
   }
}
