package unnamed;

/**
 * "Xuyên giáp 5%" refine toggle of the weapon menus (SwordMenu, GreatBladeMenu,
 * BrushMenu, HammerMenu, BowMenu). Switched ON it refines the item
 * chosen in the upgrade panel, pass after pass, until the item shows the target line, the
 * materials run out, or it is switched OFF.
 */
public final class CycleWorker extends Thread implements Action {

    /** 0 is OFF, 1 is ON; shared by every instance. */
    public static int cursor;
    public static String[] labels = {"OFF", "ON"};

    /** The unit sent in the setup, the two materials, the setup form (1-6) and the level. */
    public final int unitId, slot, count, stage, level;

    public CycleWorker(int unitId, int slot, int count, int stage, int level) {
        this.unitId = unitId;
        this.slot = slot;
        this.count = count;
        this.stage = stage;
        this.level = level;
    }

    public static String describe() {
        return "Xuyên giáp 5%: " + labels[cursor];
    }

    public final void execute() {
        cursor = cursor + 1 >= labels.length ? 0 : cursor + 1;
        Game.closeMenu();
        // Only the switch to ON starts the thread; OFF lets run() leave its loop.
        if (cursor == 1) {
            TextFetcher.loadedFlag = true;
            start();
        }
    }

    public final void run() {
        while (cursor == 1 && TextFetcher.loadedFlag) {
            BonusApplier.sendWeaponSetup(unitId, stage, level);
            if (BonusApplier.refinePass(slot, count, BonusApplier.PIERCE, null)) {
                cursor = 0;
            }
            BonusApplier.pause(300L);
        }
    }
}
