/*
 * Runs when the player picks an item to feed a pet. It refreshes the board and does nothing while
 * the board reports busy. Otherwise it resolves the board's selected index to an inventory item
 * and shows a confirmation whose PetFeedAction does the feeding. The slot field selects the
 * lookup: -1 indexes the whole inventory directly, and any other value counts only items whose
 * template mpBonus equals slot.
 */
package unnamed;

final class ConfirmFeedAction implements Action {
   public final int slot;
   public final Board canvas;
   private static int[] constants = new int[2];

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int flag) {
      return flag != 0;
   }

   public final void execute() {
      this.canvas.update();
      if (!isNonZero(Board.isBusy(this.canvas) ? 1 : 0)) {
         // Starts at 0 and counts matching items passed over until the selected one is reached.
         int matchIndex = constants[0];
         Packet2 selected = null;
         // with a category, the selected index counts only the items of that category
         if (isNotEqual(this.slot, constants[1])) {
            int count = Player.inventory.size();

            for(int i = constants[0]; !isGreaterOrEqual(i, count); ++i) {
               Packet2 candidate;
               // Example: with selectedIndex 2, non-matching items are skipped and the third item
               // whose template mpBonus equals slot is chosen.
               if (isEqual(Painter2.getTemplate((int)(candidate = (Packet2)Player.inventory.elementAt(i)).templateId).mpBonus, this.slot)) {
                  if (!isEqual(matchIndex, this.canvas.selectedIndex)) {
                     ++matchIndex;
                     continue;
                  }

                  selected = candidate;
                  break;
               }
            }
         } else {
            selected = (Packet2)Player.inventory.elementAt(this.canvas.selectedIndex);
         }

         ItemTemplate template = Painter2.getTemplate((int)selected.templateId);
         String prompt = "Bạn có muốn cho thú cưng ăn vật phẩm này không?";
         Game.showConfirm("Bạn có muốn cho thú cưng ăn vật phẩm này không?", new PetFeedAction(this, template, selected));
      }
   }

   public ConfirmFeedAction(Board canvas, int slot) {
      this.canvas = canvas;
      this.slot = slot;
   }

   private static void initConstants() {
      constants[0] = (0x40 ^ 0x5E ^ " ".length()) << " ".length() & ~(0x57 ^ 0x63 ^ 0x0A);
      // -1 is the value of slot that means no category filter.
      constants[1] = -" ".length();
   }

   static {
      initConstants();
   }
}
