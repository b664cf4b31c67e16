/*
 * Sends the item's width, cast to int, through MessageSender.sendByteC, then calls Game.reset.
 */
package unnamed;

final class ConsumeAction implements Action {
   public final ActorState item;

   public ConsumeAction(Board owner, ActorState item) {
      this.item = item;
   }

   @Override
   public final void execute() {
      MessageSender.getInstance().sendByteC((int) this.item.width);
      Game.reset();
   }
}
