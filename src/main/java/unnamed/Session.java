package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The session of the logged-in account: its name and what the server sent for the screens (the
 * bag, the entries menus name by icon, the values of a value menu). The same object is the
 * socket's handler: SocketSession hands it every incoming packet through onMessage.
 * The player's character and its target are Game.player's; the sends go through
 * MessageSender.
 */
public class Session {

    /** The account name of this login; Notifier.onConnected sets it when the socket opens. */
    public String userName;

    /** The account's id on the server, from its login reply. */
    public int userId;

    /** The bag, in slot order (Packet2 items). */
    public Vector items = new Vector();

    /** Templates by icon index; menus show their names. */
    public ActorState[] entries = new ActorState[0];

    /** Set while the view is being switched. */
    public boolean busy;

    /** Set while a request waits for the server's answer ("Xin chờ"). */
    public boolean waiting;

    /** Map position to return to when a waiting request is dropped: x << 16 | y (World.setPosition). */
    public int savedPosition;

    /** Last id handed out by nextId. */
    public int lastId;

    /** The values the server sent with its last value menu. */
    public short[] values;

    public void setValues(short[] values) {
        this.values = values;
    }

    /**
     * The server's answer to a card top-up: the address of its payment page. The page opens and
     * the game ends, as the top-up notice says it will.
     */
    public void submit(String token) {
        new UrlOpenTask(this, token).execute();
    }

    /**
     * A fresh code for a request, so its answer can be matched; it goes out as text
     * (ApplyPurchaseAction, and AutoPlayThread repeats it).
     */
    public String nextId() {
        return String.valueOf(++this.lastId);
    }

    /** Starts the screens afresh: no pending input, nothing waiting. */
    public void reset() {
        Game.reset();
        this.waiting = false;
        this.busy = false;
    }

    /** Ends the session: closes the connection and drops what the server sent. */
    public void shutdown() {
        SocketSession.getInstance().disconnect();
        this.items.removeAllElements();
        this.entries = new ActorState[0];
        this.values = null;
        this.userName = null;
    }

    /** The connection dropped after it was up: back to a clean state, and say so. */
    public void onDisconnected() {
        Notifier.connected = false;
        Game.cleanup();
        Game.showMessage("Mất kết nối với máy chủ.");
    }

    /** The connection could not be made (PacketReader, or ConnectionCloser after 20 s). */
    public void onConnectFailed() {
        Notifier.connected = false;
        Notifier.busy = false;
        Game.hideWaiting();
        Game.showMessage("Không kết nối được với máy chủ.");
    }

    public void onTimeout() {
        onConnectFailed();
    }

    /**
     * PacketReader hands each decoded packet here. The layouts are the stand-in server's
     * (stubs/server/StandInServer), written together with this handler:
     * -26 a text from the server; 2 the server list; 3 the login is accepted (int account id,
     * UTF account); 4 the characters (byte n, n x {short id, UTF name, short level, boolean
     * deleted}, then the create panel's grid: byte rows, per row byte n x {UTF name, byte value});
     * 6 the character enters the map (short id, UTF name, short level, int money, short map,
     * short width, short height, short x, short y); 7 an object appears (byte kind 0 monster,
     * 1 NPC, 2 player, short id, UTF name, short x, short y); 8 it moves (short id, short x,
     * short y); 9 it leaves (short id).
     */
    public void onMessage(DataPacket packet) throws IOException {
        DataInputStream in = packet.getInput();
        switch (packet.type) {
            case -26: {
                String text = in.readUTF();
                TextFetcher.errorText = text;
                Notifier.busy = false;
                Game.hideWaiting();
                Game.showMessage(text);
                break;
            }
            case 2: {
                String[] names = new String[in.readUnsignedByte()];
                short[] ports = new short[names.length];
                String[] hosts = new String[names.length];
                for (int i = 0; i < names.length; i++) {
                    names[i] = in.readUTF();
                    ports[i] = in.readShort();
                    hosts[i] = in.readUTF();
                }
                new ServerListPacket(null, names, ports, hosts).execute();
                // The list server hangs up; the login screen offers the new servers.
                Manager.getInstance().reset();
                break;
            }
            case 3:
                this.userId = in.readInt();
                this.userName = in.readUTF();
                break;
            case 4:
                this.readCharacters(in);
                break;
            case 6:
                this.enterWorld(in);
                break;
            case 7: {
                byte kind = in.readByte();
                short id = in.readShort();
                String name = in.readUTF();
                short x = in.readShort();
                short y = in.readShort();
                GameObject object = kind == 1 ? (GameObject) new Npc(id, name, x, y)
                        : kind == 2 ? (GameObject) new Player() : (GameObject) new Creature();
                object.id = id;
                object.name = name;
                object.x = x;
                object.y = y;
                if (Game.world != null) {
                    Game.world.add(object);
                }
                break;
            }
            case 8: {
                GameObject object = Game.world == null ? null : Game.world.findObject(in.readShort());
                if (object instanceof Actor2) {
                    ((Actor2) object).moveTo(in.readShort(), in.readShort());
                }
                break;
            }
            case 9:
                if (Game.world != null) {
                    Game.world.remove(in.readShort());
                }
                break;
            default:
                break;
        }
    }

    private void readCharacters(DataInputStream in) throws IOException {
        CharacterScreen screen = new CharacterScreen();
        screen.characters = new Player[in.readUnsignedByte()];
        for (int i = 0; i < screen.characters.length; i++) {
            Player p = new Player();
            p.id = in.readShort();
            p.name = in.readUTF();
            p.level = (byte) in.readShort();
            p.dead = in.readBoolean();
            screen.characters[i] = p;
        }
        LocalizedName[][] grid = new LocalizedName[in.readUnsignedByte()][];
        for (int r = 0; r < grid.length; r++) {
            grid[r] = new LocalizedName[in.readUnsignedByte()];
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = new LocalizedName();
                grid[r][c].name = in.readUTF();
                grid[r][c].value = in.readByte();
            }
        }
        CharacterPanel.grid = grid;
        screen.buttons.addElement(new MenuItem("Vào game", screen));
        screen.buttons.addElement(new MenuItem("Tạo", new CharacterPanel()));
        screen.buttons.addElement(new MenuItem("Xóa", new CharacterActionHandler(screen)));
        screen.buttons.addElement(new MenuItem("Khôi phục", new CharacterActionHandler(screen)));
        screen.buttons.addElement(new MenuItem("Thoát", new ExitAction2(screen)));
        Notifier.busy = false;
        Game.hideWaiting();
        screen.show();
    }

    private void enterWorld(DataInputStream in) throws IOException {
        Player p = new Player();
        p.id = in.readShort();
        p.name = in.readUTF();
        p.level = (byte) in.readShort();
        p.money = in.readInt();
        World world = new World();
        world.setMap(in.readShort(), in.readShort(), in.readShort());
        p.x = in.readShort();
        p.y = in.readShort();
        world.setPlayer(p);
        Game.world = world;
        Game.hideWaiting();
        MapScreen screen = new MapScreen();
        Game.gameScreen = screen;
        screen.show();
    }
}
