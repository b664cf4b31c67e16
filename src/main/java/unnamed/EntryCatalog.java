package unnamed;

import java.util.Vector;

/**
 * "Vật lý (nữ)": the menu of the eleven upgrade workers for one tier, as MagicSpellTable and
 * ItemListBuilder build it for the other parts. A tier n stands for band (n - 1) / 5 + 1 and grade
 * (n - 1) % 5; the first two arguments are the kind (1, physical) and the part (6).
 */
public class EntryCatalog implements Action {
    public int tier;

    public EntryCatalog(int tier) {
        this.tier = tier;
    }

    public static String getLabel() {
        return "Vật lý (nữ)";
    }

    public final void execute() {
        open(1, 6, 80, 115, this.tier);
    }

    /** Shows the eleven workers built for a kind, part, material pair and tier; tiers outside 1 to 25 give an empty menu. */
    static void open(int kind, int part, int material, int secondMaterial, int tier) {
        Vector entries = new Vector();
        if (tier >= 1 && tier <= 25) {
            int band = (tier - 1) / 5 + 1;
            int grade = (tier - 1) % 5;
            entries.addElement(new MenuItem(AutoSkillThread.getLabel(), new AutoSkillThread(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(CycleActionThreadAlt.getLabel(), new CycleActionThreadAlt(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(SlotCycleWorker.getLabel(), new SlotCycleWorker(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(AttackLoop.getLabel(), new AttackLoop(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(DebuffLoop.getLabel(), new DebuffLoop(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(OrderedStepWorker.getLabel(), new OrderedStepWorker(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(OrderedStepWorkerB.getLabel(), new OrderedStepWorkerB(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(ReduceStatThread.getLabel(), new ReduceStatThread(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(ReflectStatThread.getLabel(), new ReflectStatThread(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(RotationWorkerThread.getLabel(), new RotationWorkerThread(kind, part, material, secondMaterial, band, grade)));
            entries.addElement(new MenuItem(AltRotationWorkerThread.getLabel(), new AltRotationWorkerThread(kind, part, material, secondMaterial, band, grade)));
        }
        Game.menu.show(entries, 3);
        Game.dialog = null;
    }
}
