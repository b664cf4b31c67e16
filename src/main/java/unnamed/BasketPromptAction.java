/*
 * Opens a Game.showConfirm dialog asking whether to put fashion items into the chest; confirming
 * runs BasketConfirmAction.
 */
package unnamed;

final class BasketPromptAction implements Action {
   public final void execute() {
      Game.showConfirm("Bạn muốn bỏ đồ thời trang vào rương không ?", new BasketConfirmAction(this));
   }

   public BasketPromptAction(Board minigame) {
   }
}
