package unnamed;

/**
 * Sends the npc's width, widened to int, through MessageSender.sendByteC, then closes the dialog.
 */
final class ShowInfoAction implements Action {
   public final ActorState npc;

   public ShowInfoAction(Screen screen, ActorState npc) {
      this.npc = npc;
   }

   @Override
   public final void execute() {
      MessageSender.getInstance().sendByteC((int)this.npc.width);
      Game.closeDialog();
   }
}
