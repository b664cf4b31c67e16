package server;

import java.net.ServerSocket;

import game.Emulator;

import unnamed.CharacterScreen;
import unnamed.Game;
import unnamed.LoginScreen;
import unnamed.Manager;
import unnamed.MapScreen;
import unnamed.Notifier;

/**
 * Test helper: the stand-in server on free ports of this machine, and the player's way in
 * through the program's own screens (login screen, server list, character list, map).
 */
public final class Play {
    public static StandInServer server;
    static int listPort;

    /** Starts the stand-in (once) and points the client's "server" setting at its list port. */
    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            int port = freePort();
            server = new StandInServer("127.0.0.1", freePort());
            server.listen(port, true);
            server.listen(server.gamePort, false);
            listPort = port;
        }
        System.setProperty("server", "socket://127.0.0.1:" + listPort);
        Emulator.start();
        return server;
    }

    /** The stand-in's area of this class (its per-hero state). */
    public static <T> T area(Class<T> kind) {
        for (StandInServer.Area a : server.areas) {
            if (kind.isInstance(a)) {
                return kind.cast(a);
            }
        }
        return null;
    }

    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    public interface Condition {
        boolean holds();
    }

    /** Waits up to 20 s for the condition (a loaded machine is slow to log in); false if it never held. */
    public static boolean waitFor(Condition c) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            if (c.holds()) {
                return true;
            }
            Thread.sleep(50);
        }
        return c.holds();
    }

    /**
     * Whether a connection's reader (PacketReader) still runs. One whose socket was closed, still
     * ending, would close the next connection too: it reads the session's shared connected flag.
     */
    public static boolean readerAlive() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("unnamed.PacketReader")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types the account and password into the login screen and presses "Đăng nhập". */
    public static void login(String account, String password, int serverChoice) throws InterruptedException {
        waitFor(() -> !Notifier.busy && (unnamed.SocketSession.getInstance().isConnected() || !readerAlive()));
        LoginScreen screen = Manager.getInstance().screen;
        screen.account.setText(account);
        screen.password.setText(password);
        screen.server = serverChoice;
        screen.leftCommand.action.execute();
    }

    /** Logs in as the demo account through the server list and waits for the character list. */
    public static CharacterScreen characters() throws Exception {
        server();
        if (Manager.serverNames == null) {
            login("demo", "123456", 0);
            waitFor(() -> Manager.serverNames != null && Game.currentScreen instanceof LoginScreen
                    && !unnamed.SocketSession.getInstance().isConnected());
        }
        final Object before = Game.currentScreen;
        login("demo", "123456", 1);
        waitFor(() -> Game.currentScreen != before && Game.currentScreen instanceof CharacterScreen);
        return (CharacterScreen) Game.currentScreen;
    }

    /** Enters the map with the first character, once per test run. */
    public static void inWorld() throws Exception {
        server();
        if (Game.currentScreen instanceof MapScreen) {
            return;
        }
        CharacterScreen screen = characters();
        screen.selectedIndex = 0;
        screen.execute();
        waitFor(() -> Game.currentScreen instanceof MapScreen);
    }
}
