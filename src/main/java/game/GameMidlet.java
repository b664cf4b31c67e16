package game;

import ixtatec.microedition.midlet.MiDlet;

import unnamed.Action;
import unnamed.Game;
import unnamed.GameStore;

/**
 * The MIDlet: builds the game canvas on the first start and shows it.
 */
public class GameMidlet extends MiDlet
{
    public static GameMidlet instance;
    // Sent with the login; a JAD may set them, otherwise these defaults are used.
    public static String version;
    public static String clientVersion;
    public static String clientBuild;
    public static String deviceId;
    // Where "Đăng ký" on the login screen sends its SMS; a JAD or a system property sets it.
    public static String smsNumber;

    public GameMidlet() {
        instance = this;
        version = property("MIDlet-Version", "1.0.0");
        clientVersion = property("Client-Version", version);
        clientBuild = property("Client-Build", "1");
        deviceId = property("microedition.platform", "j2me");
        smsNumber = property("SMS-Register", "");
    }

    private String property(String name, String fallback) {
        String value = this.getAppProperty(name);
        if (value == null) {
            value = System.getProperty(name);
        }
        return value == null ? fallback : value;
    }

    protected void startApp() {
        if (Game.instance == null) {
            new Game();
            // The helper's store; it starts the tip thread (TipRotator), which says the lines
            // while "Tên Nick Rồng STH" is on (OptionMenu2).
            GameStore.getInstance();
        }
        d.setCurrent(Game.instance);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        if (Game.instance != null) {
            Game.instance.destroy();
        }
    }

    // The send blocks, so it runs on its own thread; one of the two actions reports the outcome.
    public static void sendSms(String payload, String address, Action onSuccess, Action onFailure) {
        new Thread(new SmsSender(address, payload, onSuccess, onFailure)).start();
    }

    public void update() {
        Game.instance.repaint();
    }
}
