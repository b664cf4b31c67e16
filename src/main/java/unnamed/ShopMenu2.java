package unnamed;

import java.util.Vector;

public class ShopMenu2
        implements Action {
    public static long durationMs = 100L;

    public static void setf(int value) {
        durationMs = value;
    }

    @Override
    public final void execute() {
        Vector<MenuItem> items = new Vector<MenuItem>();

        items.addElement(new MenuItem(PowerModeThread.describeStatus(), new PowerModeThread()));
        items.addElement(new MenuItem(MagicModeThread.describeStatus(), new MagicModeThread()));
        items.addElement(new MenuItem(ItemModeThread.describeStatus(), new ItemModeThread()));
        items.addElement(new MenuItem(CounterModeThread.describeStatus(), new CounterModeThread()));
        items.addElement(new MenuItem(PenetrationToggle.statusText(), new PenetrationToggle()));
        items.addElement(new MenuItem(AttackBoostToggle.statusText(), new AttackBoostToggle()));
        items.addElement(new MenuItem(ManaReductionToggle.statusText(), new ManaReductionToggle()));
        items.addElement(new MenuItem(ItemReductionToggle.statusText(), new ItemReductionToggle()));
        items.addElement(new MenuItem(SendCycleThreadA.describeStatus(), new SendCycleThreadA()));
        items.addElement(new MenuItem(SendCycleThreadB.describeStatus(), new SendCycleThreadB()));
        items.addElement(new MenuItem(SendCycleThreadC.describeStatus(), new SendCycleThreadC()));

        Game.menu.show(items, 3);
        Game.dialog = null;
    }
}
