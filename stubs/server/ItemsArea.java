// Part of the stand-in game server (see StandInServer): the items area (jobs 20-28). It keeps each
// hero's things (the bag, what it wears, the chest, the stacks of stones) and answers the item
// commands with the real rules: wearing, using, dropping, the chest, repair, fusion, sockets, the
// upgrade panel's pages, splitting ore, opening boxes, paid training and feeding the pet, checking coins and counts.
// It answers with the client's item commands 40..49 (Session.onMessage) and server texts (-26).
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ItemsArea implements StandInServer.Area {
    // Server to client.
    static final int TEMPLATES = 40;
    static final int THINGS = 41;
    static final int PANEL = 42;
    static final int TRAINING = 43;
    static final int REPAIR_MENU = 44;
    /** An NPC's menu (ShopArea's command; Session case 50): short code, byte n x {byte kind, UTF label}. */
    static final int NPC_MENU = 50;

    /** The storekeeper of the village (WorldArea's map 1): the chest, repairs and paid training. */
    public static final short KEEPER = 11;
    static final String[] KEEPER_MENU = {"Rương đồ", "Sửa đồ", "Luyện ngọc", "Luyện kim dược"};

    // Panel kinds (Board.TRAIN_GEM...).
    static final int TRAIN_GEM = 20;
    static final int TRAIN_ALCHEMY = 21;
    static final int CHEST = 22;
    static final int FUSION = 25;
    static final int SOCKET = 26;

    // Template kinds beside the equipment types 0..19.
    static final int POTION = 20;
    static final int ORE = 21;
    public static final int BOX = 22;
    static final int FOOD = 23;
    static final int FASHION = 24;
    static final int GEM = 25;
    static final int STONE = 26;
    static final int CHARM = 27;

    static final int BAG_SIZE = 30;
    static final int CHEST_SIZE = 20;
    public static final int FUSION_COST = 100;
    public static final int SOCKET_COST = 50;
    public static final int TRAINING_COST = 200;
    static final int MAX_SOCKETS = 3;
    /** The kinds of table a panel is open for (Board.current): the keeper's, and the forge's of fusion and sockets. */
    static final int KEEPER_TABLE = 12;
    public static final int FORGE_TABLE = 13;
    /** The village, where the keeper stands (WorldArea's map 1). */
    static final int VILLAGE = 1;

    /** An item kind: id, name, kind, price, level, colour. */
    static final class Template {
        final short id;
        final String name;
        final int kind;
        final int price;
        final int level;
        final int color;

        Template(int id, String name, int kind, int price, int level, int color) {
            this.id = (short) id;
            this.name = name;
            this.kind = kind;
            this.price = price;
            this.level = level;
            this.color = color;
        }
    }

    /** Every item kind the client is told of; 10-14 and 30 are also the smith's goods (ShopArea). */
    static final Template[] TEMPLATES_TABLE = {
        new Template(10, "Kiếm gỗ", 3, 200, 1, 0),
        new Template(11, "Áo vải", 0, 150, 1, 0),
        new Template(12, "Giáp bạc", 0, 5000, 1, 0),
        new Template(13, "Nhẫn đồng", 8, 300, 1, 0),
        new Template(14, "Kiếm bạc", 3, 800, 1, 0),
        new Template(30, "Bình máu", POTION, 50, 1, 0),
        new Template(41, "Kiếm sắt", 3, 100, 1, 0),
        new Template(42, "Rương gỗ", BOX, 50, 1, 0),
        new Template(43, "Quặng sắt", ORE, 40, 1, 0),
        new Template(44, "Thịt tươi", FOOD, 30, 1, 0),
        new Template(45, "Áo lễ hội", FASHION, 60, 1, 0),
        new Template(46, "Nón da", 2, 120, 32, 1),
        new Template(47, "Giày da", 10, 120, 34, 1),
        new Template(48, "Nhẫn bạc", 8, 120, 33, 2),
        new Template(49, "Ngọc luyện", GEM, 50, 1, 0),
        new Template(51, "Sách kỹ năng pet", POTION, 100, 1, 0),
        new Template(60, "Đá xanh", STONE, 10, 1, 0),
        new Template(61, "Đá đỏ", STONE, 30, 2, 0),
        new Template(62, "Đá tím", STONE, 90, 3, 0),
        new Template(63, "Bùa may mắn", CHARM, 100, 1, 0),
    };

    /**
     * The stacks by index: the stones, three of one make one of the next, up to the last stone;
     * then the charm, which the forge ("Đập") takes beside a stone.
     */
    static final short[] STONES = {60, 61, 62, 63};
    static final int LAST_STONE = 2;
    static final short POTION_ID = 30;
    static final short CAP_ID = 46;

    static Template template(int id) {
        for (Template t : TEMPLATES_TABLE) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    /** One thing a hero holds. */
    public static final class Thing {
        public final short id;
        public final short template;
        public int level;
        public int count = 1;
        public boolean locked;
        /** How worn it is; repairing costs 2 xu a point. */
        public int wear;
        public int sockets;
        public int gems;

        Thing(short id, short template) {
            this.id = id;
            this.template = template;
            Template t = template(template);
            this.level = t == null ? 1 : t.level;
        }

        public int kind() {
            Template t = template(this.template);
            return t == null ? -1 : t.kind;
        }

        public String name() {
            Template t = template(this.template);
            return t == null ? "?" : t.name;
        }
    }

    /** What one hero holds. */
    public static final class Stock {
        public final List<Thing> bag = new ArrayList<>();
        public final Thing[] worn = new Thing[20];
        public final List<Thing> chest = new ArrayList<>();
        public final int[] stacks = new int[STONES.length];
        public int meals;
        /** Things' ids start above the stack indexes, which the fusion's request names beside them. */
        int nextId = 100;
        /** The hero's connection, to send it its things again (resend). */
        volatile StandInServer.Client client;
        /** The panel the server opened last (-1 none) and its code; what the training panel holds. */
        int panel = -1;
        short code;
        /** When the keeper's training offer ends (ms, 0: no end); its panels show the minutes left. */
        public long trainingEnds;
        Thing placed;
        final List<Thing> gems = new ArrayList<>();
        /** The thing the upgrade panel put in (cmd 62 sub 6), until its request (-52) comes. */
        Thing upgrade;

        Thing add(int template, int count) {
            Thing t = new Thing((short) nextId++, (short) template);
            t.count = count;
            bag.add(t);
            return t;
        }

        Thing find(List<Thing> list, int id) {
            for (Thing t : list) {
                if (t.id == id) {
                    return t;
                }
            }
            return null;
        }
    }

    static final Map<StandInServer.Hero, Stock> stocks = new ConcurrentHashMap<>();

    /** A hero's things; a new hero starts with a few of each kind. */
    public static Stock stock(StandInServer.Hero hero) {
        return stocks.computeIfAbsent(hero, h -> {
            Stock s = new Stock();
            s.add(41, 1).wear = 15;
            s.add(POTION_ID, 3);
            s.add(42, 1);
            s.add(43, 1);
            s.add(44, 2);
            s.add(45, 1);
            s.add(CAP_ID, 1);
            s.add(47, 1);
            s.add(48, 1);
            s.add(49, 2);
            Thing coat = s.add(11, 1);
            coat.wear = 20;
            s.bag.remove(coat);
            s.worn[0] = coat;
            s.stacks[0] = 6;
            return s;
        });
    }

    public void entered(StandInServer.Client c) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(TEMPLATES_TABLE.length);
        for (Template t : TEMPLATES_TABLE) {
            b.out.writeShort(t.id);
            b.out.writeUTF(t.name);
            b.out.writeByte(t.kind);
            b.out.writeShort(t.price);
            b.out.writeByte(t.level);
            b.out.writeByte(t.color);
        }
        c.send(TEMPLATES, b);
        Stock s = stock(c.hero);
        synchronized (s) {
            s.client = c;
            s.panel = -1;
            things(c, s);
        }
    }

    /** Sends a hero its things again after they were changed here (tests arrange a hero so). */
    public static void resend(StandInServer.Hero hero) throws IOException {
        Stock s = stock(hero);
        synchronized (s) {
            if (s.client != null) {
                things(s.client, s);
            }
        }
    }

    /** A new thing of a template in the hero's bag. */
    public static Thing give(StandInServer.Hero hero, int template, int count) {
        Stock s = stock(hero);
        synchronized (s) {
            return s.add(template, count);
        }
    }

    public boolean handle(StandInServer.Client c, byte cmd, DataInputStream in) throws IOException {
        if (c.hero == null) {
            return false;
        }
        Stock s = stock(c.hero);
        s.client = c;
        in.mark(1 << 16);
        boolean answered = true;
        synchronized (s) {
            switch (cmd) {
                case 100: // sendBytePair: byte, short
                    answered = pair(c, s, in.readUnsignedByte(), in.readShort());
                    break;
                case 126: // sendShortP: drop a stack (DropItemConfirm)
                    drop(c, s, in.readShort());
                    break;
                case -23: // sendShortIntByte sub 0: drop a thing of the bag (SlotAction2): short id, byte count
                    answered = in.readByte() == 0;
                    if (answered) {
                        discard(c, s, in.readShort(), in.readUnsignedByte());
                    }
                    break;
                case -97:
                    deposit(c, s, in.readShort());
                    break;
                case -98:
                    withdraw(c, s, in.readShort());
                    break;
                case 113: { // sendByteSimple: the fashion goes to the chest (1 and 2)
                    int kind = in.readByte();
                    answered = kind == 1 || kind == 2;
                    if (answered) {
                        fashionToChest(c, s);
                    }
                    break;
                }
                case 72: // sendCode: repair 0 weapons, 1 clothes, 2 all
                    repair(c, s, in.readByte());
                    break;
                case -36: // sendItemData: 0 the fusion panel, 1 fuse the stones named
                    if (in.readByte() == 0) {
                        openPanel(c, s, FUSION, "Hợp thành", FUSION_COST);
                    } else {
                        int n = in.readUnsignedByte();
                        int[] picked = new int[n];
                        for (int i = 0; i < n; i++) {
                            picked[i] = in.readShort();
                        }
                        fuse(c, s, picked);
                    }
                    break;
                case -83: // sendByteR 0: the socket panel ("Đục lỗ", "Khảm")
                    answered = in.readByte() == 0;
                    if (answered) {
                        openPanel(c, s, SOCKET, "Đục lỗ - Khảm", SOCKET_COST);
                    }
                    break;
                case -106: // talk to an NPC (ShopAction): byte kind, byte NPC id
                    in.readByte();
                    answered = in.readByte() == KEEPER;
                    if (answered) {
                        keeperMenu(c);
                    }
                    break;
                case -32: { // a server menu's or panel's answer: code, kind, request code, extra
                    short code = in.readShort();
                    byte kind = in.readByte();
                    in.readUTF();
                    int id = in.readUnsignedByte();
                    if (code == KEEPER) {
                        keeper(c, s, kind);
                    } else if (s.panel == SOCKET && code == s.code) {
                        socket(c, s, kind, id);
                    } else {
                        answered = false;
                    }
                    break;
                }
                case -68: // sendShortsAndBytes: sub 0 splits an ore
                    answered = in.readByte() == 0;
                    if (answered) {
                        split(c, s, in.readShort());
                    }
                    break;
                case -59: { // sendTwoBytes: 1 opens the box at a bag position, 2 every box (at most the count given)
                    int kind = in.readByte();
                    answered = kind == 1 || kind == 2;
                    if (kind == 1) {
                        openBox(c, s, in.readUnsignedByte());
                    } else if (kind == 2) {
                        openAll(c, s, in.readUnsignedByte());
                    }
                    break;
                }
                case 115: // sendSelection / sendPayment 1 in a training panel: pay and train
                case 116:
                    answered = (s.panel == TRAIN_GEM || s.panel == TRAIN_ALCHEMY) && in.readByte() == 1;
                    if (answered) {
                        train(c, s);
                    }
                    break;
                case 62: { // sub 6: byte kind, short, int
                    int kind = in.readByte() == 6 ? in.readByte() : -1;
                    answered = kind == 0 || kind == 1;
                    if (kind == 0) {
                        // ObjectSendTask: short bag position, int 0: the upgrade panel's item.
                        int position = in.readShort();
                        s.upgrade = position >= 0 && position < s.bag.size() ? s.bag.get(position) : null;
                    } else if (kind == 1) {
                        // SlotActionTask2: short stack index, int count: stones into the chest.
                        depositStones(c, s, in.readShort(), in.readInt());
                    }
                    break;
                }
                case -52: // sendByteArrays after an item was put in: the upgrade page's request
                    answered = s.upgrade != null;
                    if (answered) {
                        int page = in.readByte();
                        in.readShort();
                        List<int[]> wanted = new ArrayList<>();
                        while (in.available() >= 3) {
                            wanted.add(new int[] {in.readShort(), in.readUnsignedByte()});
                        }
                        upgrade(c, s, page, wanted);
                    }
                    break;
                case 121: // sendUseItem: the pet eats the food at a bag position
                    answered = feed(c, s, in.readUnsignedByte());
                    break;
                default:
                    answered = false;
                    break;
            }
        }
        if (!answered) {
            in.reset();
        }
        return answered;
    }

    /** Sends the hero's money, bag size, repair costs and things (Session case 41). */
    static void things(StandInServer.Client c, Stock s) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeInt(c.hero.money);
        b.out.writeByte(BAG_SIZE);
        // The client's repair kinds: 0 clothes, 1 weapons, 2 all.
        b.out.writeInt(repairCost(s, 1));
        b.out.writeInt(repairCost(s, 0));
        b.out.writeInt(repairCost(s, 2));
        list(b, s.bag);
        List<Thing> worn = new ArrayList<>();
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < s.worn.length; i++) {
            if (s.worn[i] != null) {
                worn.add(s.worn[i]);
                slots.add(i);
            }
        }
        b.out.writeByte(worn.size());
        for (int i = 0; i < worn.size(); i++) {
            thing(b, worn.get(i), slots.get(i));
        }
        list(b, s.chest);
        b.out.writeByte(STONES.length);
        for (int i = 0; i < STONES.length; i++) {
            b.out.writeShort(STONES[i]);
            b.out.writeShort(s.stacks[i]);
        }
        c.send(THINGS, b);
    }

    static void list(Link.Body b, List<Thing> list) throws IOException {
        b.out.writeByte(list.size());
        for (int i = 0; i < list.size(); i++) {
            thing(b, list.get(i), i);
        }
    }

    static void thing(Link.Body b, Thing t, int slot) throws IOException {
        Template tp = template(t.template);
        b.out.writeShort(t.id);
        b.out.writeShort(t.template);
        b.out.writeByte(slot);
        b.out.writeByte(t.level);
        b.out.writeByte(tp == null ? 0 : tp.color);
        b.out.writeShort(t.count);
        b.out.writeBoolean(t.locked);
    }

    static void openPanel(StandInServer.Client c, Stock s, int kind, String title, int cost) throws IOException {
        s.panel = kind;
        s.code = (short) (4000 + kind);
        s.placed = null;
        s.gems.clear();
        Link.Body b = new Link.Body();
        b.out.writeByte(kind);
        b.out.writeShort(s.code);
        b.out.writeUTF(title);
        b.out.writeInt(cost);
        if (kind == FUSION) {
            // The equipment this fusion presses is the cap's: level 32, colour 1, type 2.
            Template cap = template(CAP_ID);
            b.out.writeByte(cap.level);
            b.out.writeByte(cap.color);
            b.out.writeByte(cap.kind);
        }
        // The mode its requests send back, and the table it is open for: the keeper's or the forge.
        b.out.writeByte(kind);
        boolean keeper = kind == CHEST || kind == TRAIN_GEM || kind == TRAIN_ALCHEMY;
        b.out.writeUTF(keeper ? "Thủ kho" : "Lò rèn");
        b.out.writeByte(keeper ? KEEPER_TABLE : FORGE_TABLE);
        b.out.writeByte(VILLAGE);
        if (keeper && kind != CHEST && s.trainingEnds > 0) {
            b.out.writeShort((int) Math.max(0, (s.trainingEnds - System.currentTimeMillis()) / 60000));
            b.out.writeUTF("Giờ luyện");
        } else {
            b.out.writeShort(-1);
        }
        c.send(PANEL, b);
    }

    static void keeperMenu(StandInServer.Client c) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(KEEPER);
        b.out.writeByte(KEEPER_MENU.length);
        for (int i = 0; i < KEEPER_MENU.length; i++) {
            b.out.writeByte(i);
            b.out.writeUTF(KEEPER_MENU[i]);
        }
        c.send(NPC_MENU, b);
    }

    void keeper(StandInServer.Client c, Stock s, int kind) throws IOException {
        if (kind == 0) {
            openPanel(c, s, CHEST, "Rương đồ", 0);
        } else if (kind == 1) {
            things(c, s);
            c.send(REPAIR_MENU, new Link.Body());
        } else if (kind == 2 || kind == 3) {
            openPanel(c, s, kind == 2 ? TRAIN_GEM : TRAIN_ALCHEMY, KEEPER_MENU[kind], TRAINING_COST);
            training(c, s);
        }
    }

    // ---- equip, unequip, use (cmd 100), and placing into the training panel

    boolean pair(StandInServer.Client c, Stock s, int sub, short value) throws IOException {
        if ((s.panel == TRAIN_GEM || s.panel == TRAIN_ALCHEMY) && value == c.hero.id) {
            // ToggleOrPlaceAction: the item's id, then the player's.
            place(c, s, sub);
            return true;
        }
        if (sub == 12) {
            equip(c, s, value);
        } else if (sub == 13) {
            unequip(c, s, value);
        } else if (sub == 14) {
            use(c, s, value);
        } else {
            return false;
        }
        return true;
    }

    void equip(StandInServer.Client c, Stock s, int position) throws IOException {
        if (position < 0 || position >= s.bag.size()) {
            return;
        }
        Thing t = s.bag.get(position);
        int kind = t.kind();
        if (kind < 0 || kind >= 20) {
            c.message("Không thể mặc vật phẩm này");
            return;
        }
        if (t.level > c.hero.level + 10) {
            c.message("Chưa đủ cấp độ để mặc " + t.name());
            return;
        }
        s.bag.remove(position);
        if (s.worn[kind] != null) {
            s.bag.add(position, s.worn[kind]);
        }
        s.worn[kind] = t;
        things(c, s);
    }

    void unequip(StandInServer.Client c, Stock s, int slot) throws IOException {
        if (slot < 0 || slot >= s.worn.length || s.worn[slot] == null) {
            return;
        }
        if (s.bag.size() >= BAG_SIZE) {
            c.message("Hành trang đã đầy");
            return;
        }
        s.bag.add(s.worn[slot]);
        s.worn[slot] = null;
        things(c, s);
    }

    void use(StandInServer.Client c, Stock s, int id) throws IOException {
        Thing t = s.find(s.bag, id);
        if (t == null) {
            return;
        }
        if (t.kind() != POTION) {
            c.message("Không dùng được vật phẩm này");
            return;
        }
        take(s, t);
        things(c, s);
        c.message("Đã dùng " + t.name());
    }

    /** One of a thing goes: a stack shrinks, the last one leaves the bag. */
    static void take(Stock s, Thing t) {
        if (--t.count <= 0) {
            s.bag.remove(t);
        }
    }

    // ---- drop, chest

    void drop(StandInServer.Client c, Stock s, int index) throws IOException {
        if (index < 0 || index >= s.stacks.length) {
            return;
        }
        s.stacks[index] = 0;
        things(c, s);
    }

    /** As many of the bag's thing as asked for leave the bag. */
    void discard(StandInServer.Client c, Stock s, int id, int count) throws IOException {
        Thing t = s.find(s.bag, id);
        if (t == null) {
            c.message("Không có vật phẩm này");
            return;
        }
        for (int i = 0; i < count && s.bag.contains(t); i++) {
            take(s, t);
        }
        things(c, s);
    }

    void deposit(StandInServer.Client c, Stock s, int id) throws IOException {
        Thing t = s.find(s.bag, id);
        if (t == null || s.panel != CHEST) {
            return;
        }
        if (s.chest.size() >= CHEST_SIZE) {
            c.message("Rương đã đầy");
            return;
        }
        s.bag.remove(t);
        s.chest.add(t);
        things(c, s);
    }

    void withdraw(StandInServer.Client c, Stock s, int id) throws IOException {
        Thing t = s.find(s.chest, id);
        if (t == null || s.panel != CHEST) {
            return;
        }
        if (stone(t.template) >= 0) {
            // Stones go back onto the bag's stack.
            s.chest.remove(t);
            s.stacks[stone(t.template)] += t.count;
            things(c, s);
            return;
        }
        if (s.bag.size() >= BAG_SIZE) {
            c.message("Hành trang đã đầy");
            return;
        }
        s.chest.remove(t);
        s.bag.add(t);
        things(c, s);
    }

    /** Some stones of a stack into the chest, where they lie as one thing of that many. */
    void depositStones(StandInServer.Client c, Stock s, int index, int count) throws IOException {
        if (s.panel != CHEST || index < 0 || index >= STONES.length || count <= 0) {
            return;
        }
        if (count > s.stacks[index]) {
            things(c, s);
            c.message("Không đủ " + template(STONES[index]).name);
            return;
        }
        Thing kept = null;
        for (Thing t : s.chest) {
            if (t.template == STONES[index]) {
                kept = t;
            }
        }
        if (kept == null) {
            if (s.chest.size() >= CHEST_SIZE) {
                c.message("Rương đã đầy");
                return;
            }
            kept = new Thing((short) s.nextId++, STONES[index]);
            kept.count = 0;
            s.chest.add(kept);
        }
        kept.count += count;
        s.stacks[index] -= count;
        things(c, s);
    }

    void fashionToChest(StandInServer.Client c, Stock s) throws IOException {
        int moved = 0;
        for (Thing t : new ArrayList<>(s.bag)) {
            if (t.kind() == FASHION && s.chest.size() < CHEST_SIZE) {
                s.bag.remove(t);
                s.chest.add(t);
                moved++;
            }
        }
        things(c, s);
        c.message(moved == 0 ? "Không có đồ thời trang" : "Đã cất " + moved + " món đồ thời trang vào rương");
    }

    // ---- repair

    /** What repairing costs: 0 the weapons, 1 the clothes, 2 all that is worn; 2 xu a point of wear. */
    static int repairCost(Stock s, int code) {
        int cost = 0;
        for (Thing t : s.worn) {
            if (t != null && (code == 2 || (code == 0) == isWeapon(t.kind()))) {
                cost += t.wear * 2;
            }
        }
        return cost;
    }

    static boolean isWeapon(int kind) {
        return kind >= 3 && kind <= 7;
    }

    void repair(StandInServer.Client c, Stock s, int code) throws IOException {
        if (code < 0 || code > 2) {
            return;
        }
        int cost = repairCost(s, code);
        if (c.hero.money < cost) {
            things(c, s);
            c.message("Hết tiền");
            return;
        }
        c.hero.money -= cost;
        for (Thing t : s.worn) {
            if (t != null && (code == 2 || (code == 0) == isWeapon(t.kind()))) {
                t.wear = 0;
            }
        }
        things(c, s);
        c.message("Đã sửa xong, phí " + cost + " xu");
    }

    // ---- fusion, sockets

    /**
     * The stones named (stack indexes, one a unit): three to five of one kind make one of the next.
     * Equipment named beside them (a thing's id, from 100 on) is pressed instead: the stones and the
     * other pieces go into the first piece, which rises one level.
     */
    void fuse(StandInServer.Client c, Stock s, int[] picked) throws IOException {
        if (s.panel != FUSION) {
            return;
        }
        List<Thing> pieces = new ArrayList<>();
        List<Integer> stones = new ArrayList<>();
        for (int p : picked) {
            if (p < STONES.length) {
                stones.add(p);
            } else if (s.find(s.bag, p) != null) {
                pieces.add(s.find(s.bag, p));
            } else {
                things(c, s);
                c.message("Không có vật phẩm này");
                return;
            }
        }
        if (!pieces.isEmpty()) {
            press(c, s, pieces, stones);
            return;
        }
        if (picked.length < 3 || picked.length > 5) {
            things(c, s);
            c.message("Bạn phải ép ít nhất 3 vật phẩm.");
            return;
        }
        int kind = picked[0];
        for (int p : picked) {
            if (p != kind) {
                things(c, s);
                c.message("Đá ép phải cùng loại");
                return;
            }
        }
        if (kind < 0 || kind >= LAST_STONE || s.stacks[kind] < picked.length) {
            things(c, s);
            c.message("Không đủ nguyên liệu");
            return;
        }
        if (c.hero.money < FUSION_COST) {
            things(c, s);
            c.message("Không đủ xu");
            return;
        }
        c.hero.money -= FUSION_COST;
        s.stacks[kind] -= picked.length;
        s.stacks[kind + 1]++;
        things(c, s);
        c.message("Hợp thành công: " + template(STONES[kind + 1]).name);
    }

    void press(StandInServer.Client c, Stock s, List<Thing> pieces, List<Integer> stones) throws IOException {
        int[] take = new int[STONES.length];
        for (int k : stones) {
            take[k]++;
        }
        for (int k = 0; k < take.length; k++) {
            if (s.stacks[k] < take[k]) {
                things(c, s);
                c.message("Không đủ nguyên liệu");
                return;
            }
        }
        if (c.hero.money < FUSION_COST) {
            things(c, s);
            c.message("Không đủ xu");
            return;
        }
        c.hero.money -= FUSION_COST;
        for (int k = 0; k < take.length; k++) {
            s.stacks[k] -= take[k];
        }
        Thing main = pieces.get(0);
        for (Thing other : pieces.subList(1, pieces.size())) {
            s.bag.remove(other);
        }
        main.level++;
        things(c, s);
        c.message("Ép thành công: " + main.name() + " +" + main.level);
    }

    /** Kind 0 drills a hole in the item (coins); 1 inlays a gem from the bag into a free hole. */
    void socket(StandInServer.Client c, Stock s, int kind, int id) throws IOException {
        Thing t = s.find(s.bag, id);
        if (t == null) {
            for (Thing w : s.worn) {
                if (w != null && w.id == id) {
                    t = w;
                }
            }
        }
        if (t == null) {
            things(c, s);
            return;
        }
        if (kind == 0) {
            if (t.sockets >= MAX_SOCKETS) {
                things(c, s);
                c.message("Đã đủ lỗ");
            } else if (c.hero.money < SOCKET_COST) {
                things(c, s);
                c.message("Không đủ xu");
            } else {
                c.hero.money -= SOCKET_COST;
                t.sockets++;
                things(c, s);
                c.message("Đục lỗ thành công: " + t.name() + " có " + t.sockets + " lỗ");
            }
            return;
        }
        Thing gem = null;
        for (Thing g : s.bag) {
            if (g.kind() == GEM) {
                gem = g;
            }
        }
        if (t.gems >= t.sockets) {
            things(c, s);
            c.message("Không còn lỗ trống");
        } else if (gem == null) {
            things(c, s);
            c.message("Chưa có ngọc để khảm");
        } else {
            take(s, gem);
            t.gems++;
            things(c, s);
            c.message("Khảm thành công: " + t.name());
        }
    }

    // ---- the upgrade panel's pages

    /** Whether the hero's upgrade panel holds an item, so that its -52 is the page's request. */
    public static boolean upgrading(StandInServer.Hero hero) {
        Stock s = stock(hero);
        synchronized (s) {
            return s.upgrade != null;
        }
    }

    /**
     * A page's request: 0 raises the item's level ("Luyện Đồ", "Cộng thuộc tính"), 2 and 3 lock
     * it ("Khóa đồ thú", "Khóa trang bị"); "Thêm Dòng 2" forges instead (HelperArea). Each takes
     * the stones named (template, count) from the stacks; all of them or none.
     */
    void upgrade(StandInServer.Client c, Stock s, int page, List<int[]> wanted) throws IOException {
        Thing t = s.upgrade;
        s.upgrade = null;
        int[] take = new int[STONES.length];
        for (int[] w : wanted) {
            int k = stone(w[0]);
            if (k < 0) {
                c.message("Không dùng được nguyên liệu này");
                return;
            }
            take[k] += w[1];
        }
        for (int k = 0; k < take.length; k++) {
            if (s.stacks[k] < take[k]) {
                things(c, s);
                c.message("Không đủ nguyên liệu");
                return;
            }
        }
        if (wanted.isEmpty() || (page != 0 && page != 2 && page != 3)) {
            c.message("Không thể làm việc này");
            return;
        }
        if ((page == 2 || page == 3) && t.locked) {
            c.message("Vật phẩm đã được khóa");
            return;
        }
        for (int k = 0; k < take.length; k++) {
            s.stacks[k] -= take[k];
        }
        String text;
        if (page == 0) {
            t.level++;
            text = "Luyện thành công: " + t.name() + " +" + t.level;
        } else {
            t.locked = true;
            text = "Khóa thành công: " + t.name();
        }
        things(c, s);
        c.message(text);
    }

    static int stone(int template) {
        for (int k = 0; k < STONES.length; k++) {
            if (STONES[k] == template) {
                return k;
            }
        }
        return -1;
    }

    // ---- split ore, open boxes

    void split(StandInServer.Client c, Stock s, int id) throws IOException {
        Thing t = s.find(s.bag, id);
        if (t == null) {
            return;
        }
        if (t.kind() != ORE) {
            c.message("Không tách được vật phẩm này");
            return;
        }
        take(s, t);
        s.stacks[0] += 2;
        things(c, s);
        c.message("Tách được 2 " + template(STONES[0]).name);
    }

    void openBox(StandInServer.Client c, Stock s, int position) throws IOException {
        if (position < 0 || position >= s.bag.size() || s.bag.get(position).kind() != BOX) {
            c.message("Không mở được vật phẩm này");
            return;
        }
        crack(c, s, s.bag.get(position));
        things(c, s);
        c.message("Mở rương được 100 xu và 1 Bình máu");
    }

    /** A box goes; 100 coins and a potion come out of it. */
    static void crack(StandInServer.Client c, Stock s, Thing box) {
        take(s, box);
        c.hero.money += 100;
        Thing potion = null;
        for (Thing t : s.bag) {
            if (t.template == POTION_ID) {
                potion = t;
            }
        }
        if (potion != null) {
            potion.count++;
        } else {
            s.add(POTION_ID, 1);
        }
    }

    /** "Mở hết" (ResetAction): the boxes of the bag, one after the other, each as openBox opens it. */
    void openAll(StandInServer.Client c, Stock s, int most) throws IOException {
        int opened = 0;
        for (int i = 0; i < s.bag.size() && opened < most; ) {
            if (s.bag.get(i).kind() != BOX) {
                i++;
                continue;
            }
            crack(c, s, s.bag.get(i));
            opened++;
        }
        if (opened == 0) {
            // Nothing to open (the auto box opener asks so on every round): no answer.
            return;
        }
        things(c, s);
        c.message("Mở " + opened + " rương được " + 100 * opened + " xu và " + opened + " Bình máu");
    }

    // ---- paid training

    static void training(StandInServer.Client c, Stock s) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(s.placed == null ? -1 : s.placed.id);
        b.out.writeByte(s.gems.size());
        for (Thing g : s.gems) {
            b.out.writeShort(g.id);
        }
        c.send(TRAINING, b);
    }

    void place(StandInServer.Client c, Stock s, int id) throws IOException {
        Thing t = s.find(s.bag, id);
        if (t == null) {
            return;
        }
        if (t.kind() >= 0 && t.kind() < 20) {
            s.placed = t;
        } else if (t.kind() == GEM && !s.gems.contains(t)) {
            s.gems.add(t);
        } else {
            c.message("Không thể luyện vật phẩm này");
            return;
        }
        training(c, s);
    }

    void train(StandInServer.Client c, Stock s) throws IOException {
        if (s.trainingEnds > 0 && System.currentTimeMillis() >= s.trainingEnds) {
            c.message("Hết giờ luyện");
        } else if (s.placed == null || !s.bag.contains(s.placed)) {
            c.message("Chưa đặt vật phẩm");
        } else if (s.gems.isEmpty()) {
            c.message(s.panel == TRAIN_ALCHEMY ? "Chưa đặt luyện kim dược" : "Chưa đặt ngọc");
        } else if (c.hero.money < TRAINING_COST) {
            things(c, s);
            c.message("Không đủ tiền");
        } else {
            c.hero.money -= TRAINING_COST;
            Thing t = s.placed;
            t.level++;
            take(s, s.gems.get(0));
            s.placed = null;
            s.gems.clear();
            s.panel = -1;
            things(c, s);
            training(c, s);
            c.message("Luyện thành công: " + t.name() + " +" + t.level);
        }
    }

    // ---- the pet

    /** The pet eats one of the food at a bag position; feeding costs the food's price. */
    boolean feed(StandInServer.Client c, Stock s, int position) throws IOException {
        if (position < 0 || position >= s.bag.size() || s.bag.get(position).kind() != FOOD) {
            return false;
        }
        Thing t = s.bag.get(position);
        int price = template(t.template).price;
        if (c.hero.money < price) {
            things(c, s);
            c.message("Không đủ xu");
            return true;
        }
        c.hero.money -= price;
        take(s, t);
        s.meals++;
        things(c, s);
        c.message("Thú cưng đã ăn " + t.name());
        return true;
    }
}
