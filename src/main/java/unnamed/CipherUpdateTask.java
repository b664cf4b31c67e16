/*
 * Deferred action that, when run, passes its stored offset and the last two bytes of its data
 * array to the target's applyUpdate.
 */
package unnamed;

final class CipherUpdateTask implements Action {
   private static int[] CONSTANTS;
   public Notifier target;
   public final int offset;
   public final byte[] data;

   public final void execute() {
      int lastOffset = CONSTANTS[0];
      int secondLastOffset = CONSTANTS[1];
      // With the constants 1 and 2, a data array of length 5 passes data[4] and then data[3]. An
      // array shorter than two bytes throws ArrayIndexOutOfBoundsException.
      this.target.applyUpdate(this.offset, this.data[this.data.length - lastOffset], this.data[this.data.length - secondLastOffset]);
   }

   public CipherUpdateTask(Notifier target, int offset, byte[] data) {
      this.target = target;
      this.offset = offset;
      this.data = data;
   }

   private static void initConstants() {
      CONSTANTS = new int[2];
      CONSTANTS[0] = 1;
      CONSTANTS[1] = 2;
   }

   static {
      initConstants();
   }
}
