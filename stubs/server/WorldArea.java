// Part of the stand-in server (see StandInServer): the world and movement area. It knows the
// maps (their size, blocked cells, monsters, NPCs and passers-by), the monster types, where each
// character stands, and its mounts; it answers moves, travel, type requests and ride orders.
// The layouts of what it sends are in the client's Session.onMessage javadoc.
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorldArea implements StandInServer.Area {
    // Server to client (the world area's numbers).
    static final int MONSTER_TYPE = 20;
    static final int PLACE = 21;
    static final int MOUNTS = 22;
    static final int SPOTS = 112;
    // The creature kinds, trees, gates and decorations of the world (the client's Session, cases 23, 25, 26 and 27).
    static final int CREATURE = 23;
    static final int TREE = 25;
    static final int GATE = 26;
    static final int DECORATION = 27;

    // Client to server.
    static final int MOVE = 4;          // sendTileClick: short x, short y (pixels)
    static final int TRAVEL = 12;       // sendLevelUpdate: short map, short column, short row
    static final int RIDE = 101;        // sendShortByteF: short mount, byte flags
    static final int TYPE_REQUEST = 125; // sendPair: byte kind (0 monster), short type
    static final int IMAGE_REQUEST = -47; // Sprite.save: byte category, byte resource, short key
    static final int SPOT_REQUEST = 123; // sendOpcode (OpenMenuTask): the travel spots, answered with SPOTS

    /** The spots a character may warp to from the game menu: name, map, column, row. */
    static final Object[][] TRAVEL_SPOTS = {{"Làng", 1, 7, 7}, {"Bãi sói", 2, 25, 25}, {"Đồi rắn", 3, 32, 28}};

    static final int GATE_WALKED = -33;  // sendDivided (Spark): byte column, byte row, short map
    static final int TREE_ORDER = -59;   // sendTwoBytes: byte 3 uproot (CloseScreenAction), 4 look (CountReporter), byte tree id

    static final int CELL = 16;
    static final int BLOCKED = 2;
    /** Map ids the stand-in's world has; others are not places one can go to. */
    static final int MAX_MAP = 3000;

    /**
     * A monster type: its name, walking step and sprite kind (the client draws no art for it); the
     * client's creature class (Session.newCreature: 0 the plain one, sent with case 7, others
     * with case 23), and how it strikes back: the effect number of its attack (Session.newEffect,
     * or the missiles 20..22; -1 for the kinds, which attack in their own way), its argument
     * and its damage.
     */
    static final class MonsterType {
        final short id;
        final String name;
        final byte kind;
        final byte step;
        byte creature;
        byte effect = -1;
        byte argument;
        int damage = 4;

        MonsterType(int id, String name, int kind, int step) {
            this.id = (short) id;
            this.name = name;
            this.kind = (byte) kind;
            this.step = (byte) step;
        }

        MonsterType attack(int effect, int argument, int damage) {
            this.effect = (byte) effect;
            this.argument = (byte) argument;
            this.damage = damage;
            return this;
        }

        MonsterType creature(int creature) {
            this.creature = (byte) creature;
            return this;
        }
    }

    /** A tree on a map (its id is sent as a byte): its fruit's icon and how long it takes to ripen. */
    static final class Tree {
        final short id;
        final String name;
        final short x;
        final short y;
        final short fruit;
        final int growSeconds;
        long ripeAt;

        Tree(int id, String name, int x, int y, int fruit, int growSeconds) {
            this.id = (short) id;
            this.name = name;
            this.x = (short) x;
            this.y = (short) y;
            this.fruit = (short) fruit;
            this.growSeconds = growSeconds;
            this.ripeAt = System.currentTimeMillis() + growSeconds * 1000L;
        }

        int secondsLeft() {
            return (int) Math.max(0, (ripeAt - System.currentTimeMillis() + 999) / 1000);
        }
    }

    /** A decoration: kind 0 a glow, 1 a picture of frames (their count and height). */
    static final class Decoration {
        final short id;
        final short x;
        final short y;
        final byte kind;
        final byte frames;
        final byte height;

        Decoration(int id, int x, int y, int kind, int frames, int height) {
            this.id = (short) id;
            this.x = (short) x;
            this.y = (short) y;
            this.kind = (byte) kind;
            this.frames = (byte) frames;
            this.height = (byte) height;
        }
    }

    /** A gate: walking into it takes one to a cell of another map. */
    static final class Gate {
        final short x;
        final short y;
        final short toMap;
        final short toCol;
        final short toRow;

        Gate(int x, int y, int toMap, int toCol, int toRow) {
            this.x = (short) x;
            this.y = (short) y;
            this.toMap = (short) toMap;
            this.toCol = (short) toCol;
            this.toRow = (short) toRow;
        }
    }

    /** Something standing on a map: kind 0 a monster (with its type), 1 an NPC, 2 a passer-by. */
    static final class Spawn {
        final int kind;
        final short id;
        final String name;
        final short x;
        final short y;
        final MonsterType type;
        final int hp;

        Spawn(int kind, int id, String name, int x, int y, MonsterType type, int hp) {
            this.kind = kind;
            this.id = (short) id;
            this.name = name;
            this.x = (short) x;
            this.y = (short) y;
            this.type = type;
            this.hp = hp;
        }
    }

    /** A map: a grid of 16-pixel cells, walled at its edges, with a rock and its spawns. */
    public static final class GameMap {
        public final short id;
        public final int cols;
        public final int rows;
        final byte[] tiles;
        final List<Spawn> spawns = new ArrayList<>();
        final List<Tree> trees = new ArrayList<>();
        final List<Gate> gates = new ArrayList<>();
        final List<Decoration> decorations = new ArrayList<>();

        GameMap(int id, int cols, int rows) {
            this.id = (short) id;
            this.cols = cols;
            this.rows = rows;
            this.tiles = new byte[cols * rows];
            for (int c = 0; c < cols; c++) {
                tiles[c] = BLOCKED;
                tiles[(rows - 1) * cols + c] = BLOCKED;
            }
            for (int r = 0; r < rows; r++) {
                tiles[r * cols] = BLOCKED;
                tiles[r * cols + cols - 1] = BLOCKED;
            }
            // A rock of two by two cells near the top-left corner.
            for (int r = 3; r <= 4; r++) {
                for (int c = 3; c <= 4; c++) {
                    tiles[r * cols + c] = BLOCKED;
                }
            }
        }

        /** True where a character may stand: on the map and not on a blocked cell. */
        public boolean walkable(int x, int y) {
            if (x < 0 || y < 0) {
                return false;
            }
            int c = x / CELL;
            int r = y / CELL;
            return c < cols && r < rows && (tiles[r * cols + c] & BLOCKED) == 0;
        }
    }

    /** Where a character stands and what it rides. */
    public static final class Place {
        public short map = 1;
        public short riding = -1;
        public short carrying = -1;
        /** The trees this character has uprooted since it came onto the map: gone for it. */
        public final java.util.Set<Short> uprooted = new java.util.HashSet<>();
    }

    /** A mount every character owns here: id, flags (nonzero: may be swapped while riding), name. */
    static final Object[][] MOUNTS_OWNED = {{(short) 1, (byte) 0, "Ngựa nâu"}, {(short) 2, (byte) 0, "Ngựa trắng"}};

    /**
     * The forest: a monster of each creature kind of the client's newCreature, trees, a fire with
     * its glow and a gate back to the village.
     */
    static final int FOREST = 2;

    final Map<Integer, MonsterType> types = new HashMap<>();
    final Map<Integer, GameMap> maps = new HashMap<>();
    public final Map<StandInServer.Hero, Place> places = new HashMap<>();

    public WorldArea() {
        type(new MonsterType(1, "Sói", 0, 2));
        type(new MonsterType(2, "Gấu", 0, 1));
        type(new MonsterType(3, "Rắn", 1, 1));
        // How the village's monsters strike back: the wolf's brain shoots (ShieldEffect), the bear
        // and the snake fire missiles (HomingMissile, HomingMissile2 of kind 2).
        types.get(1).attack(6, 0, 3);
        types.get(2).attack(20, 0, 6);
        types.get(3).attack(21, 2, 2);
        // The wasp of the other maps stings along a trail (Trail3).
        type(new MonsterType(13, "Ong bắp cày", 1, 2).attack(22, 0, 2));
        // The forest's monsters of the client's creature kinds (newCreature, case 23).
        String[] kinds = {"Dơi lửa", "Yêu tinh", "Quỷ đá", "Đại bàng", "Nhện độc", "Chiến binh", "Hổ thành", "Rồng đất"};
        for (int i = 0; i < kinds.length; i++) {
            type(new MonsterType(4 + i, kinds[i], 0, 1).creature(1 + i).attack(-1, 0, 5 + i));
        }
    }

    private void type(MonsterType t) {
        types.put((int) t.id, t);
    }

    /** The map with this id, made when first asked for; null for an id the world does not have. */
    public synchronized GameMap map(int id) {
        if (id < 1 || id >= MAX_MAP) {
            return null;
        }
        GameMap m = maps.get(id);
        if (m == null) {
            if (id == 1) {
                // The village where characters start.
                m = new GameMap(1, 30, 30);
                m.spawns.add(new Spawn(0, 1, "Sói", 200, 160, types.get(1), 120));
                m.spawns.add(new Spawn(0, 2, "Sói", 260, 220, types.get(1), 120));
                m.spawns.add(new Spawn(0, 3, "Gấu", 320, 140, types.get(2), 300));
                m.spawns.add(new Spawn(1, 10, "Thợ rèn", 100, 200, null, 0));
                // The storekeeper: the chest, repairs and paid training (ItemsArea).
                m.spawns.add(new Spawn(1, ItemsArea.KEEPER, "Thủ kho", 40, 260, null, 0));
                m.spawns.add(new Spawn(2, 20, "Lữ khách", 180, 260, null, 0));
                // The way to the forest, in the far corner.
                m.gates.add(new Gate(440, 440, FOREST, 5, 5));
            } else if (id == FOREST) {
                m = new GameMap(id, 40, 40);
                for (int i = 0; i < 8; i++) {
                    MonsterType t = types.get(4 + i);
                    m.spawns.add(new Spawn(0, 201 + i, t.name, 200 + 40 * i, 160 + 30 * (i % 3), t, 150 + 50 * i));
                }
                m.trees.add(new Tree(40, "Cây đào", 120, 300, 1, 60));
                m.trees.add(new Tree(41, "Cây táo", 200, 320, 2, 3));
                m.decorations.add(new Decoration(301, 300, 360, 1, 4, 24));
                m.decorations.add(new Decoration(302, 330, 360, 0, 0, 0));
                m.gates.add(new Gate(40, 40, 1, 24, 24));
            } else {
                m = new GameMap(id, 80, 80);
                m.spawns.add(new Spawn(0, 101, "Sói", 400, 400, types.get(1), 120));
                m.spawns.add(new Spawn(0, 102, "Rắn", 520, 460, types.get(3), 80));
                m.spawns.add(new Spawn(0, 103, "Ong bắp cày", 600, 420, types.get(13), 60));
            }
            maps.put(id, m);
        }
        return m;
    }

    public synchronized Place place(StandInServer.Hero hero) {
        Place p = places.get(hero);
        if (p == null) {
            p = new Place();
            places.put(hero, p);
        }
        return p;
    }

    public boolean handle(StandInServer.Client client, byte cmd, DataInputStream in) throws IOException {
        StandInServer.Hero hero = client.hero;
        switch (cmd) {
            case MOVE:
                if (hero != null) {
                    move(client, hero, in.readShort(), in.readShort());
                }
                return true;
            case TRAVEL:
                if (hero != null) {
                    travel(client, hero, in.readShort(), in.readShort(), in.readShort());
                }
                return true;
            case RIDE:
                if (hero != null) {
                    ride(client, hero, in.readShort(), in.readByte());
                }
                return true;
            case TYPE_REQUEST: {
                byte kind = in.readByte();
                MonsterType t = types.get((int) in.readShort());
                if (kind == 0 && t != null) {
                    sendType(client, t);
                }
                return true;
            }
            case SPOT_REQUEST: {
                Link.Body b = new Link.Body();
                b.out.writeByte(TRAVEL_SPOTS.length);
                for (Object[] spot : TRAVEL_SPOTS) {
                    b.out.writeUTF((String) spot[0]);
                    for (int i = 1; i < 4; i++) {
                        b.out.writeShort((Integer) spot[i]);
                    }
                }
                client.send(SPOTS, b);
                return true;
            }
            case IMAGE_REQUEST:
                // The stand-in has no art: the client keeps its blank placeholder.
                return true;
            case GATE_WALKED:
                if (hero != null) {
                    gate(client, hero, in.readUnsignedByte(), in.readUnsignedByte(), in.readShort());
                }
                return true;
            case TREE_ORDER: {
                // The items area's box opening shares the number (its order 1): only 3 and 4 are ours.
                in.mark(2);
                int order = in.readByte();
                if (hero == null || (order != 3 && order != 4)) {
                    in.reset();
                    return false;
                }
                treeOrder(client, hero, order, in.readByte());
                return true;
            }
            default:
                return false;
        }
    }

    /** The character has entered the game: put it on its map with what stands there. */
    public void entered(StandInServer.Client client) throws IOException {
        Place p = place(client.hero);
        GameMap m = map(p.map);
        placeOn(client, client.hero, m, true);
        sendMounts(client, client.hero);
    }

    /** A step or a tap: the destination is kept when it can be stood on; otherwise the client is put back. */
    void move(StandInServer.Client client, StandInServer.Hero hero, short x, short y) throws IOException {
        GameMap m = map(place(hero).map);
        if (m.walkable(x, y)) {
            hero.x = x;
            hero.y = y;
            return;
        }
        Link.Body b = new Link.Body();
        b.out.writeShort(hero.id);
        b.out.writeShort(hero.x);
        b.out.writeShort(hero.y);
        client.send(StandInServer.MOVE_OBJECT, b);
    }

    /** A warp or an auto-walk: to a cell of a map, if the world has that map and the cell is free. */
    void travel(StandInServer.Client client, StandInServer.Hero hero, short mapId, short col, short row) throws IOException {
        GameMap m = map(mapId);
        if (m == null) {
            client.message("Không có bản đồ này.");
            return;
        }
        int x = col * CELL + CELL / 2;
        int y = row * CELL + CELL / 2;
        if (!m.walkable(x, y)) {
            client.message("Không đến được chỗ này.");
            return;
        }
        Place p = place(hero);
        boolean newMap = p.map != m.id;
        p.map = m.id;
        hero.x = (short) x;
        hero.y = (short) y;
        placeOn(client, hero, m, newMap);
    }

    /** What stands on a map: a monster of the client's creature kinds (newCreature) as case 23, the rest as case 7. */
    void sendSpawn(StandInServer.Client client, Spawn s) throws IOException {
        Link.Body o = new Link.Body();
        boolean creatureKind = s.kind == 0 && s.type.creature != 0;
        if (creatureKind) {
            o.out.writeByte(s.type.creature);
        } else {
            o.out.writeByte(s.kind);
        }
        o.out.writeShort(s.id);
        o.out.writeUTF(s.name);
        o.out.writeShort(s.x);
        o.out.writeShort(s.y);
        if (s.kind == 0) {
            o.out.writeShort(s.type.id);
            o.out.writeInt(s.hp);
            o.out.writeInt((int) CombatArea.RESPAWN_MS);
        }
        client.send(creatureKind ? CREATURE : StandInServer.ADD_OBJECT, o);
    }

    /** Sends the map and the position; with a new map also the monster types and what stands there. */
    void placeOn(StandInServer.Client client, StandInServer.Hero hero, GameMap m, boolean withSpawns) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(m.id);
        b.out.writeShort(m.cols * CELL);
        b.out.writeShort(m.rows * CELL);
        b.out.writeShort(hero.x);
        b.out.writeShort(hero.y);
        b.out.writeByte(m.cols);
        b.out.writeByte(m.rows);
        b.out.write(m.tiles);
        client.send(PLACE, b);
        if (!withSpawns) {
            return;
        }
        for (Spawn s : m.spawns) {
            if (s.kind == 0) {
                sendType(client, s.type);
            }
        }
        place(hero).uprooted.clear();
        for (Spawn s : m.spawns) {
            sendSpawn(client, s);
        }
        for (Tree t : m.trees) {
            sendTree(client, t, t.fruit);
        }
        for (Decoration d : m.decorations) {
            Link.Body o = new Link.Body();
            o.out.writeShort(d.id);
            o.out.writeShort(d.x);
            o.out.writeShort(d.y);
            o.out.writeByte(d.kind);
            o.out.writeByte(d.frames);
            o.out.writeByte(d.height);
            client.send(DECORATION, o);
        }
        for (Gate g : m.gates) {
            Link.Body o = new Link.Body();
            o.out.writeShort(g.x);
            o.out.writeShort(g.y);
            o.out.writeByte(1);
            o.out.writeBoolean(true);
            client.send(GATE, o);
        }
    }

    // ---- trees and gates (the client's TreeSprite, RemoveTreeAction, CountReporter and Spark)

    /** A tree as it stands now; fruit -1 takes its fruit off (before it leaves). */
    void sendTree(StandInServer.Client client, Tree t, int fruit) throws IOException {
        int left = t.secondsLeft();
        Link.Body b = new Link.Body();
        b.out.writeShort(t.id);
        b.out.writeUTF(t.name);
        b.out.writeShort(t.x);
        b.out.writeShort(t.y);
        b.out.writeShort(fruit);
        b.out.writeByte(0);
        b.out.writeInt(left);
        b.out.writeBoolean(left == 0);
        b.out.writeByte(0);
        b.out.writeByte(0);
        client.send(TREE, b);
    }

    /** Uprooting a tree (3) takes it off the map for this character; looking at it (4) tells how it grows. */
    void treeOrder(StandInServer.Client client, StandInServer.Hero hero, int order, int id) throws IOException {
        Place p = place(hero);
        Tree tree = null;
        for (Tree t : map(p.map).trees) {
            if ((byte) t.id == id && !p.uprooted.contains(t.id)) {
                tree = t;
            }
        }
        if (tree == null) {
            client.message("Không có cây này.");
        } else if (order == 3) {
            p.uprooted.add(tree.id);
            sendTree(client, tree, -1);
            Link.Body b = new Link.Body();
            b.out.writeShort(tree.id);
            client.send(StandInServer.REMOVE_OBJECT, b);
        } else {
            int left = tree.secondsLeft();
            client.message(left == 0 ? tree.name + " đã chín." : tree.name + " còn " + left / 60 + " phút " + left % 60 + " giây nữa mới chín.");
        }
    }

    /** Walking into a gate (its cell, on the map it stands on) takes the character where it leads. */
    void gate(StandInServer.Client client, StandInServer.Hero hero, int col, int row, short mapId) throws IOException {
        if (place(hero).map != mapId) {
            return;
        }
        for (Gate g : map(mapId).gates) {
            if (g.x / CELL == col && g.y / CELL == row) {
                travel(client, hero, g.toMap, g.toCol, g.toRow);
                return;
            }
        }
    }

    void sendType(StandInServer.Client client, MonsterType t) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(t.id);
        b.out.writeUTF(t.name);
        b.out.writeByte(t.kind);
        b.out.writeByte(t.step);
        b.out.writeByte(4);   // rows
        b.out.writeByte(32);  // frame width
        b.out.writeByte(32);  // frame height
        b.out.writeByte(16);  // offset x
        b.out.writeByte(30);  // offset y
        b.out.writeByte(0);   // shadow dx
        b.out.writeByte(0);   // shadow dy
        b.out.writeByte(1);   // category
        b.out.writeByte(t.id); // resource
        client.send(MONSTER_TYPE, b);
    }

    /**
     * A ride order: the mount ridden now is got off; another owned mount is ridden, while riding
     * only one whose flags allow a swap.
     */
    void ride(StandInServer.Client client, StandInServer.Hero hero, short mount, byte flags) throws IOException {
        Place p = place(hero);
        Object[] owned = null;
        for (Object[] m : MOUNTS_OWNED) {
            if ((Short) m[0] == mount) {
                owned = m;
            }
        }
        if (owned == null) {
            client.message("Bạn không có thú cưỡi này.");
            return;
        }
        if (p.riding == mount) {
            p.riding = -1;
        } else if ((p.riding > -1 || p.carrying > -1) && (Byte) owned[1] == 0) {
            client.message("Không thể cưỡi.");
            return;
        } else {
            p.riding = mount;
        }
        sendMounts(client, hero);
    }

    void sendMounts(StandInServer.Client client, StandInServer.Hero hero) throws IOException {
        Place p = place(hero);
        Link.Body b = new Link.Body();
        b.out.writeShort(p.riding);
        b.out.writeShort(p.carrying);
        b.out.writeByte(MOUNTS_OWNED.length);
        for (Object[] m : MOUNTS_OWNED) {
            b.out.writeShort((Short) m[0]);
            b.out.writeByte((Byte) m[1]);
            b.out.writeByte((Short) m[0]);
            b.out.writeUTF((String) m[2]);
        }
        client.send(MOUNTS, b);
    }
}
