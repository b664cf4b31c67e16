package unnamed;

import java.util.Vector;

public class SequenceRunner extends Thread {
   private static int[] constants;
   public int index = SequenceRunner.constants[0];
   public Vector items = new Vector();

   static {
      initConstants();
   }

   public void advance() {
      this.index += constants[1];
      // This wraps the index by the list length. An empty nickList makes this modulo throw
      // ArithmeticException.
      this.index %= NickNameForm.nickList.length;
      Notifier.show(Game.player.label, NickNameForm.nickList[this.index], constants[2]);
      (MessageSender.getInstance()).sendUtfSimple(NickNameForm.nickList[this.index]);
      // This waits three seconds between sends.
      NickStore.pause(3000L);
   }

   public void run() {
      while(true) {
         // The flag is re-read on every pass, so toggling it takes effect without restarting the
         // thread.
         if(dashboard(NickStore.enabled?1:0)) {
            this.advance();
         }

         NickStore.pause(1L);
         "".length();
         if(((107 ^ 90) & ~(170 ^ 155)) > ((27 ^ 72) & ~(77 ^ 30))) {
            return;
         }
      }
   }

   private static boolean dashboard(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = (102 ^ 49) & ~(213 ^ 130);
      constants[1] = " ".length();
      constants[2] = ((23 ^ 58) << (" ".length() << " ".length()) ^ 139 + 17 - 119 + 136) << (" ".length() << " ".length());
   }
}
