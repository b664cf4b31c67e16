/*
 * Asks the same chest question as BasketPromptAction, but confirming runs BasketConfirmAltAction,
 * which sends byte 2 instead of 1.
 */
package unnamed;

final class BasketPromptAltAction implements Action {
   public final void execute() {
      Game.showConfirm("Bạn muốn bỏ đồ thời trang vào rương không ?", new BasketConfirmAltAction(this));
   }

   public BasketPromptAltAction(Board minigame) {
   }
}
