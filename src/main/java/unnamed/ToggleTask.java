/*
 * Action that inverts AutoController.enabled each time it runs. The controller passed in is not
 * stored.
 */
package unnamed;

final class ToggleTask implements Action
{
    private static int[] constants;
    
    private static void initConstants() {
        final int[] array = new int[2];
        array[0] = 0;
        array[1] = 1;
        ToggleTask.constants = array;
    }
    
    public ToggleTask(final AutoController controller) {}
    
    public final void execute() {
        // When the flag is true it maps to constants[0]=0, and when false to constants[1]=1, so
        // the result is always the negation.
        AutoController.enabled = ((isNonZero(AutoController.enabled ? 1 : 0) ? ToggleTask.constants[0] : ToggleTask.constants[1]) & 0x1) != 0x0;
    }
    
    static {
        initConstants();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
