package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Runs the first screen: keeps the server list (received in ServerListPacket and kept in the
 * record store "nqshIP"), shows the login screen and starts the login. Logout and the connection
 * errors come back here (show, reset, close).
 */
public final class Manager {
    public static Manager instance;
    /** The received server list, one entry per index: shown name, port and host. Null before one arrived. */
    public static String[] serverNames;
    public static short[] serverShorts;
    public static String[] serverLabels;
    /** The chosen entry of the server list; -1 while the configured server (the setting "server") is used. */
    public static int activeIndex = -1;

    public final LoginScreen screen = new LoginScreen(this);

    private Manager() {
        loadServers();
    }

    public static Manager getInstance() {
        if (instance == null) {
            instance = new Manager();
        }
        return instance;
    }

    /** Reads the list that ServerListPacket stored: a count byte, then per entry a name, a port and a host. */
    private static void loadServers() {
        byte[] data = RecordStoreUtil2.readRecord("nqshIP");
        if (data == null) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            int count = in.readUnsignedByte();
            String[] names = new String[count];
            short[] ports = new short[count];
            String[] hosts = new String[count];
            for (int i = 0; i < count; ++i) {
                names[i] = in.readUTF();
                ports[i] = in.readShort();
                hosts[i] = in.readUTF();
            }
            serverNames = names;
            serverShorts = ports;
            serverLabels = hosts;
        } catch (Exception e) {
            // A damaged record leaves the configured server only.
        }
    }

    /** The number of choices on the login screen: the configured server, then the received list. */
    public static int serverCount() {
        return 1 + (serverNames == null ? 0 : serverNames.length);
    }

    public static String serverName(int choice) {
        if (choice <= 0 || serverNames == null || choice > serverNames.length) {
            return "Mặc định";
        }
        return serverNames[choice - 1];
    }

    /** The address of the chosen list entry, or null when the configured server is chosen. */
    public static String selectedAddress() {
        if (activeIndex < 0 || serverLabels == null || activeIndex >= serverLabels.length) {
            return null;
        }
        return "socket://" + serverLabels[activeIndex] + ":" + (serverShorts[activeIndex] & 0xFFFF);
    }

    /** Shows the login screen. */
    public void show() {
        Game.hideWaiting();
        this.screen.show();
    }

    /** Back to the login screen after a logout or a lost connection; the password is asked again. */
    public void reset() {
        Notifier.busy = false;
        this.screen.password.clear();
        this.closePanel();
        this.show();
    }

    /** After the game has been shut down from a menu. */
    public void close() {
        this.reset();
    }

    /** Closes the server choice, if it is open, and any box over the login screen. */
    public void closePanel() {
        Game.closeMenu();
        Game.closeDialog();
    }

    /** "Đăng nhập": connects and sends the account and password (DelayedStartTask). */
    public void handleAction() {
        if (Notifier.busy) {
            return;
        }
        String account = this.screen.account.getText().trim();
        String password = this.screen.password.getText();
        if (account.length() == 0 || password.length() == 0) {
            Game.showMessage("Bạn chưa nhập tài khoản hoặc mật khẩu");
            return;
        }
        activeIndex = this.screen.server - 1;
        Notifier.busy = true;
        Game.showWaiting("Đang kết nối..", false);
        new Thread(new DelayedStartTask(this.screen, account, password)).start();
    }
}
