package unnamed;

/**
 * "Phản st 9%" refine toggle of the equipment menus (SpellListBuilder,
 * ItemListBuilder). Switched ON it refines the item
 * chosen in the upgrade panel, pass after pass, until the item shows the target line, the
 * materials run out, or it is switched OFF.
 */
public final class RotationWorkerThread extends Thread implements Action {

    /** 0 is OFF, 1 is ON; shared by every instance. */
    public static int index;
    public static String[] labels = {"OFF", "ON"};

    /** Values for the refine menu's options 3, 6, 5 and 4, and the two materials. */
    public final int kind, part, material, secondMaterial, mode, grade;

    public RotationWorkerThread(int kind, int part, int material, int secondMaterial, int mode, int grade) {
        this.kind = kind;
        this.part = part;
        this.material = material;
        this.secondMaterial = secondMaterial;
        this.mode = mode;
        this.grade = grade;
    }

    public static String getLabel() {
        return "Phản st 9%: " + labels[index];
    }

    public final void execute() {
        index = index + 1 >= labels.length ? 0 : index + 1;
        Game.closeMenu();
        // Only the switch to ON starts the thread; OFF lets run() leave its loop.
        if (index == 1) {
            TextFetcher.loadedFlag = true;
            start();
        }
    }

    public final void run() {
        while (index == 1 && TextFetcher.loadedFlag) {
            BonusApplier.sendEquipmentSetup(kind, part, mode, grade);
            if (BonusApplier.refinePass(material, secondMaterial, BonusApplier.REFLECT_9, null)) {
                index = 0;
            }
            BonusApplier.pause(300L);
        }
    }
}
