package unnamed;

/**
 * Applies a slogan the player has just sent (SessionStarter, from "Đặt slogan" in the clan menu)
 * to the clan panel it was set from.
 */
public final class SessionUtil {
    public static void startSession(ClanPanel panel, String slogan) {
        panel.slogan = slogan;
        panel.refresh();
        // The slogan box has done its work.
        Game.closeDialog();
    }
}
