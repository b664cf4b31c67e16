// Part of the stand-in game server (see StandInServer): the commands the helper layer's jobs
// send (auto chat, the quick buys of potions and materials, the refine NPC's menu and material
// list, the forge, box opening, lottery tickets, the keep-alive byte, the pet's skill books of
// "*Auto Tiên Khí"). It keeps what those jobs change on a hero (keys, goods, materials, boxes,
// tickets, the forged items, the pet's tiên khí) in its own State and answers with the client's
// helper commands 80..99 (Session.onMessage) or a server text (-26). It also notes the auto
// play's commands ("Bật auto", "Lia chổi"), which the stand-in has no auto play to answer.
package server;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HelperArea implements StandInServer.Area {
    // Server to client.
    static final int PURSE = 80;  // int money, int keys (lượng khóa)
    static final int RESULT = 81; // UTF: the result of a helper request, read from TextFetcher.errorText

    public static final String OUT_OF_MATERIALS = "Không đủ nguyên liệu";

    /** Quick-buy codes (cmd 110): potions cost money, the level 4/5 materials (116-125) keys. */
    public static final int HP_POTION = 127;
    static final int MP_POTION = 128;
    /** A "Huyết bồ đề", bought for money like the potions once a pet skill book took. */
    public static final int BLOOD = 132;
    /** The pet's skill books (ItemsArea's template): each adds one tiên khí, up to PET_SPIRIT. */
    public static final int PET_BOOK = 51;
    public static final int PET_SPIRIT = 3;
    static final int POTION_PRICE = 50;
    static final int MATERIAL_PRICE = 5;

    /** The refine NPC's menu (cmd -30, menu -8) and the box menu (menu -10, option 3 opens one). */
    static final int REFINE_MENU = -8;
    static final int BOX_MENU = -10;
    /** The lottery's menu (-24, option 0): value 3 buys a regular ticket, 5 a special one. */
    static final int LOTTERY_MENU = -24;
    static final int TICKET_PRICE = 10;
    static final int SPECIAL_TICKET_PRICE = 50;
    /** The text boxes "Lia chổi" answers: the request code of the panel's last choice, and "1". */
    public static final int LIA_CODE_BOX = -32047;
    public static final int LIA_CONFIRM_BOX = -32053;
    /** What a box holds: a stone (a refine material). */
    static final int BOX_STONE = 20;

    /** What the helper jobs change on one hero. */
    public static final class State {
        public volatile int keys = 100;
        /** Bought goods by quick-buy code, refine materials by item id. */
        public final Map<Integer, Integer> goods = new ConcurrentHashMap<>();
        public final Map<Integer, Integer> materials = new ConcurrentHashMap<>();
        /** Lottery tickets by kind (3 regular, 5 special). */
        public final Map<Integer, Integer> tickets = new ConcurrentHashMap<>();
        /** Each forged item's "Giảm st ma" percent; an item starts at 5. */
        public final Map<Integer, Integer> forged = new ConcurrentHashMap<>();
        public final List<String> said = Collections.synchronizedList(new ArrayList<String>());
        public volatile int boxes;
        public volatile int opened;
        public volatile int refines;
        public volatile int pings;
        public volatile int spirit;
        /**
         * The auto play's commands in order, "cmd:value,value" (110 its byte, 100 its pair; 92 the
         * table's kind and zone, the item and the amount, -31 the box and the text of "Lia chổi").
         */
        public final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
        /** The refine menu's last choices, option -> value. */
        public final Map<Integer, Integer> refineMenu = new ConcurrentHashMap<>();
        volatile StandInServer.Client client;

        public int count(Map<Integer, Integer> m, int key) {
            Integer n = m.get(key);
            return n == null ? 0 : n;
        }

        void add(Map<Integer, Integer> m, int key, int n) {
            m.put(key, count(m, key) + n);
        }

        /** Sends the purse again, after the money or keys changed outside a request. */
        public void push() throws IOException {
            if (client != null) {
                purse(client);
            }
        }
    }

    static final Map<StandInServer.Hero, State> states = new ConcurrentHashMap<>();

    public static State state(StandInServer.Hero hero) {
        return states.computeIfAbsent(hero, h -> new State());
    }

    /** The hero's money and keys, as the client shows them (also when the hero enters the map). */
    static void purse(StandInServer.Client c) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeInt(c.hero.money);
        b.out.writeInt(state(c.hero).keys);
        c.send(PURSE, b);
    }

    static void result(StandInServer.Client c, String text) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeUTF(text);
        c.send(RESULT, b);
    }

    public void entered(StandInServer.Client c) throws IOException {
        purse(c);
    }

    public boolean handle(StandInServer.Client c, byte cmd, DataInputStream in) throws IOException {
        if (c.hero == null) {
            return false;
        }
        State s = state(c.hero);
        s.client = c;
        in.mark(1 << 16);
        boolean answered;
        try {
            synchronized (s) {
                answered = answer(c, s, cmd, in);
            }
        } catch (EOFException e) {
            // Another job's command with the same number and a shorter body.
            answered = false;
        }
        if (!answered) {
            in.reset();
        }
        return answered;
    }

    private boolean answer(StandInServer.Client c, State s, byte cmd, DataInputStream in) throws IOException {
        switch (cmd) {
            case 27: // a chat line: heard here, answered by the chat
                s.said.add(in.readUTF());
                return false;
            case 110: {
                int code = in.readUnsignedByte();
                s.heard.add("110:" + code);
                return buy(c, s, code);
            }
            case 92: // "Lia chổi": the unit command at the open table (its kind and zone), the item, the amount
                in.readBoolean();
                s.heard.add("92:" + in.readUnsignedByte() + "," + in.readUnsignedByte() + "," + in.readShort() + "," + in.readInt());
                in.readByte();
                return true;
            case -31: { // a text box's answer; "Lia chổi" answers two boxes after each unit command
                short box = in.readShort();
                in.readByte();
                String text = in.readUTF();
                if (box != LIA_CODE_BOX && box != LIA_CONFIRM_BOX) {
                    return false;
                }
                s.heard.add("-31:" + box + "," + text);
                return true;
            }
            case 100: // a byte and a short: heard here, answered by the items when they are theirs
                s.heard.add("100:" + in.readUnsignedByte() + "," + in.readShort());
                return false;
            case 48: // use the bag's thing with this id
                use(c, s, in.readInt());
                return true;
            case 111: // the keep-alive byte of "Đào Mỏ" and "ReSet VK"
                if (in.readByte() != 6) {
                    return false;
                }
                s.pings++;
                return true;
            case -30:
                return menu(c, s, in.readShort(), in.readByte(), in.readByte());
            case -52:
                if (ItemsArea.upgrading(c.hero) || ShopArea.trading.containsKey(c.hero)) {
                    // The upgrade panel's page or the trade's offer sent it by hand (ItemsArea, ShopArea answer).
                    return false;
                }
                refine(c, s, in);
                return true;
            case -68:
                return in.readByte() == 5 && forge(c, s, in);
            default:
                return false;
        }
    }

    /** One unit of a quick buy; false for the codes of other jobs (item use, NPC info...). */
    boolean buy(StandInServer.Client c, State s, int code) throws IOException {
        if (code == HP_POTION || code == MP_POTION || code == BLOOD) {
            if (c.hero.money < POTION_PRICE) {
                c.message("Không đủ xu");
                return true;
            }
            c.hero.money -= POTION_PRICE;
        } else if (code >= 116 && code <= 125) {
            if (s.keys < MATERIAL_PRICE) {
                c.message("Không đủ lượng khóa");
                return true;
            }
            s.keys -= MATERIAL_PRICE;
        } else {
            return false;
        }
        s.add(s.goods, code, 1);
        purse(c);
        return true;
    }

    /** A pet skill book from the bag teaches the pet a skill and adds a tiên khí; nothing else is used so. */
    void use(StandInServer.Client c, State s, int id) throws IOException {
        ItemsArea.Stock stock = ItemsArea.stock(c.hero);
        synchronized (stock) {
            ItemsArea.Thing t = stock.find(stock.bag, id);
            if (t == null || t.template != PET_BOOK) {
                result(c, "Không dùng được vật phẩm này");
                return;
            }
            if (s.spirit >= PET_SPIRIT) {
                result(c, "Pet đã đầy tiên khí");
                return;
            }
            ItemsArea.take(stock, t);
            s.spirit++;
            ItemsArea.things(c, stock);
        }
        result(c, s.spirit < PET_SPIRIT ? "Chúc mừng! Pet học được kỹ năng mới" : "Chúc mừng! Pet đã đầy tiên khí");
    }

    /** A menu reply: the refine NPC's setup, or the box menu's "open" option. */
    boolean menu(StandInServer.Client c, State s, short menu, byte option, byte value) throws IOException {
        if (menu == REFINE_MENU) {
            s.refineMenu.put((int) option, (int) value);
            return true;
        }
        if (menu == LOTTERY_MENU && option == 0 && (value == 3 || value == 5)) {
            int price = value == 3 ? TICKET_PRICE : SPECIAL_TICKET_PRICE;
            if (c.hero.money < price) {
                result(c, "Không đủ xu mua vé");
            } else {
                c.hero.money -= price;
                s.add(s.tickets, value, 1);
                purse(c);
            }
            return true;
        }
        if (menu == BOX_MENU) {
            if (option == 3) {
                if (s.boxes <= 0) {
                    result(c, "Không còn hộp để mở");
                } else {
                    s.boxes--;
                    s.opened++;
                    s.add(s.materials, BOX_STONE, 1);
                    result(c, "Mở hộp được 1 đá cường hóa");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The refine's material list: mode, item, then per material its id (short) and count (byte).
     * All of them are taken, or none when one falls short.
     */
    void refine(StandInServer.Client c, State s, DataInputStream in) throws IOException {
        in.readByte();
        in.readShort();
        List<int[]> wanted = new ArrayList<>();
        while (in.available() >= 3) {
            wanted.add(new int[] {in.readShort(), in.readUnsignedByte()});
        }
        for (int[] w : wanted) {
            if (s.count(s.materials, w[0]) < w[1]) {
                c.message(OUT_OF_MATERIALS);
                return;
            }
        }
        for (int[] w : wanted) {
            s.add(s.materials, w[0], -w[1]);
        }
        s.refines++;
        result(c, "Luyện thành công");
    }

    /**
     * "Đập" (sub 5): the item, then two stacks of the hero's (ItemsArea: template, in-use byte).
     * Each hit takes one unit of each and raises the item's "Giảm st ma" by 1%, up to 9%.
     */
    boolean forge(StandInServer.Client c, State s, DataInputStream in) throws IOException {
        int item = in.readShort();
        int first = ItemsArea.stone(in.readShort());
        in.readByte();
        int second = ItemsArea.stone(in.readShort());
        in.readByte();
        ItemsArea.Stock stock = ItemsArea.stock(c.hero);
        synchronized (stock) {
            if (first < 0 || second < 0 || stock.stacks[first] < 1 || stock.stacks[second] < (first == second ? 2 : 1)) {
                c.message(OUT_OF_MATERIALS);
                return true;
            }
            stock.stacks[first]--;
            stock.stacks[second]--;
            ItemsArea.things(c, stock);
        }
        Integer was = s.forged.get(item);
        int percent = Math.min(9, (was == null ? 5 : was) + 1);
        s.forged.put(item, percent);
        result(c, "Đập thành công: Giảm st ma " + percent + "%");
        return true;
    }
}
