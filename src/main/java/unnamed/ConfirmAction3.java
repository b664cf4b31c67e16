/*
 * Action that shows a confirmation dialog built from the item's info name and price; confirming
 * runs a SelectItemAction, which reaches the list again through this action's parent.
 */
package unnamed;

final class ConfirmAction3 implements Action {
   public final Packet2 item;
   public final PagedListAction parent;

   public final void execute() {
      Game.showConfirm(new StringBuffer("").append(this.item.getInfo().name).append("").append(this.item.price).append(" không?").toString(), new SelectItemAction(this));
   }

   public ConfirmAction3(PagedListAction parent, Packet2 item) {
      this.parent = parent;
      this.item = item;
   }
}
