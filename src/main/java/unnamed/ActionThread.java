package unnamed;

/**
 * "Giảm ma 9% or Giảm vật 9%" refine toggle of the weapon menus (SwordMenu, GreatBladeMenu,
 * BrushMenu, HammerMenu, BowMenu). Switched ON it refines the item
 * chosen in the upgrade panel, pass after pass, until the item shows the target line, the
 * materials run out, or it is switched OFF.
 */
public final class ActionThread extends Thread implements Action {

    /** 0 is OFF, 1 is ON; shared by every instance. */
    public static int index;
    public static String[] labels = {"OFF", "ON"};

    /** The unit sent in the setup, the two materials, the setup form (1-6) and the level. */
    public final int unitId, slot, count, stage, level;

    public ActionThread(int unitId, int slot, int count, int stage, int level) {
        this.unitId = unitId;
        this.slot = slot;
        this.count = count;
        this.stage = stage;
        this.level = level;
    }

    public static String getLabel() {
        return "Giảm ma 9% or Giảm vật 9%: " + labels[index];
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
            BonusApplier.sendWeaponSetup(unitId, stage, level);
            if (BonusApplier.refinePass(slot, count, BonusApplier.MAGIC_9, BonusApplier.PHYSICAL_9)) {
                index = 0;
            }
            BonusApplier.pause(300L);
        }
    }
}
