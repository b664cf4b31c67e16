// Stand-in for the game server, which is not rebuilt. It speaks the client's protocol on this
// machine (the plain key handshake, cmd -40, then XOR-framed packets; see Link), keeps a small
// state per account in memory and answers the commands that the client's jobs send. The replies
// are the ones the client's Session reads (see Session.onMessage for their layouts).
//
// Start it with: java -cp target/classes server.StandInServer
// Settings (system properties): port (the list gateway, default 19128, where the client's
// "server" setting points), gamePort (default 19129) and host (what the server list names,
// default 127.0.0.1: this machine).
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {
    // Server to client commands (Session.onMessage reads them).
    static final int MESSAGE = -26;
    static final int SERVER_LIST = 2;
    static final int LOGIN_OK = 3;
    static final int CHARACTERS = 4;
    static final int ENTER_WORLD = 6;
    static final int ADD_OBJECT = 7;
    static final int MOVE_OBJECT = 8;
    static final int REMOVE_OBJECT = 9;
    // Client to server: a one-byte order (sendByteFlush); LEAVE_CODE takes the character out of the map.
    static final int LEAVE_MAP = 112;
    static final int LEAVE_CODE = -11;

    /**
     * The commands of each area of jobs beyond the login; Client.handle asks them in turn and
     * the first that knows the command answers it. Each area keeps its state in Hero/Account or
     * in its own fields.
     */
    interface Area {
        boolean handle(Client client, byte cmd, DataInputStream in) throws IOException;

        /** The hero has just entered the map: send what the area's screens need from the start. */
        default void entered(Client client) throws IOException {
        }
    }

    final Area[] areas = {new HelperArea(), new TopupArea(), new WorldArea(), new CombatArea(), new SocialArea(), new ShopArea(), new ItemsArea()};

    public final Map<String, Account> accounts = new HashMap<>();
    final String host;
    final int gamePort;
    final List<ServerSocket> sockets = new ArrayList<>();
    /** The connections open now (hangUp). */
    final List<Link> links = new ArrayList<>();
    int nextId = 1000;

    /** One account and its characters. */
    public static final class Account {
        final String name;
        final String password;
        public final List<Hero> heroes = new ArrayList<>();

        Account(String name, String password) {
            this.name = name;
            this.password = password;
        }
    }

    /** A character of an account, with where it stands and what it holds. */
    public static final class Hero {
        final short id;
        public final String name;
        final byte look;
        public short level = 1;
        public boolean deleted;
        public int money = 1000;
        public short x = 120;
        public short y = 120;

        Hero(short id, String name, byte look) {
            this.id = id;
            this.name = name;
            this.look = look;
        }
    }

    StandInServer(String host, int gamePort) {
        this.host = host;
        this.gamePort = gamePort;
        Account demo = new Account("demo", "123456");
        demo.heroes.add(new Hero(newId(), "demo1", (byte) 0));
        accounts.put(demo.name, demo);
        // An account with no character yet, for the first steps of a new player.
        Account fresh = new Account("nguoimoi", "123456");
        accounts.put(fresh.name, fresh);
    }

    synchronized short newId() {
        return (short) nextId++;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("port", 19128);
        int gamePort = Integer.getInteger("gamePort", 19129);
        StandInServer server = new StandInServer(System.getProperty("host", "127.0.0.1"), gamePort);
        server.listen(port, true);
        server.listen(gamePort, false);
        System.out.println("stand-in server: list on " + port + ", game on " + gamePort);
    }

    /** Accepts clients on a port of this machine; the gateway only hands out the server list. */
    void listen(int port, final boolean gateway) throws IOException {
        final ServerSocket socket = new ServerSocket(port, 50, InetAddress.getByName(host));
        sockets.add(socket);
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Link link = new Link(socket.accept());
                    synchronized (links) {
                        links.add(link);
                    }
                    new Thread(new Client(this, link, gateway)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        t.start();
    }

    void close() throws IOException {
        for (ServerSocket s : sockets) {
            s.close();
        }
    }

    /** Hangs up on every client, as a server that stops does; the ports stay open for new logins. */
    public void hangUp() throws IOException {
        synchronized (links) {
            for (Link link : links) {
                link.socket.close();
            }
            links.clear();
        }
    }

    /** One connected client: reads its packets and answers them. */
    static final class Client implements Runnable {
        final StandInServer server;
        final Link link;
        final boolean gateway;
        Account account;
        Hero hero;

        Client(StandInServer server, Link link, boolean gateway) {
            this.server = server;
            this.link = link;
            this.gateway = gateway;
        }

        public void run() {
            try {
                link.handshake(new byte[] {7, 91, 23, 64, 5, 118, 42, 13});
                while (true) {
                    handle(link.read());
                }
            } catch (IOException e) {
                // The client hung up.
            } finally {
                try {
                    link.socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        void send(int cmd, Link.Body body) throws IOException {
            link.send(cmd, body.toArray());
        }

        void message(String text) throws IOException {
            Link.Body b = new Link.Body();
            b.out.writeUTF(text);
            send(MESSAGE, b);
        }

        void handle(Link.Packet p) throws IOException {
            DataInputStream in = p.body;
            if (p.cmd == LEAVE_MAP && hero != null && leaveMap(in)) {
                return;
            }
            switch (p.cmd) {
                case 1: // login: user, password, version, platform, device, client version, build, ...
                    login(in.readUTF(), in.readUTF());
                    break;
                case 14: // create a character: name, class row, its value, look, gender, slot
                    create(in.readUTF(), in.readByte());
                    break;
                case 66: // a character order: kind (1 enter, 2 delete, 3 restore), character id
                    if (hero == null) {
                        characterOrder(in.readByte(), in.readShort());
                        break;
                    }
                    // In the map the areas answer it (the market and the trade: ShopArea).
                default:
                    for (Area area : server.areas) {
                        if (area.handle(this, p.cmd, in)) {
                            break;
                        }
                    }
                    break;
            }
        }

        /**
         * sendByteFlush -11 (DisconnectAction, the game menu's "Đổi nhân vật"): the character
         * leaves the map and the character list comes again. Its other bytes are the areas'.
         */
        boolean leaveMap(DataInputStream in) throws IOException {
            in.mark(1);
            if (in.readByte() != LEAVE_CODE) {
                in.reset();
                return false;
            }
            hero = null;
            characters();
            return true;
        }

        void login(String name, String password) throws IOException {
            Account a;
            synchronized (server) {
                a = server.accounts.get(name);
            }
            if (a == null || !a.password.equals(password)) {
                message("Sai tên tài khoản hoặc mật khẩu");
                return;
            }
            if (gateway) {
                // The list gateway answers with the servers and the client hangs up.
                Link.Body b = new Link.Body();
                b.out.writeByte(1);
                b.out.writeUTF("Máy chủ 1");
                b.out.writeShort(server.gamePort);
                b.out.writeUTF(server.host);
                send(SERVER_LIST, b);
                return;
            }
            account = a;
            // A login starts again from the character list, out of the map.
            hero = null;
            Link.Body b = new Link.Body();
            b.out.writeInt(a.name.hashCode());
            b.out.writeUTF(a.name);
            send(LOGIN_OK, b);
            characters();
        }

        /** The account's characters, and the choices of the create panel (class rows, looks). */
        void characters() throws IOException {
            Link.Body b = new Link.Body();
            b.out.writeByte(account.heroes.size());
            for (Hero h : account.heroes) {
                b.out.writeShort(h.id);
                b.out.writeUTF(h.name);
                b.out.writeShort(h.level);
                b.out.writeBoolean(h.deleted);
            }
            String[][] grid = {{"Kiếm", "Đao"}, {"Cung", "Nỏ"}, {"Phép", "Bùa"}};
            b.out.writeByte(grid.length);
            for (int r = 0; r < grid.length; r++) {
                b.out.writeByte(grid[r].length);
                for (int c = 0; c < grid[r].length; c++) {
                    b.out.writeUTF(grid[r][c]);
                    b.out.writeByte(r * 2 + c);
                }
            }
            send(CHARACTERS, b);
        }

        void create(String name, byte look) throws IOException {
            if (account == null) {
                return;
            }
            synchronized (server) {
                for (Account a : server.accounts.values()) {
                    for (Hero h : a.heroes) {
                        if (h.name.equalsIgnoreCase(name)) {
                            message("Tên nhân vật đã có người dùng");
                            return;
                        }
                    }
                }
                account.heroes.add(new Hero(server.newId(), name, look));
            }
            characters();
        }

        Hero find(short id) {
            for (Hero h : account.heroes) {
                if (h.id == id) {
                    return h;
                }
            }
            return null;
        }

        void characterOrder(byte kind, short id) throws IOException {
            Hero h = account == null ? null : find(id);
            if (h == null) {
                return;
            }
            if (kind == 2 || kind == 3) {
                h.deleted = kind == 2;
                characters();
            } else if (kind == 1) {
                if (h.deleted) {
                    message("Nhân vật đã bị xóa");
                    return;
                }
                hero = h;
                enterWorld();
            }
        }

        /** Puts the character in the map with a few monsters, an NPC and another player. */
        void enterWorld() throws IOException {
            Link.Body b = new Link.Body();
            b.out.writeShort(hero.id);
            b.out.writeUTF(hero.name);
            b.out.writeShort(hero.level);
            b.out.writeInt(hero.money);
            b.out.writeShort(1); // map id
            b.out.writeShort(480);
            b.out.writeShort(480);
            b.out.writeShort(hero.x);
            b.out.writeShort(hero.y);
            send(ENTER_WORLD, b);
            // The areas put the character on its map (WorldArea: tiles, monsters, NPCs, players).
            for (Area area : server.areas) {
                area.entered(this);
            }
        }

        /** kind: 1 NPC, 2 another player (a monster, kind 0, carries more: WorldArea.placeOn). */
        void addObject(int kind, short id, String name, int x, int y) throws IOException {
            Link.Body b = new Link.Body();
            b.out.writeByte(kind);
            b.out.writeShort(id);
            b.out.writeUTF(name);
            b.out.writeShort(x);
            b.out.writeShort(y);
            send(ADD_OBJECT, b);
        }
    }
}
