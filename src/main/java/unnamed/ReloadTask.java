package unnamed;

final class ReloadTask implements Action {

   public final void execute() {
      Game.refresh();
   }

    /**
     * The argument is unused. run always calls Game.refresh.
     */
    public ReloadTask(OpenConfirmTask openConfirmTask) {
    }
}
