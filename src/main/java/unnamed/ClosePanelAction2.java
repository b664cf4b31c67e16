/*
 * Action that closes the current panel through the Manager singleton.
 */
package unnamed;

final class ClosePanelAction2 implements Action {
   public final void execute() {
      Manager.getInstance().closePanel();
   }

   public ClosePanelAction2(NestedMenuAction action) {
   }
}
