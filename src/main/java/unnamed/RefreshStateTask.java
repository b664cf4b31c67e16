/*
 * Closes a Form3, marks it as not showing, and then rebuilds its items, labels and values, in that
 * order, through Form3's static builders, each of which is given the whole form.
 */
package unnamed;

final class RefreshStateTask implements Action {

   public Form3 state;
   private static int[] constants;


   public RefreshStateTask(Form3 state) {
      this.state = state;
   }

   public final void execute() {
      this.state.dismiss();
      this.state.showing = (constants[0] & 1) != 0;
      this.state.items = Form3.buildItems(this.state);
      this.state.labels = Form3.buildLabels(this.state);
      this.state.values = Form3.buildValues(this.state);
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }
}
