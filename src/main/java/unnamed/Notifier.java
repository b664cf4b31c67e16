package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The game's notices and the bits of UI state that screens and helper threads share.
 * Short notices slide in as ScrollText banners at the top of the screen; a line said by (or
 * shown over) the player or a target stays below them for a given number of frames. The hub
 * calls update() once per frame and paint(g) after the scene, so the notices sit on top.
 */
public final class Notifier {

    /** Frames a line shown by showInfo stays up. */
    public static final int INFO_TICKS = 100;

    /** Banners on screen now; a ScrollText removes itself once its time is up. */
    public static Vector scrollTexts = new Vector();

    /** World channel lines (ScrollText), oldest first; WorldChannelScreen lists them. */
    public static Vector messages = new Vector();

    /** The line shown over someone: who it belongs to, its text and the frames left. */
    public static Object speaker;
    public static String speech;
    public static int speechTicks;

    /** Label of the destination or option chosen last in the travel and stat menus. */
    public static String title;

    /** A login is under way; the login screen sets it and DelayedStartTask clears it. */
    public static boolean busy;

    /** The socket of the current login is open. */
    public static boolean connected;

    /** Pixel height of the last TextBlock laid out. */
    public static int textHeight;

    /** Data of the server dialog on screen; cleared when it closes. */
    public static Object dialogData;

    /** The player asked to join a party, while the invitation is pending. */
    public static int pendingInviteId;

    /** The target chosen last from the target menu. */
    public static int selectedId;

    /** Walkable grid of the recorded grinding spot, and the tutorial/auto step reached. */
    public static byte[][] autoMap;
    public static int autoState;

    /** Layout state reset when the screen mode or orientation changes. */
    public static byte state;
    public static byte viewMode;
    public static byte defaultViewMode;

    /** Trace switches the travel reset turns off. */
    public static boolean logEnabled;
    public static boolean verbose;

    /** The quick-slot row the number keys use, and the entry the auto panel chose last. */
    public static int profileIndex;
    public static int current;

    /** The tab panel open now and the three fixed tabs. */
    public static Board currentScreen;
    public static Board firstTab;
    public static Board secondTab;
    public static Board thirdTab;

    /** Shows a short notice as a banner; helper threads call it from their own threads. */
    public static void notify(String text) {
        scrollTexts.addElement(new ScrollText(text));
    }

    /**
     * Shows content over who for the given number of frames; a newer line replaces the one up.
     * The content is a text, or an item template whose name is shown.
     */
    public static void show(Object who, Object content, int duration) {
        String line = null;
        if (content instanceof String) {
            line = (String) content;
        } else if (content instanceof ActorState) {
            line = ((ActorState) content).name;
        }
        if (line == null) {
            return;
        }
        speaker = who;
        speech = line;
        speechTicks = duration;
    }

    /** Shows the name of a selected object over it. */
    public static void showInfo(String name, Object subject) {
        show(subject, name, INFO_TICKS);
    }

    /**
     * RefreshHandler ("Xuống Ngựa") calls it on the hub's notifier: getting off is the ride order
     * again for the mount ridden now; the server answers with the player's new mount state.
     * Nothing is sent while the player rides nothing.
     */
    public void refresh() {
        if (Game.player != null && Game.player.mountId > -1) {
            MessageSender.getInstance().sendShortByteF(Game.player.mountId, 0);
        }
    }

    /** Lists items in the hub's menu; an empty list shows nothing. */
    public static void showItems(Object owner, int kind, Vector items) {
        if (items.size() > 0) {
            Game.menu.show(items, kind);
        }
    }

    /**
     * Called by ConnectTask once the socket is open and the opening packet is out. The login this
     * connection carries is the one MachineIdentifier kept, so the session takes its name now.
     */
    public static void onConnected() {
        connected = true;
        if (Game.session != null) {
            Game.session.userName = MachineIdentifier.userName;
        }
    }

    /**
     * Opens the top-up popup: card serial and code fields (CardScreen) and a command that sends
     * them with the account name. kind tells which currency the card buys.
     */
    public static void openPayment(Session owner, int kind, String label, String title) {
        int width = 160;
        int height = 110;
        int x = (Game.screenWidth - width) / 2;
        int y = (Game.screenHeight - height) / 2;
        FlagHolder serial = new FlagHolder();
        serial.x = 60;
        serial.y = 24;
        serial.width = 90;
        serial.focused = true;
        FlagHolder code = new FlagHolder();
        code.x = 60;
        code.y = 59;
        code.width = 90;
        PopupScreen popup = PopupScreen.getInstance();
        popup.initLayout(x, y, width, height, title, new MenuItem(label,
                new SendTopupInfoTask(owner, kind, Game.session.userName, code, serial)));
        popup.controls = new CardScreen(owner, serial, code);
        popup.activeInput = serial;
        popup.show();
    }

    /** Moves the banners on and counts down the line over someone. */
    public static void update() {
        for (int i = scrollTexts.size() - 1; i >= 0; i--) {
            if (i < scrollTexts.size()) {
                ((ScrollText) scrollTexts.elementAt(i)).tick();
            }
        }
        if (speechTicks > 0) {
            speechTicks--;
            if (speechTicks == 0) {
                speaker = null;
                speech = null;
            }
        }
    }

    /** Draws the banners, then the line over someone below them, prefixed with its owner's name. */
    public static void paint(Graphics g) {
        int bottom = 0;
        for (int i = 0; i < scrollTexts.size(); i++) {
            ScrollText banner = (ScrollText) scrollTexts.elementAt(i);
            banner.draw(g);
            bottom = Math.max(bottom, banner.lines.length * Fonts.normal.getHeight());
        }
        String line = speech;
        if (line != null) {
            Object who = speaker;
            if (who instanceof GameObject && ((GameObject) who).name != null) {
                line = ((GameObject) who).name + ": " + line;
            } else if (who instanceof String) {
                line = (String) who + ": " + line;
            }
            Fonts.normal.drawString(g, line, Game.screenWidth / 2, bottom + 4, 2);
        }
    }
}
