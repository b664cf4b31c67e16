package unnamed;

final class ReloadTask implements Action {

   public final void execute() {
      Game.reload();
   }

    /**
     * The argument is unused. run always calls Game.reload.
     */
    public ReloadTask(OpenConfirmTask openConfirmTask) {
    }
}
