/*
 * Background thread that, while GameSettings.enabled is true, cycles through TipData.messages.
 * Each step advances the index by one and wraps it with the array length. It shows the message
 * through Notifier with the value 100, sends it through MessageSender, and then sleeps 3000 inside
 * nextTip before the loop's own sleep of 1.
 */
package unnamed;

import java.util.Vector;

public class TipRotator2 extends Thread {
   /**
    * Starts at 0, so the first tip shown is index 1 unless the array holds a single message.
    */
   public int tipIndex = constants[0];
   public Vector tips = new Vector();
   private static int[] constants;

   private static boolean isNonZero(int flag) {
      return flag != 0;
   }

   static {
      initConstants();
   }

   public void run() {
      while(true) {
         if (isNonZero(GameSettings.enabled ? 1 : 0)) {
            this.nextTip();
         }

         DecodeUtil.sleep(1L);
         // 4 > 4 is never true, so the loop does not leave through this break.
         if (1 << " ".length() << " ".length() > 1 << " ".length() << " ".length()) {
            break;
         }
      }

   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = (0x77 ^ 0x72 ^ " ".length() << " ".length()) << " ".length() & ~(0x55 ^ 0x5D ^ 0x06);
      constants[1] = " ".length();
      constants[2] = (0x9E ^ 0xB5 ^ " ".length() << " ".length() << " ".length() ^ 0x36) << " ".length() << " ".length();
   }

   public void nextTip() {
      this.tipIndex += constants[1];
      this.tipIndex %= TipData.messages.length;
      Notifier.show(Game.player, TipData.messages[this.tipIndex], constants[2]);
      MessageSender.getInstance().sendUtfSimple(TipData.messages[this.tipIndex]);
      DecodeUtil.sleep(3000L);
   }
}
