package unnamed;

/**
 * "Giảm ma 9% or Tăng tấn công 9%" toggle of the auto forge menu (ShopMenu2, "Đập Auto"). Switched ON it forges the
 * item kept from the upgrade panel with the two kept stones, as the other forge toggles do, until
 * the server's text shows either target line or that the materials ran out.
 */
public final class SendCycleThreadA extends Thread implements Action {

    /** 0 is OFF, 1 is ON; shared by every instance. */
    public static int index;
    public static String[] labels = {"OFF", "ON"};

    public static String describeStatus() {
        return "Giảm ma 9% or Tăng tấn công 9%: " + labels[index];
    }

    public final void execute() {
        index = index + 1 >= labels.length ? 0 : index + 1;
        Game.closeMenu();
        if (index == 1) {
            start();
        }
    }

    public final void run() {
        while (index == 1) {
            if (!BonusApplier.sendForge()) {
                index = 0;
                break;
            }
            BonusApplier.pause(250L);
            String text = TextFetcher.errorText;
            if (text != null && (text.indexOf("Giảm st ma 9%") != -1 || text.indexOf("Tăng tấn công 9%") != -1)) {
                index = 0;
                Notifier.notify("Done \\n -Kestrel-");
            } else if (BonusApplier.outOfMaterials()) {
                index = 0;
            }
            GameContext.getInstance().request((byte) 4, true);
            BonusApplier.pause(ShopMenu2.durationMs);
        }
    }
}
