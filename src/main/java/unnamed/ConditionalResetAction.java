/*
 * Action that calls Game.refresh only while Manager.activeIndex is not -1. The Manager passed to
 * the constructor is not kept.
 */
package unnamed;

final class ConditionalResetAction implements Action
{
    
    private static int[] constants;

    static {
      initConstants();
    }
    
    private static void initConstants() {
      constants = new int[1];
      constants[0] = -" ".length();
  }
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

  public ConditionalResetAction(Manager player) {
    }

    public final void execute()
  {
    if (isNotEqual(Manager.activeIndex, constants[0]))
      Game.refresh();
  }
}
