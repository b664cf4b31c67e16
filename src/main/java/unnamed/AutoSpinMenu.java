/*
 * Opens a three-entry menu in which each item carries an IndexStepper of type 0, 1 or 2. The third
 * entry's label switches between stop and start wording, depending on whether SpinWorker.index is
 * non-zero.
 */
package unnamed;

import java.util.Vector;

public class AutoSpinMenu implements Action {
    public Form3 screen;
    private static int[] itemTypes;
    public static String autoLabel;
    
    private static boolean isNonZero(int i) {
        return i != 0;
    }
    
    public static String getAutoLabel() {
        if (isNonZero(SpinWorker.index))
            return "Dừng Auto";
        else
            return "Auto quay";
    }
    
    private static void initConstants() {
        itemTypes = new int[3];
        itemTypes[0] = 0;
        itemTypes[1] = 1;
        itemTypes[2] = 2;
    }
    
    /**
     * The third label is read again here rather than taken from autoLabel, so each opening shows
     * the current SpinWorker.index state. The static block must have filled itemTypes before this
     * runs.
     */
    public void execute() {
        Vector<MenuItem> label = new Vector<MenuItem>();
        label.addElement(new MenuItem("Auto quay + mua vé thường",
                new IndexStepper(itemTypes[0])));
        label.addElement(new MenuItem("Auto quay + mua vé đặc biệt", 
                new IndexStepper(itemTypes[1])));
        label.addElement(new MenuItem(getAutoLabel(),
                new IndexStepper(itemTypes[2])));
        Game.menu.show(label, itemTypes[0]);
    }
    
    public AutoSpinMenu(Form3 screen) {
        this.screen = screen;
    }
    
    static {
        initConstants();
        autoLabel = getAutoLabel();
    }
}
