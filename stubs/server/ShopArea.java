// Part of the stand-in game server (see StandInServer): the shop and trade area. The NPC "Thợ rèn"
// offers a menu (buy from a list or a grid, sell, consign to the player market, browse the
// market, the lottery, a money transfer); the other player "Lữ khách" trades with the player, sells
// on the market and receives transfers. It checks coins and keeps each character's bag, the
// market's listings and the lottery tickets in memory.
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ShopArea implements StandInServer.Area {
    // Server to client (Session.onMessage cases 50..59).
    static final int NPC_MENU = 50;
    static final int SHOP = 51;
    static final int BOUGHT = 52;
    static final int BAG_PANEL = 53;
    static final int ITEM_GONE = 54;
    static final int MARKET = 55;
    static final int TRADE = 56;
    static final int TRADE_END = 57;
    static final int NUMBERS = 58;
    static final int ASK_AMOUNT = 59;
    /** The lottery's spin panel opens (byte mode), and a draw with the prize grid (Session 120, 121). */
    static final int SPIN_PANEL = 120;
    static final int DRAW = 121;
    /** The lottery's menu (cmd -30): option 1 asks for a draw (Form3), byte mode. */
    static final short LOTTERY_MENU = -24;
    static final int SPIN = 1;
    /** The goods of the trade menu (Session case 45), on entering the map. */
    static final int TRADE_GOODS = 45;

    static final short SMITH = 10;
    static final short TRAVELLER = 20;
    static final int TICKET_PRICE = 100;
    static final int PAGE_SIZE = 5;

    /** The NPC's menu: the kind each entry sends back, and its label. */
    static final String[] MENU = {"Mua bán", "Cửa hàng", "Bán đồ", "Ký gửi", "Chợ", "Xổ số", "Chuyển tiền", "Quay số"};

    /** An item on the player market: its id, template, price (0 until its seller names one) and seller (null: the stand-in's other player). */
    public static final class Listing {
        public final short id;
        public final short template;
        public int price;
        public final StandInServer.Hero seller;

        Listing(short id, int template, int price, StandInServer.Hero seller) {
            this.id = id;
            this.template = (short) template;
            this.price = price;
            this.seller = seller;
        }
    }

    /** What the smith sells, in the order of his list (ItemsArea's templates). */
    public static final int[] GOODS = {10, 11, 30, 12};

    public final List<Listing> market = new ArrayList<>();
    public final Map<StandInServer.Hero, Set<Integer>> tickets = new HashMap<>();
    /** The heroes in a trade with the other player, and the stacks each last offered (Session.Offer). */
    static final Map<StandInServer.Hero, List<int[]>> trading = new ConcurrentHashMap<>();
    /** The coins of the other player, who is paid for market sales and receives transfers. */
    public int travellerCoins = 500;
    int nextListing = 5000;

    public ShopArea() {
        market.add(new Listing((short) nextListing++, 13, 250, null));
        market.add(new Listing((short) nextListing++, 30, 40, null));
    }

    /** The character's bag: ItemsArea keeps it (its things, each with a count). */
    public static List<ItemsArea.Thing> bag(StandInServer.Hero hero) {
        return ItemsArea.stock(hero).bag;
    }

    /** One more of a template in the bag: potions join their stack, the rest come one a thing. */
    public static ItemsArea.Thing give(StandInServer.Hero hero, int template) {
        ItemsArea.Stock s = ItemsArea.stock(hero);
        synchronized (s) {
            if (ItemsArea.template(template).kind == ItemsArea.POTION) {
                for (ItemsArea.Thing t : s.bag) {
                    if (t.template == template) {
                        t.count++;
                        return t;
                    }
                }
            }
            return s.add(template, 1);
        }
    }

    /** How many of a template the bag holds. */
    public static int count(StandInServer.Hero hero, int template) {
        int n = 0;
        for (ItemsArea.Thing t : bag(hero)) {
            n += t.template == template ? t.count : 0;
        }
        return n;
    }

    /** The bag and the coins again (ItemsArea, Session case 41), after this area's own answer. */
    static void things(StandInServer.Client c) throws IOException {
        ItemsArea.Stock s = ItemsArea.stock(c.hero);
        synchronized (s) {
            ItemsArea.things(c, s);
        }
    }

    /**
     * The trade menu offers the smith's goods in the village's list and the city's panel: byte n x
     * {short template id, UTF name, int price}, as his list (choose) sends them.
     */
    public void entered(StandInServer.Client c) throws IOException {
        Link.Body b = new Link.Body();
        goods(b);
        c.send(TRADE_GOODS, b);
    }

    static void goods(Link.Body b) throws IOException {
        b.out.writeByte(GOODS.length);
        for (int id : GOODS) {
            ItemsArea.Template t = ItemsArea.template(id);
            b.out.writeShort(t.id);
            b.out.writeUTF(t.name);
            b.out.writeInt(t.price);
        }
    }

    public boolean handle(StandInServer.Client c, byte cmd, DataInputStream in) throws IOException {
        if (c.hero == null) {
            return false;
        }
        in.mark(1 << 16);
        switch (cmd) {
            case -106: // talk to an NPC (ShopAction): byte kind, byte NPC id
                in.readByte();
                if (in.readByte() != SMITH) {
                    break;
                }
                npcMenu(c);
                return true;
            case -32: // a server menu's choice: short code, byte kind, UTF label, byte extra
                if (in.readShort() != SMITH) {
                    break;
                }
                choose(c, in.readByte());
                return true;
            case -84: // buy from the list (BuyItemAction): short template id, byte row
                buyRow(c, in.readShort(), in.readByte());
                return true;
            case 95: { // buy from the grid (PurchaseAction): byte, byte, short, short template id, byte kind
                in.readByte();
                in.readByte();
                in.readShort();
                short id = in.readShort();
                for (int row = 0; row < GOODS.length; row++) {
                    if (GOODS[row] == id) {
                        buyRow(c, id, row);
                        return true;
                    }
                }
                c.message("Cửa hàng không bán món này");
                return true;
            }
            case -80: { // the bag panel's item (SellItemAction, SellAction): short item id, byte 0 sell to the NPC, 1 consign
                short id = in.readShort();
                if (in.readByte() == 0) {
                    sell(c, id);
                } else {
                    consign(c, id);
                }
                return true;
            }
            case 62: // sub 0: the price of an own listing (SendSaleInfoCommand): short listing id, int price, int 0
                if (in.readByte() != 0) {
                    break;
                }
                price(c, in.readShort(), in.readInt());
                return true;
            case -64: // a market page (GameScreen): byte tab, short page, byte order
                marketPage(c, in.readByte(), in.readShort(), in.readByte());
                return true;
            case 66: { // in the map: sub 1 buy a listing (short id), sub 5 accept the trade
                byte sub = in.readByte();
                if (sub == 1) {
                    buyListing(c, in.readShort());
                    return true;
                }
                if (sub == 5 && trading.containsKey(c.hero)) {
                    acceptTrade(c);
                    return true;
                }
                break;
            }
            case 114: // the trade panel's "Đóng" (BackToMenuAction): byte 2 ends the trade
                if (in.readByte() != 2 || trading.remove(c.hero) == null) {
                    break;
                }
                return true;
            case -52: // the trade's offer (SendBoardCommand): byte, short, then {short template, byte count} per want
                // An upgrade page's request is never an offer.
                if (!trading.containsKey(c.hero) || ItemsArea.upgrading(c.hero)) {
                    break;
                }
                in.readByte();
                in.readShort();
                List<int[]> offer = new ArrayList<>();
                while (in.available() >= 3) {
                    offer.add(new int[] {in.readShort(), in.readUnsignedByte()});
                }
                trading.put(c.hero, offer);
                return true;
            case -93: // a player action (DropItemHandler): short player id, byte 0 asks to trade
                if (in.readShort() != TRAVELLER || in.readByte() != 0) {
                    break;
                }
                openTrade(c);
                return true;
            case -63: // a lottery number (WriteByteTask): byte
                ticket(c, in.readByte());
                return true;
            case 119: // a money transfer to the other player (TransferMoneyTask): int amount
                transfer(c, in.readInt());
                return true;
            case -30: // a lottery draw (the spin panel): short menu -24, byte option 1, byte mode
                if (in.readShort() != LOTTERY_MENU || in.readByte() != SPIN) {
                    break;
                }
                draw(c);
                return true;
            default:
                break;
        }
        in.reset();
        return false;
    }

    void npcMenu(StandInServer.Client c) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(SMITH);
        b.out.writeByte(MENU.length);
        for (int i = 0; i < MENU.length; i++) {
            b.out.writeByte(i);
            b.out.writeUTF(MENU[i]);
        }
        c.send(NPC_MENU, b);
    }

    void choose(StandInServer.Client c, int kind) throws IOException {
        switch (kind) {
            case 0:
            case 1: {
                // The goods: UTF title, byte 0 list / 1 grid, byte n, n x {short template id, UTF name, int price}.
                Link.Body b = new Link.Body();
                b.out.writeUTF(MENU[kind]);
                b.out.writeByte(kind);
                goods(b);
                c.send(SHOP, b);
                break;
            }
            case 2:
            case 3:
                bagPanel(c, kind - 2);
                break;
            case 4:
                marketPage(c, 0, 0, 0);
                break;
            case 5:
                numbers(c);
                break;
            case 6: {
                Link.Body b = new Link.Body();
                b.out.writeUTF("Số xu chuyển cho Lữ khách");
                c.send(ASK_AMOUNT, b);
                break;
            }
            case 7: {
                Link.Body b = new Link.Body();
                b.out.writeByte(0);
                c.send(SPIN_PANEL, b);
                break;
            }
            default:
                break;
        }
    }

    void buyRow(StandInServer.Client c, short id, int row) throws IOException {
        if (row < 0 || row >= GOODS.length || GOODS[row] != id) {
            c.message("Cửa hàng không bán món này");
            return;
        }
        ItemsArea.Template t = ItemsArea.template(id);
        synchronized (ItemsArea.stock(c.hero)) {
            if (c.hero.money < t.price) {
                c.message("Không đủ tiền");
                return;
            }
            c.hero.money -= t.price;
            bought(c, give(c.hero, id), t.price);
        }
    }

    /**
     * The item joins the bag and its price is paid: short id, short template id, int price; then
     * the bag and the coins as ItemsArea sends them.
     */
    void bought(StandInServer.Client c, ItemsArea.Thing thing, int price) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(thing.id);
        b.out.writeShort(thing.template);
        b.out.writeInt(price);
        c.send(BOUGHT, b);
        things(c);
    }

    /**
     * The bag with each item's NPC price: UTF title, byte 0 sell / 1 consign, byte n, n x {short
     * id, short template id, int price}.
     */
    void bagPanel(StandInServer.Client c, int kind) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeUTF(MENU[kind + 2]);
        b.out.writeByte(kind);
        synchronized (ItemsArea.stock(c.hero)) {
            List<ItemsArea.Thing> bag = bag(c.hero);
            b.out.writeByte(bag.size());
            for (ItemsArea.Thing t : bag) {
                b.out.writeShort(t.id);
                b.out.writeShort(t.template);
                b.out.writeInt(ItemsArea.template(t.template).price / 2);
            }
        }
        c.send(BAG_PANEL, b);
    }

    /** One unit of the bag's thing with this id leaves the bag; null if there is none. */
    static ItemsArea.Thing take(StandInServer.Hero hero, short id) {
        ItemsArea.Stock s = ItemsArea.stock(hero);
        ItemsArea.Thing t = s.find(s.bag, id);
        if (t != null) {
            ItemsArea.take(s, t);
        }
        return t;
    }

    /**
     * A unit left the bag (its thing's id, or -1: none) and the coins changed: short id, int
     * change, UTF text; then the bag and the coins as ItemsArea sends them.
     */
    void gone(StandInServer.Client c, short id, int change, String text) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(id);
        b.out.writeInt(change);
        b.out.writeUTF(text);
        c.send(ITEM_GONE, b);
        things(c);
    }

    void sell(StandInServer.Client c, short id) throws IOException {
        synchronized (ItemsArea.stock(c.hero)) {
            ItemsArea.Thing thing = take(c.hero, id);
            if (thing == null) {
                gone(c, id, 0, "Không có vật phẩm này");
                return;
            }
            int price = ItemsArea.template(thing.template).price / 2;
            c.hero.money += price;
            gone(c, thing.count > 0 ? -1 : id, price, "Đã bán " + thing.name() + " được " + price + " xu");
        }
    }

    /** A unit of the thing goes to the market, unpriced: it shows in the seller's own tab, where he names its price. */
    void consign(StandInServer.Client c, short id) throws IOException {
        synchronized (ItemsArea.stock(c.hero)) {
            ItemsArea.Thing thing = take(c.hero, id);
            if (thing == null) {
                gone(c, id, 0, "Không có vật phẩm này");
                return;
            }
            synchronized (this) {
                market.add(new Listing((short) nextListing++, thing.template, 0, c.hero));
            }
            gone(c, thing.count > 0 ? -1 : id, 0, "Đã ký gửi " + thing.name());
        }
    }

    /** The seller names the price of his listing; his own tab comes again with it. */
    void price(StandInServer.Client c, short id, int price) throws IOException {
        if (price <= 0) {
            c.message("Giá bán không hợp lệ");
            return;
        }
        synchronized (this) {
            Listing found = null;
            for (Listing l : market) {
                if (l.id == id && l.seller == c.hero) {
                    found = l;
                }
            }
            if (found == null) {
                c.message("Không có vật phẩm này");
                return;
            }
            found.price = price;
        }
        marketPage(c, 2, 0, 0);
    }

    /**
     * A page of the market: tab 0 equipment, 1 other goods, 2 the player's own listings; order 0
     * cheapest first, 1 dearest first. byte tab, byte pages, byte page, byte n, n x {short id,
     * short template id, int price}.
     */
    synchronized void marketPage(StandInServer.Client c, int tab, int page, int order) throws IOException {
        List<Listing> shown = new ArrayList<>();
        for (Listing l : market) {
            boolean own = l.seller == c.hero;
            boolean equipment = ItemsArea.template(l.template).kind < 20;
            // Others see a listing once its price is named.
            if (tab == 2 ? own : !own && l.price > 0 && equipment == (tab == 0)) {
                shown.add(l);
            }
        }
        shown.sort((a, z) -> order == 0 ? a.price - z.price : z.price - a.price);
        int pages = (shown.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        page = Math.max(0, Math.min(page, pages - 1));
        Link.Body b = new Link.Body();
        b.out.writeByte(tab);
        b.out.writeByte(pages);
        b.out.writeByte(page);
        int from = page * PAGE_SIZE;
        int to = Math.min(shown.size(), from + PAGE_SIZE);
        b.out.writeByte(to - from);
        for (Listing l : shown.subList(from, to)) {
            b.out.writeShort(l.id);
            b.out.writeShort(l.template);
            b.out.writeInt(l.price);
        }
        c.send(MARKET, b);
    }

    void buyListing(StandInServer.Client c, short id) throws IOException {
        Listing found = null;
        synchronized (ItemsArea.stock(c.hero)) {
            synchronized (this) {
                for (Listing l : market) {
                    if (l.id == id) {
                        found = l;
                    }
                }
                if (found == null) {
                    c.message("Món đồ đã được bán");
                    return;
                }
                if (found.seller == c.hero) {
                    c.message("Không thể mua đồ của mình");
                    return;
                }
                if (c.hero.money < found.price) {
                    c.message("Không đủ tiền");
                    return;
                }
                market.remove(found);
                c.hero.money -= found.price;
                if (found.seller == null) {
                    travellerCoins += found.price;
                } else {
                    found.seller.money += found.price;
                }
            }
            bought(c, give(c.hero, found.template), found.price);
        }
        marketPage(c, ItemsArea.template(found.template).kind < 20 ? 0 : 1, 0, 0);
    }

    /** The other player's offer: 1 Kiếm bạc for 2 Bình máu and 1 Thịt tươi (BuyOrders: base id, count). */
    static final int OFFER = 14;
    static final int[][] WANTED = {{30, 2}, {44, 1}};

    /**
     * Opens the trade: UTF partner, byte n x {short template id, short count} of the player's bag,
     * byte m x {short template id, short count} offered, byte k x {short base id, short count}
     * wanted.
     */
    void openTrade(StandInServer.Client c) throws IOException {
        Map<Short, Integer> stacks = new LinkedHashMap<>();
        synchronized (ItemsArea.stock(c.hero)) {
            for (ItemsArea.Thing t : bag(c.hero)) {
                stacks.merge(t.template, t.count, Integer::sum);
            }
        }
        trading.put(c.hero, new ArrayList<>());
        Link.Body b = new Link.Body();
        b.out.writeUTF("Lữ khách");
        b.out.writeByte(stacks.size());
        for (Map.Entry<Short, Integer> e : stacks.entrySet()) {
            b.out.writeShort(e.getKey());
            b.out.writeShort(e.getValue());
        }
        b.out.writeByte(1);
        b.out.writeShort(OFFER);
        b.out.writeShort(1);
        b.out.writeByte(WANTED.length);
        for (int[] w : WANTED) {
            b.out.writeShort(w[0]);
            b.out.writeShort(w[1]);
        }
        c.send(TRADE, b);
    }

    /**
     * The player confirmed; the other player checks the stacks last offered against what he wants
     * (a BuyOrder counts its base id and the five above it, as TradeCommand does, of its own kind)
     * and that the bag holds them, then takes them and gives his Kiếm bạc: boolean done, UTF text;
     * then the bag as ItemsArea sends it.
     */
    void acceptTrade(StandInServer.Client c) throws IOException {
        List<int[]> offer = trading.get(c.hero);
        boolean done = true;
        StringBuilder wants = new StringBuilder();
        for (int[] w : WANTED) {
            int n = 0;
            for (int[] o : offer) {
                ItemsArea.Template t = ItemsArea.template(o[0]);
                n += o[0] - w[0] >= 0 && o[0] - w[0] <= 5 && t != null && t.kind == ItemsArea.template(w[0]).kind ? o[1] : 0;
            }
            done &= n >= w[1];
            wants.append(wants.length() > 0 ? ", " : "").append(w[1]).append(' ').append(ItemsArea.template(w[0]).name);
        }
        ItemsArea.Stock s = ItemsArea.stock(c.hero);
        synchronized (s) {
            for (int[] o : offer) {
                done &= count(c.hero, o[0]) >= o[1];
            }
            if (done) {
                // A refused offer leaves the trade open for another.
                trading.remove(c.hero);
                for (int[] o : offer) {
                    for (int i = 0; i < o[1]; i++) {
                        for (ItemsArea.Thing t : s.bag) {
                            if (t.template == o[0]) {
                                ItemsArea.take(s, t);
                                break;
                            }
                        }
                    }
                }
                give(c.hero, OFFER);
            }
        }
        Link.Body b = new Link.Body();
        b.out.writeBoolean(done);
        b.out.writeUTF(done ? "Giao dịch thành công" : "Lữ khách cần " + wants);
        c.send(TRADE_END, b);
        things(c);
    }

    /** The lottery numbers still free for the character: byte n, n x byte (MapCursorScreen.loadEntries). */
    void numbers(StandInServer.Client c) throws IOException {
        Set<Integer> mine = tickets(c.hero);
        Link.Body b = new Link.Body();
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            if (!mine.contains(i)) {
                free.add(i);
            }
        }
        b.out.writeByte(free.size());
        for (int n : free) {
            b.out.writeByte(n);
        }
        c.send(NUMBERS, b);
    }

    public synchronized Set<Integer> tickets(StandInServer.Hero hero) {
        return tickets.computeIfAbsent(hero, h -> new HashSet<>());
    }

    void ticket(StandInServer.Client c, int n) throws IOException {
        synchronized (ItemsArea.stock(c.hero)) {
            if (n < 0 || n > 99 || tickets(c.hero).contains(n)) {
                c.message("Số này không còn");
                return;
            }
            if (c.hero.money < TICKET_PRICE) {
                c.message("Không đủ tiền");
                return;
            }
            c.hero.money -= TICKET_PRICE;
            tickets(c.hero).add(n);
        }
        gone(c, (short) -1, -TICKET_PRICE, "Đã mua số " + (n < 10 ? "0" : "") + n);
        numbers(c);
    }

    /**
     * Three digits drawn; a bought number wins when it is the last two. The prize grid lists the
     * character's numbers: byte x 3, byte n x {byte status 1, short icon, UTF text}.
     */
    void draw(StandInServer.Client c) throws IOException {
        int[] digits = {random.nextInt(10), random.nextInt(10), random.nextInt(10)};
        int won = digits[1] * 10 + digits[2];
        List<Integer> mine = new ArrayList<>(tickets(c.hero));
        java.util.Collections.sort(mine);
        Link.Body b = new Link.Body();
        for (int d : digits) {
            b.out.writeByte(d);
        }
        b.out.writeByte(mine.size());
        for (int n : mine) {
            b.out.writeByte(1);
            b.out.writeShort(0);
            b.out.writeUTF("Số " + (n < 10 ? "0" : "") + n + (n == won ? ": trúng thưởng" : ": không trúng"));
        }
        c.send(DRAW, b);
    }

    final java.util.Random random = new java.util.Random();

    void transfer(StandInServer.Client c, int amount) throws IOException {
        synchronized (ItemsArea.stock(c.hero)) {
            if (amount <= 0 || amount > c.hero.money) {
                c.message("Không đủ tiền");
                return;
            }
            c.hero.money -= amount;
            synchronized (this) {
                travellerCoins += amount;
            }
        }
        gone(c, (short) -1, -amount, "");
    }
}
