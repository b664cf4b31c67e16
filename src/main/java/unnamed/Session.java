package unnamed;

import game.GameMidlet;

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

    /**
     * The goods of the open shop panel, ActorState each (width = the item id), as the buy actions
     * read them (InventoryItemAction, ItemQuantityCommand, roman8). The bag is Player.inventory.
     */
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

    /** The top-up choices the server offers (case 70); the game menu's "Nạp tiền" lists them. */
    public Vector topup = new Vector();

    /** The goods of the trade menu's city panel (case 45), Packet2 each; UpperCityAction shows them. */
    public Vector cityGoods = new Vector();

    public void setValues(short[] values) {
        this.values = values;
    }

    /**
     * The web top-up when the server has no page for it (SessionExpiryTask's matching hash):
     * its text is shown and the game goes on. Only a page ends the game, after the notice that
     * says so.
     */
    public void submit(String text) {
        Game.showMessage(text);
    }

    /**
     * A fresh code for a request, so its answer can be matched; it goes out as text
     * (ApplyPurchaseAction, and AutoPlayThread repeats it).
     */
    public String nextId() {
        return String.valueOf(++this.lastId);
    }

    /**
     * Registers an account by SMS (the login screen's "Đăng ký"): the text names the account and
     * its password; when the send fails, as where no SMS can be sent, the player is told to retry.
     */
    public void register(String account, String password) {
        GameMidlet.sendSms(account + " " + password, "sms://" + GameMidlet.smsNumber,
                new ShowRegisteredMessageAction(this, account), new ShowRegistrationErrorAction(this));
    }

    /** Starts the screens afresh: no pending input, nothing waiting. */
    public void reset() {
        new ResetTask6(this).execute();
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

    /** The connection dropped after it was up: say so, and OK ends where a logout does. */
    public void onDisconnected() {
        Notifier.connected = false;
        Game.cleanup();
        Game.showMessage("Mất kết nối với máy chủ.", new LogoutAction());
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
     * 1 NPC, 2 player, short id, UTF name, short x, short y; a monster goes on with short type,
     * int hit points, int respawn delay ms); 8 it moves (short id, short x, short y); 9 it leaves
     * (short id); 20 a monster type (short type, UTF name, bytes: sprite kind 0..4, step, rows,
     * frame width, frame height, offset x, offset y, shadow dx, shadow dy, category, resource);
     * 21 the player is placed on a map (short map, short width, short height, short x, short y,
     * unsigned byte columns, unsigned byte rows, one byte per 16-pixel tile, row by row, bit 2
     * blocked); 22 the player's mounts (short ridden, short carried, -1 none, byte n x {short
     * id, byte flags, byte icon, UTF name}).
     * World and combat, the fight (stubs/server/CombatArea): 30 a hit (short attacker, short
     * target, byte skill, int damage, int health left); 31 a monster dies (short id, int
     * experience); 32 the skills (boolean open the list, byte class row, short points left, byte n
     * x {UTF name, byte level, short cooldown ms, byte m x short character level needed to raise
     * it from level 0..m-1}); 33 the skills the server teaches (byte n x {UTF name, int price});
     * 34 the quick items (boolean open the list, byte n x {byte registry index, UTF name, short
     * count, int cooldown ms}); 35 the party (boolean open the list, short id: its leader's,
     * byte n x {short id, UTF name, byte flags, byte level}); 36 an invitation into a party
     * (short id, UTF leader, byte flags, short section: the map, then for GroupJoinTask byte the
     * leader's level and {short id, UTF name, byte flags, byte level} per other member to the
     * end); 37 the character (short level, int money, short skill points, boolean crime, int
     * health, int most health); 38 a question (byte id, UTF text), answered by setSlot(id, 1 or
     * -1). The party invitation is answered with JOIN_PARTY.
     * The world's creatures, effects, trees, gates and decorations (stubs/server/WorldArea and
     * CombatArea): 23 a monster of a creature kind (byte kind, see newCreature, then case 7's
     * monster fields from short id on); 24 an attack, before its hits (short caster, byte effect,
     * see newEffect and the missiles HOMING_MISSILE, HOMING_MISSILE2 and TRAIL, byte argument,
     * byte mode, int damage, byte n x short target); 25 a tree (short id, UTF name, short x, short
     * y, short fruit icon or -1, byte fruit frame, int seconds to ripen, boolean ripe, byte fruit
     * drop, byte font); 26 a gate (short x, short y, byte kind, boolean visible), which sends the
     * player on (Spark); 27 a decoration (short id, short x, short y, byte kind, byte frames, byte
     * frame height).
     * Top-up (stubs/server/TopupArea): 70 the top-up choices (byte n x {byte kind, UTF label, then
     * kind 0 SMS: UTF text, UTF number; 1 card for xu, 2 card for lượng: UTF send label; 3 web:
     * UTF page, UTF text}); the card's answer is a text (-26).
     * Chat, friends, clan, help (stubs/server/SocialArea): 60 a world channel line (UTF); 61 a line
     * for a chat tab (UTF tab: the sender's name, or "Bang hội" for the clan channel; UTF text);
     * 62 the friend list (byte n x {short id, UTF name}); 63 the clan (byte 0 none: UTF question,
     * byte n x short emblem; byte 1: short clan id, byte own rank (0 leader), boolean disbanded,
     * UTF name, UTF slogan, byte page, byte n x {short id, UTF name, short level, byte rank});
     * 64 the help text (UTF; a line "x0 ..." or "x1 ..." starts heading or plain lines).
     * Helper layer (stubs/server/HelperArea): 80 the purse (int money, int keys); 81 the result
     * text of a helper request (UTF), kept in TextFetcher.errorText where the helper threads look.
     * Items (stubs/server/ItemsArea): 40 the item templates (short n x {short id, UTF name, byte
     * kind: 0..19 the equipment types of ItemTemplate.itemTypeNames, 20 potion, 21 ore, 22 box,
     * 23 pet food, 24 fashion, 25 gem, 26 stone, 27 charm; short price, byte level, byte colour}); 41 the
     * hero's things (int money, byte bag size, int x 3 repair costs by the client's repair kinds
     * 0 clothes, 1 weapons, 2 all; then three lists, bag, worn and chest, of byte n x {short id,
     * short template, byte slot, byte level, byte colour, short count, boolean locked}; then the
     * stacks, byte n x {short template, short count}); 42 the server opens an item panel (byte
     * kind, see Board.CHEST..., short code, UTF title, int cost; the fusion goes on with byte
     * level, byte colour, byte type of the equipment it presses; then byte mode, the Board.mode
     * its requests send back, and the table it is open for, Board.current: UTF name, byte kind,
     * byte zone, short minutes left (-1: no timer), UTF timer label if any); 43 what lies in the training
     * panel (short item id or -1, byte n x short gem id); 44 the repair menu of an NPC (empty).
     * Shop and trade (stubs/server/ShopArea): 50 an NPC's menu (short code, byte n x {byte kind,
     * UTF label}; an entry answers code, kind, label); 51 an NPC's goods (UTF title, boolean grid,
     * byte n x {short template, UTF name, int price}); 52 a purchase went through (short id,
     * short template, int price paid); 53 the bag for the NPC or the market (UTF title, byte 0
     * sell / 1 consign, byte n x {short id, short template, int NPC price}); 54 a thing left the
     * bag and the coins changed (short id or -1, int change, UTF text or ""); 55 a market page
     * (byte tab, byte pages, byte page, byte n x {short id, short template, int price}); 56 a
     * trade (UTF partner, byte n x {short template, short count} of the bag, the same of the
     * partner's offer, byte n x {short base id, short count} wanted); 57 its end (boolean done,
     * UTF text); 58 the free lottery numbers (byte n x byte); 59 a money transfer's prompt (UTF).
     * Case 41 follows each of 52, 54 and 57 with the bag and the coins. 45 the goods the trade
     * menu offers, sent on entering the map (byte n x {short template, UTF name, int price}): the
     * village's list (BuildMenuAction) and the city's panel (UpperCityAction).
     * The lottery's spin (stubs/server/ShopArea): 120 the spin panel opens (byte the mode its
     * draws ask, cmd -30 menu -24 option 1); 121 a draw (byte x 3 the digits, then the prize grid:
     * byte n x {byte status, 1 shown, short icon, UTF text}).
     * Friends, pages and travel (stubs/server/SocialArea, CombatArea, WorldArea): 110 someone
     * asks to be friends (short the asker's id, UTF the question), answered by -11 byte 1, short
     * the id, boolean yes or no; 111 a page about a player (UTF title, UTF text; lines end with
     * '\n'); 112 the travel spots (byte n x {UTF name, short map, short column, short row}).
     */
    public void onMessage(DataPacket packet) throws IOException {
        DataInputStream in = packet.getInput();
        switch (packet.type) {
            case -26: {
                String text = in.readUTF();
                Notifier.busy = false;
                Game.hideWaiting();
                Game.showMessage(text);
                // Set once the box is up, so whoever waits for the text finds the box.
                TextFetcher.errorText = text;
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
                if (kind == 2) {
                    // Its page is asked for by this id (ShowInfoHandler).
                    ((Player) object).infoId = id;
                }
                if (kind == 0) {
                    this.readMonster((Creature) object, x, y, in.readShort(), in);
                }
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
            case 80:
                if (Game.player != null) {
                    Game.player.money = in.readInt();
                    Game.player.keyCount = in.readInt();
                }
                break;
            case 81: {
                String text = in.readUTF();
                TextFetcher.errorText = text;
                Notifier.notify(text);
                break;
            }
            case 20:
                this.readMonsterType(in);
                break;
            case 21:
                this.placePlayer(in);
                break;
            case 22:
                this.readMounts(in);
                break;
            case 70:
                this.readTopup(in);
                break;
            case 40:
                this.readTemplates(in);
                break;
            case 41:
                this.readThings(in);
                break;
            case 42: {
                int kind = in.readUnsignedByte();
                Board panel = Board.getInstance();
                panel.leaveCode = in.readShort();
                String title = in.readUTF();
                panel.coinCost = panel.trainingCost = in.readInt();
                if (kind == Board.FUSION) {
                    Board.baseLevel = in.readUnsignedByte();
                    Board.baseColor = in.readUnsignedByte();
                    Board.baseType = in.readUnsignedByte();
                }
                byte mode = in.readByte();
                Board.Target table = readTable(in);
                Game.hideWaiting();
                Game.closeMenu();
                panel.tabId = kind;
                Board.setLabels(panel, new String[] {title});
                new OpenTabAction(panel).execute();
                // Opening the tab dropped the last table (ResetBoardAction); this one comes after.
                Board.mode = mode;
                Board.setCurrent(table);
                if (table.timer != null) {
                    new TimeLeftAction(panel).execute();
                }
                break;
            }
            case 44:
                // The repair menu of an NPC ("Vũ khí", "Quần áo", "Tất cả").
                Game.closeMenu();
                new CategoryMenu(Game.notifier).execute();
                break;
            case 43: {
                Game.player.trainingItem = findThing(in.readShort());
                Player.trainingItems.removeAllElements();
                for (int n = in.readUnsignedByte(); n > 0; n--) {
                    Packet2 gem = findThing(in.readShort());
                    if (gem != null) {
                        Player.trainingItems.addElement(gem);
                    }
                }
                Board.itemsChanged();
                break;
            }
            case 60:
                this.worldChat(in.readUTF());
                break;
            case 61: {
                String tab = in.readUTF();
                String text = in.readUTF();
                TextFetcher.errorText = text;
                ChatScreen.getInstance().receiveMessage(text, tab);
                break;
            }
            case 62:
                this.readFriends(in);
                break;
            case 63:
                this.readClan(in);
                break;
            case 64:
                // The guide may have been closed before its text came.
                if (GuideScreen.instance != null) {
                    GuideScreen.instance.setLines(in.readUTF());
                }
                break;
            // Shop and trade (stubs/server/ShopArea): 50..59.
            case 50: {
                // An NPC's menu: each entry answers with its kind (SendStringPacketAction).
                short code = in.readShort();
                Vector menu = new Vector();
                for (int n = in.readUnsignedByte(); n > 0; n--) {
                    byte kind = in.readByte();
                    String label = in.readUTF();
                    menu.addElement(new MenuItem(label, new SendStringPacketAction(this, code, kind, label)));
                }
                Game.menu.show(menu, 0);
                break;
            }
            case 51:
                this.openShop(in);
                break;
            case 45:
                this.cityGoods.removeAllElements();
                Painter2.spriteData = readGoods(in, this.cityGoods);
                break;
            case 52:
                this.bought(in);
                break;
            case 53:
                this.openBagPanel(in);
                break;
            case 54:
                this.itemGone(in.readShort(), in.readInt(), in.readUTF());
                break;
            case 55:
                this.readMarket(in);
                break;
            case 56:
                this.openTrade(in);
                break;
            case 57:
                this.endTrade(in.readBoolean(), in.readUTF());
                break;
            case 58: {
                MapCursorScreen picker = MapCursorScreen.getInstance();
                picker.loadEntries(packet);
                if (Game.currentScreen != picker) {
                    picker.show();
                }
                break;
            }
            case 59:
                // The amount of a money transfer; its OK sends it (TransferMoneyTask).
                Game.messageScreen.init(in.readUTF(), new TransferMoneyTask(MapState.current), 3, 10, true);
                Game.dialog = Game.messageScreen;
                break;
            case 30:
                this.readHit(in);
                break;
            case 31:
                this.readDeath(in);
                break;
            case 32:
                this.readSkills(in);
                break;
            case 33: {
                Vector skills = new Vector();
                for (int n = in.readUnsignedByte(); n > 0; n--) {
                    ItemInfo2 skill = new ItemInfo2();
                    skill.name = in.readUTF();
                    skill.count = in.readInt();
                    skills.addElement(skill);
                }
                MapScreen.showSkillShop(skills);
                break;
            }
            case 34:
                this.readQuickItems(in);
                break;
            case 35:
                this.readParty(in);
                break;
            case 36: {
                short id = in.readShort();
                String leader = in.readUTF();
                byte flags = in.readByte();
                short section = in.readShort();
                // GroupJoinTask answers and then reads the members from the rest of this packet.
                Game.showConfirm(leader + " mời bạn vào nhóm",
                        new GroupJoinTask(null, new DataPacket(JOIN_PARTY), id, leader, flags, packet, section),
                        new CloseRequest(this, new DataPacket(JOIN_PARTY), id));
                break;
            }
            case 37:
                this.readHero(in);
                break;
            case 38: {
                short id = in.readByte();
                Game.showConfirm(in.readUTF(), new SlotSetTask(this, id), new ClearSlotTask(this, id));
                break;
            }
            case 120:
                this.openSpin(in.readByte());
                break;
            case 121:
                this.readDraw(in);
                break;
            // Friends, pages and travel (stubs/server: SocialArea, CombatArea, WorldArea): 110..112.
            case 110: {
                // Someone asks to be friends: yes or no goes back with the asker's id.
                short code = in.readShort();
                Game.showConfirm(in.readUTF(), new SendShortFlagPacketAction(this, code), new SendShortPacketAction(this, code));
                break;
            }
            case 111: {
                // A page about a player (ShowInfoHandler): its title, then its text.
                String title = in.readUTF();
                TextScreen.getInstance().setContent(in.readUTF(), title);
                break;
            }
            case 112: {
                // The travel spots the game menu asked for (OpenMenuTask): a menu of them; the
                // values are kept as the value menu's (ApplyShortsAction) and a spot warps there.
                String[] names = new String[in.readUnsignedByte()];
                short[] spots = new short[names.length * 3];
                for (int i = 0; i < names.length; i++) {
                    names[i] = in.readUTF();
                    for (int v = 0; v < 3; v++) {
                        spots[i * 3 + v] = in.readShort();
                    }
                }
                new ApplyShortsAction(this, spots).execute();
                Vector menu = new Vector();
                for (int i = 0; i < names.length; i++) {
                    menu.addElement(new MenuItem(names[i], new LevelLoadAction(null, spots, i, names)));
                }
                Game.menu.show(menu, 0);
                break;
            }
            // Creature kinds, attacks, trees, gates, decorations (stubs/server/WorldArea, CombatArea): 23..27.
            case 23:
                this.readCreature(in);
                break;
            case 24:
                this.readCast(in);
                break;
            case 25:
                this.readTree(in);
                break;
            case 26:
                // A gate: it sends the player on when walked into (Spark, sendDivided).
                if (Game.world != null) {
                    short x = in.readShort();
                    short y = in.readShort();
                    EffectList.backEffects.addElement(new Spark(x, y, Game.world.mapId, in.readByte(), in.readBoolean()));
                }
                break;
            case 27:
                this.readDecoration(in);
                break;
            default:
                break;
        }
    }

    // ---- the lottery's spin (cases 120, 121)

    /** 120: the spin panel opens over the screen now up, and the prize grid will open over it too. */
    private void openSpin(int mode) {
        Form3 form = Form3.getInstance();
        form.clear();
        form.target = Game.currentScreen;
        form.mode = mode;
        // It opens still, as SpinAction prepares it.
        form.enabled = false;
        GridScreen.getInstance().overlay = form.target;
        Form3.setVisible(form, true);
    }

    /** 121: a draw: three digits, then the prize grid: byte n x {byte status, short icon, UTF text}. */
    private void readDraw(DataInputStream in) throws IOException {
        int[] numbers = {in.readByte(), in.readByte(), in.readByte()};
        Vector prizes = new Vector();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            GridItem prize = new GridItem();
            prize.status = in.readByte();
            prize.icon = in.readShort();
            prize.text = in.readUTF();
            prizes.addElement(prize);
        }
        GridScreen.items = prizes;
        Form3.getInstance().drawn(numbers);
    }

    /**
     * The table of case 42: UTF name, byte kind, byte zone, short minutes left (-1: no timer),
     * then the timer's UTF label when there is one.
     */
    private static Board.Target readTable(DataInputStream in) throws IOException {
        Board.Target table = new Board.Target();
        table.name = in.readUTF();
        table.kind = in.readByte();
        table.zone = in.readByte();
        short minutes = in.readShort();
        if (minutes >= 0) {
            table.timer = new Board.Timer();
            table.timer.duration = minutes;
            table.timer.startTime = System.currentTimeMillis();
            table.timer.label = in.readUTF();
        }
        return table;
    }

    /** The answer to a party's invitation: byte 1 (GroupJoinTask) or 2 (CloseRequest, no), short the party's id. */
    static final byte JOIN_PARTY = -121;

    // ---- shop and trade (cases 50..59)

    /**
     * 51: an NPC's goods (UTF title, boolean grid, byte n x {short template, UTF name, int price}).
     * The list (BuildMenuAction) reads them from Painter2.spriteData, template ids in frameX and
     * prices in frameY, named by Painter2.itemNames; the grid is a ShopScreen.
     */
    private void openShop(DataInputStream in) throws IOException {
        String title = in.readUTF();
        boolean grid = in.readBoolean();
        ShopScreen shop = new ShopScreen();
        shop.status = title;
        SpriteData goods = readGoods(in, shop.slotItems);
        if (grid) {
            shop.show();
        } else {
            Painter2.spriteData = goods;
            new BuildMenuAction(Game.notifier).execute();
        }
    }

    /**
     * Goods (byte n x {short template, UTF name, int price}): their ids and prices as the list
     * reads them, their names into Painter2.itemNames, and a Packet2 each into panel.
     */
    private static SpriteData readGoods(DataInputStream in, Vector panel) throws IOException {
        SpriteData goods = new SpriteData();
        goods.frameX = new int[in.readUnsignedByte()];
        goods.frameY = new int[goods.frameX.length];
        for (int i = 0; i < goods.frameX.length; i++) {
            short id = in.readShort();
            String name = in.readUTF();
            goods.frameX[i] = id;
            goods.frameY[i] = in.readInt();
            if (Painter2.itemNames.length <= id) {
                String[] names = new String[id + 1];
                System.arraycopy(Painter2.itemNames, 0, names, 0, Painter2.itemNames.length);
                Painter2.itemNames = names;
            }
            Painter2.itemNames[id] = name;
            Packet2 item = new Packet2();
            item.id = id;
            item.templateId = id;
            item.itemId = id;
            item.price = goods.frameY[i];
            panel.addElement(item);
        }
        return goods;
    }

    /**
     * 52: a purchase went through (short id, short template, int price paid). An NPC sells at the
     * template's price, the market at the seller's, so BuyItemAction2 is handed the price paid.
     * The bag itself comes again with case 41.
     */
    private void bought(DataInputStream in) throws IOException {
        Packet2 item = new Packet2();
        item.id = in.readShort();
        item.templateId = in.readShort();
        item.itemId = item.templateId;
        ItemTemplate template = Painter2.getTemplate(item.templateId);
        ItemTemplate paid = new ItemTemplate();
        paid.name = template == null ? "" : template.name;
        paid.price = (short) in.readInt();
        Game.hideWaiting();
        ShopScreen shop = Game.currentScreen instanceof ShopScreen ? (ShopScreen) Game.currentScreen : new ShopScreen();
        new BuyItemAction2(shop, paid, item).execute();
    }

    /** 53: the bag offered to the NPC (byte 0) or to the market (1): UTF title, byte kind, byte n x {short id, short template, int NPC price}. */
    private void openBagPanel(DataInputStream in) throws IOException {
        SellScreen screen = new SellScreen();
        screen.status = in.readUTF();
        screen.market = in.readByte() == 1;
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            Packet2 item = new Packet2();
            item.id = in.readShort();
            item.templateId = in.readShort();
            item.itemId = item.templateId;
            item.price = in.readInt();
            screen.items.addElement(item);
        }
        screen.show();
    }

    /** 54: a thing left the bag (its id, -1 for none) and the coins changed; the text, if any, says how. */
    private void itemGone(short id, int change, String text) {
        if (Game.currentScreen instanceof SellScreen) {
            SellScreen screen = (SellScreen) Game.currentScreen;
            for (int i = 0; i < screen.items.size(); i++) {
                if (((Packet2) screen.items.elementAt(i)).id == id) {
                    screen.items.removeElementAt(i);
                    screen.refresh();
                    break;
                }
            }
        }
        if (change != 0) {
            new AddBalanceAction(this, change).execute();
        }
        Game.hideWaiting();
        if (text.length() > 0) {
            Game.showMessage(text);
            TextFetcher.errorText = text;
        }
    }

    /** 55: a market page: byte tab, byte pages, byte page, byte n x {short id, short template, int price}. */
    private void readMarket(DataInputStream in) throws IOException {
        GameScreen market = Game.currentScreen instanceof GameScreen ? (GameScreen) Game.currentScreen : new GameScreen();
        int tab = in.readByte();
        GameScreen.pageCounts[tab] = in.readByte();
        GameScreen.currentPages[tab] = in.readByte();
        Vector rows = (Vector) GameScreen.tabItems.elementAt(tab);
        rows.removeAllElements();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            Packet2 item = new Packet2();
            item.id = in.readShort();
            item.templateId = in.readShort();
            item.itemId = item.templateId;
            item.price = in.readInt();
            rows.addElement(item);
        }
        market.tab = tab;
        new ScreenRefreshCommand(market).execute();
        Game.hideWaiting();
        if (Game.currentScreen != market) {
            market.show();
        }
    }

    /**
     * 56: another player's trade: UTF name, the player's stacks and what the other side gives
     * (byte n x {short template, short count} each, Item stacks), then what it wants (byte n x
     * {short base id, short count}, BuyOrder). The item panel opens on it (Board.TRADE).
     */
    private void openTrade(DataInputStream in) throws IOException {
        Board board = Board.getInstance();
        String name = in.readUTF();
        board.items = readStacks(in);
        board.slotItems = readStacks(in);
        board.orders.removeAllElements();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            board.orders.addElement(new BuyOrder(in.readShort(), in.readShort()));
        }
        board.openTab(Board.TRADE, name);
        tradeCommands(board);
    }

    /**
     * Fire moves the stacks; the left key offers the trade (ChatSetupAction blanks it while the other
     * side answers); "Đóng" ends the trade at the server too (BackToMenuAction, cmd 114 byte 2).
     */
    private static void tradeCommands(Board board) {
        board.leftCommand = new MenuItem("Trao đổi", new Offer(board));
        board.rightCommand = new MenuItem("Đóng", new BackToMenuAction(board));
    }

    /**
     * "Trao đổi": the offered stacks go to the other side first (SendBoardCommand, cmd -52: byte
     * Board.currentMode, short Board.mode, then per BuyOrder short template and byte count: the
     * offered stack its base-id rule matches, as TradeCommand counts it, else none of it), then the
     * question whose "Có" accepts (TradeConfirmAction, cmd 66).
     */
    static final class Offer implements Action {
        final Board board;

        Offer(Board board) {
            this.board = board;
        }

        public void execute() {
            Vector offered = new Vector();
            for (int i = 0; i < this.board.orders.size(); i++) {
                BuyOrder order = (BuyOrder) this.board.orders.elementAt(i);
                Item match = new Item();
                match.id = order.baseId;
                for (int j = 0; j < this.board.selectedItems.size(); j++) {
                    Item stack = (Item) this.board.selectedItems.elementAt(j);
                    if (stack.id - order.baseId >= 0 && stack.id - order.baseId <= 5) {
                        match = stack;
                        break;
                    }
                }
                offered.addElement(match);
            }
            new SendBoardCommand(this.board, Board.blocks(offered, 0)).execute();
            new TradeConfirmAction(this.board).execute();
        }
    }

    private static Vector readStacks(DataInputStream in) throws IOException {
        Vector stacks = new Vector();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            Item stack = new Item();
            stack.id = in.readShort();
            stack.price = in.readShort();
            stacks.addElement(stack);
        }
        return stacks;
    }

    /** 57: the other side answered the offer it was sent (Offer): done or not, and its text; case 41 brings the bag. */
    private void endTrade(boolean done, String text) {
        Board board = Board.getInstance();
        Game.player.active = true;
        board.cancelPending();
        if (done) {
            board.selectedItems.removeAllElements();
            board.close();
        } else {
            tradeCommands(board);
        }
        Game.showMessage(text);
        TextFetcher.errorText = text;
    }

    /** A world channel line: kept for the channel screen (WorldChannelScreen) and shown as a banner. */
    private void worldChat(String text) {
        TextFetcher.errorText = text;
        Notifier.messages.addElement(new ScrollText(text));
        if (Notifier.messages.size() > 50) {
            Notifier.messages.removeElementAt(0);
        }
        Notifier.notify(text);
        // An open channel screen lists the new line on the next frame.
        if (Game.currentScreen instanceof WorldChannelScreen) {
            Game.currentScreen.needsRedraw = true;
        }
    }

    /** The friend list: a list screen whose "Xóa" removes the chosen friend (DeleteFriendAction). */
    private void readFriends(DataInputStream in) throws IOException {
        PlayerList list = new PlayerList();
        list.title = "Bạn bè";
        int n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            Player friend = new Player();
            friend.id = in.readShort();
            friend.name = in.readUTF();
            list.entries.addElement(friend);
            list.labels.addElement(friend.name);
        }
        list.leftCommand = new MenuItem("Xóa", new DeleteFriendAction(list));
        list.rightCommand = new MenuItem("Đóng", new CloseListener(list));
        PlayerList.selectedIndex = 0;
        PlayerList.scrollOffset = 0;
        list.show();
    }

    /**
     * The player's clan. Without one, the server's question leads to the name box of a new clan
     * (CreateGuildAction, with the first emblem offered). With one, a page of its members in the
     * clan panel, whose menu (AboutMenu) holds the clan's orders. The player's targetId is the
     * clan's id (-1 none, as LeaveGuildTask leaves it) and rank 0 is the leader; Player.inGuild is
     * the flag GuildToggleTask flips: set while the clan is disbanded.
     */
    private void readClan(DataInputStream in) throws IOException {
        Player player = Game.player;
        if (in.readByte() == 0) {
            player.targetId = -1;
            String question = in.readUTF();
            final short[] emblems = new short[in.readUnsignedByte()];
            for (int i = 0; i < emblems.length; i++) {
                emblems[i] = in.readShort();
            }
            Game.showConfirm(question, new Action() {
                public void execute() {
                    showEmblems(emblems);
                }
            });
            return;
        }
        player.targetId = in.readShort();
        player.rank = in.readByte();
        Player.inGuild = in.readBoolean();
        ClanPanel panel = new ClanPanel(0);
        panel.title = in.readUTF();
        panel.slogan = in.readUTF();
        panel.counter = in.readUnsignedByte();
        int n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            Player member = new Player();
            member.id = in.readShort();
            member.name = in.readUTF();
            member.level = (byte) in.readShort();
            member.rank = in.readByte();
            member.targetId = player.targetId;
            panel.members.addElement(member);
        }
        if (n == 0 && panel.counter > 0 && Game.currentScreen instanceof ClanPanel) {
            // An empty next page: the page shown stays, numbered as before (AdvanceAction raised its counter).
            ((ClanPanel) Game.currentScreen).counter--;
            return;
        }
        // The clan's channel gets its chat tab (ChatScreen sends its lines with sendName).
        ChatScreen.getInstance().receiveMessage("", "Bang hội");
        ClanPanel.selectedIndex = 0;
        new RefreshAction3(panel).execute();
        // Fire shows the member on the selected row.
        panel.centerCommand = new MenuItem("Xem", new OpenSelectedAction(panel));
        panel.show();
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
        RecordStoreUtil2.loadQuickSlots(p.name);
        Game.world = world;
        // The bag, the first of the HUD's panels; case 41 fills it.
        Notifier.firstTab = new Board();
        Notifier.firstTab.tabId = Board.BAG;
        Game.hideWaiting();
        MapScreen screen = new MapScreen();
        Game.gameScreen = screen;
        screen.show();
    }

    /**
     * A monster's spawn data after the common fields of case 7. Its type may not be known yet:
     * setSpeed then installs a blank entry and asks the server for it (case 20 fills it).
     */
    private void readMonster(Creature monster, short x, short y, short type, DataInputStream in) throws IOException {
        Record spawn = new Record();
        spawn.shortA = x;
        spawn.shortB = y;
        spawn.shortC = type;
        spawn.intF = in.readInt();
        spawn.intG = spawn.intF;
        spawn.intE = in.readInt();
        monster.applyData(spawn);
        // The skill effects take class 1 for a monster (TileRules, EffectSprite).
        monster.actorClass = 1;
        // It wanders around, and respawns at, the spot where it appeared.
        monster.offsetX = x;
        monster.offsetY = y;
        monster.setSpeed(spawn.shortC);
    }

    /** A monster type for Painter2.sprites; an entry a creature installed while waiting is filled in place. */
    private void readMonsterType(DataInputStream in) throws IOException {
        short type = in.readShort();
        Sprite sprite = Painter2.sprites[type];
        if (sprite == null) {
            sprite = new Sprite();
            Painter2.sprites[type] = sprite;
        }
        sprite.configure(type, in.readUTF(), in.readByte(), in.readByte(), in.readByte(), in.readByte(),
                in.readByte(), in.readByte(), in.readByte(), in.readByte(), in.readByte());
        sprite.category = in.readByte();
        sprite.resourceIndex = in.readByte();
    }

    /**
     * The player is put on a map (entering, a warp, the end of an auto-walk, a refused step): a
     * new map drops the old map's objects; the tiles go to Console (sendTileClick reads them) and
     * their blocked bit to CollisionMap. A travel screen waiting for this gives way to the map.
     */
    private void placePlayer(DataInputStream in) throws IOException {
        short map = in.readShort();
        int width = in.readShort();
        int height = in.readShort();
        short x = in.readShort();
        short y = in.readShort();
        int cols = in.readUnsignedByte();
        int rows = in.readUnsignedByte();
        byte[] data = new byte[2 + cols * rows];
        data[0] = (byte) cols;
        data[1] = (byte) rows;
        in.readFully(data, 2, cols * rows);
        World world = Game.world;
        if (world == null) {
            return;
        }
        if (world.mapId != map) {
            world.setMap(map, width, height);
        }
        Console.process(map, data);
        for (int row = 0; row < Console.rows; row++) {
            for (int col = 0; col < Console.cols; col++) {
                CollisionMap.setBlocked(col, row, (Console.tileAt(col, row) & 2) != 0);
            }
        }
        if (world.player != null) {
            world.player.setPosition(x, y);
        }
        world.followPlayer();
        if (Game.gameScreen != null && (Game.currentScreen instanceof LevelManager || Game.currentScreen instanceof Trail2)) {
            Game.gameScreen.show();
        }
    }

    /** The player's mounts and what it rides and carries now (-1: nothing). */
    private void readMounts(DataInputStream in) throws IOException {
        short riding = in.readShort();
        short carrying = in.readShort();
        Vector mounts = new Vector();
        int n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            ItemInfo mount = new ItemInfo();
            mount.level = in.readShort();
            mount.flags = in.readByte();
            mount.frame = in.readByte();
            mount.title = in.readUTF();
            mounts.addElement(mount);
        }
        Player.mounts = mounts;
        if (Game.player != null) {
            Game.player.mountId = riding;
            Game.player.carryId = carrying;
        }
    }

    /** The top-up choices: each becomes a menu entry with the action that carries it out. */
    private void readTopup(DataInputStream in) throws IOException {
        Vector choices = new Vector();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            byte kind = in.readByte();
            String label = in.readUTF();
            Action action;
            if (kind == 0) {
                action = new SmsSendAction(Game.notifier, in.readUTF(), in.readUTF());
            } else if (kind == 1) {
                action = new DialogTask(this, in.readUTF());
            } else if (kind == 2) {
                action = new SecondDialogTask(this, in.readUTF());
            } else {
                action = new SessionExpiryTask(this, in.readUTF(), in.readUTF());
            }
            choices.addElement(new MenuItem(label, action));
        }
        this.topup = choices;
    }

    /** 40: the item templates, kept in ItemTemplate.cache by id (Painter2.getTemplate). */
    private void readTemplates(DataInputStream in) throws IOException {
        for (int n = in.readShort(); n > 0; n--) {
            ItemTemplate t = new ItemTemplate();
            short id = in.readShort();
            t.name = in.readUTF();
            // The pet-food panels compare mpBonus with the food's kind (ConfirmFeedAction).
            t.mpBonus = in.readByte();
            t.price = in.readShort();
            t.grade = in.readByte();
            t.rarity = in.readByte();
            ItemTemplate.cache.put(String.valueOf(id), t);
            // The item's record (Painter2.forId) has the kind too: the forge page files a material by it.
            Painter2.forId(id).health = (byte) t.mpBonus;
        }
    }

    /**
     * 41: the hero's money, bag size and repair costs, then the bag, what it wears and the chest
     * (Packet2 each), then the stacks the registry counts (Painter2.items and entries). The lists
     * keep their Vector objects, which panels hold.
     */
    private void readThings(DataInputStream in) throws IOException {
        Player p = Game.player;
        int money = in.readInt();
        int bagSize = in.readUnsignedByte();
        for (int i = 0; i < 3; i++) {
            p.repairCosts[i] = in.readInt();
        }
        p.money = money;
        p.bagSize = bagSize;
        readList(in, Player.inventory);
        readList(in, Player.equipment);
        readList(in, Player.storage);
        int n = in.readUnsignedByte();
        Painter2.items.removeAllElements();
        Painter2.entries = new RegistryEntry[n];
        GameContext.itemList.removeAllElements();
        for (int i = 0; i < n; i++) {
            Item stack = new Item();
            stack.id = in.readShort();
            stack.price = in.readShort();
            stack.category = (short) i;
            ItemTemplate t = Painter2.getTemplate(stack.id);
            stack.level = t == null ? 0 : t.grade;
            Painter2.entries[i] = new RegistryEntry(stack.id, (short) stack.level, 1000);
            Painter2.entries[i].quantity = stack.price;
            if (i < p.itemCounts.length) {
                p.itemCounts[i] = stack.price;
            }
            // The bag shows the stacks it holds; they are also the upgrade panel's materials.
            if (stack.price > 0) {
                Painter2.items.addElement(stack);
                GameContext.itemList.addElement(Item.copyFrom(stack, new Item()));
            }
        }
        // What the upgrade panel can work on: the equipment in the bag and on the character.
        GameContext.bonusList.removeAllElements();
        addEquipment(Player.inventory, GameContext.bonusList);
        addEquipment(Player.equipment, GameContext.bonusList);
        Game.hideWaiting();
        Board.itemsChanged();
    }

    private static void readList(DataInputStream in, Vector list) throws IOException {
        list.removeAllElements();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            Packet2 item = new Packet2();
            item.id = in.readShort();
            item.templateId = in.readShort();
            // The icon is the template's; some panels name the template by itemId.
            item.itemId = item.templateId;
            item.slot = in.readByte();
            item.index = item.slot;
            item.level = in.readByte();
            item.color = in.readByte();
            item.count = in.readShort();
            item.locked = in.readBoolean();
            ItemTemplate t = Painter2.getTemplate(item.templateId);
            item.type = t == null ? -1 : t.mpBonus;
            item.kind = (byte) item.type;
            list.addElement(item);
        }
    }

    private static void addEquipment(Vector from, Vector to) {
        for (int i = 0; i < from.size(); i++) {
            Packet2 item = (Packet2) from.elementAt(i);
            if (GameContext.isEquipment((byte) item.type)) {
                to.addElement(item);
            }
        }
    }

    /** A thing of the hero's by its id: in the bag or worn; null for -1 or an unknown id. */
    static Packet2 findThing(short id) {
        Vector[] lists = {Player.inventory, Player.equipment};
        for (int l = 0; l < lists.length; l++) {
            for (int i = 0; i < lists[l].size(); i++) {
                Packet2 item = (Packet2) lists[l].elementAt(i);
                if (item.id == id) {
                    return item;
                }
            }
        }
        return null;
    }

    // ---- world and combat (stubs/server/CombatArea)

    /** A hit: the target's health drops to what the server says; the attack (case 24) shows it. */
    private void readHit(DataInputStream in) throws IOException {
        // The attacker, the skill and the damage: the attack (case 24) has shown them.
        in.readShort();
        GameObject target = Game.world == null ? null : Game.world.findObject(in.readShort());
        in.readByte();
        in.readInt();
        int health = in.readInt();
        if (target == null) {
            return;
        }
        if (target instanceof Creature) {
            // At no health the death (case 31) takes over: it must slide before it falls.
            if (health > 0) {
                ((Creature) target).cooldown = health;
            }
        } else if (target instanceof Player) {
            ((Player) target).hp = health;
        }
    }

    /**
     * A monster died: it slides away from the player, then waits out its respawn (Creature's
     * states 5 and 8); a kind with its own onMoved plays its own death instead, and the server
     * shows it again after the wait. The experience rises over it.
     */
    private void readDeath(DataInputStream in) throws IOException {
        GameObject o = Game.world == null ? null : Game.world.findObject(in.readShort());
        int exp = in.readInt();
        if (!(o instanceof Creature)) {
            return;
        }
        Creature monster = (Creature) o;
        Player p = Game.player;
        monster.onMoved(monster.x < p.x ? -12 : 12, monster.y < p.y ? -12 : 12);
        if (p.focusTarget == monster) {
            p.focusTarget = null;
            p.target = null;
        }
        Game.world.showText("+" + exp, 0, monster.x, monster.y - 40, 2, -2);
    }

    /**
     * The skills of the character's class (names, learnt levels, cooldowns, the levels each
     * step needs) and the points left; the skill list opens when asked for. It also ends the wait
     * of a point being added.
     */
    private void readSkills(DataInputStream in) throws IOException {
        boolean open = in.readBoolean();
        byte row = in.readByte();
        int points = in.readShort();
        short[][] levels = new short[in.readUnsignedByte()][];
        Player p = Game.player;
        for (int i = 0; i < levels.length; i++) {
            Behaviors.labels[row][i] = in.readUTF();
            Player.skillLevels[i] = in.readByte();
            int cooldown = in.readShort();
            levels[i] = new short[in.readUnsignedByte()];
            for (int l = 0; l < levels[i].length; l++) {
                levels[i][l] = in.readShort();
            }
            if (p != null) {
                p.skillCooldowns[i] = cooldown;
            }
        }
        Behaviors.levels = levels;
        if (p != null) {
            p.charId = row;
            p.skillPoints = points;
        }
        Game.hideWaiting();
        if (open) {
            MapScreen.showSkills();
        }
    }

    /**
     * The quick items at their registry indices (name, count, cooldown); the other indices are
     * the bag's stacks (case 41) and stay. The list opens when asked for.
     */
    private void readQuickItems(DataInputStream in) throws IOException {
        boolean open = in.readBoolean();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            int index = in.readUnsignedByte();
            String name = in.readUTF();
            int count = in.readShort();
            RegistryEntry entry = new RegistryEntry((short) index, (short) 0, in.readInt());
            entry.name = name;
            entry.quantity = count;
            if (index >= Painter2.entries.length) {
                RegistryEntry[] grown = new RegistryEntry[index + 1];
                System.arraycopy(Painter2.entries, 0, grown, 0, Painter2.entries.length);
                Painter2.entries = grown;
            }
            Painter2.entries[index] = entry;
            if (Game.player != null) {
                Game.player.itemCounts[index] = count;
            }
        }
        if (open) {
            MapScreen.showQuickItems();
        }
    }

    /** The party (its leader's id and the members); the member list opens when asked for. */
    private void readParty(DataInputStream in) throws IOException {
        boolean open = in.readBoolean();
        short id = in.readShort();
        Player.party.removeAllElements();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            Player.party.addElement(new ItemSlot2(in.readShort(), in.readUTF(), in.readByte(), in.readByte()));
        }
        Player p = Game.player;
        p.partyId = id;
        // A party founded to invite someone (InvitePlayerCommand): the invitation goes out now.
        if (Notifier.pendingInviteId > 0) {
            MessageSender.getInstance().sendPlayerAction(Notifier.pendingInviteId, 0);
            Notifier.pendingInviteId = 0;
        }
        if (open) {
            MapScreen.showParty();
        }
    }

    /**
     * The character's level, money, skill points, crime (the flag PunishConfirm reads as the
     * player's visible) and health.
     */
    private void readHero(DataInputStream in) throws IOException {
        Player p = Game.player;
        p.level = (byte) in.readShort();
        p.money = in.readInt();
        p.skillPoints = in.readShort();
        p.visible = in.readBoolean();
        p.hp = in.readInt();
        p.maxHp = in.readInt();
    }

    // ---- the clan's founding (case 63)

    /**
     * The emblems of a new clan in a grid (PageGrid; FrameSprite cells): "Chọn" asks for the
     * clan's name (CreateGuildAction), "Đóng" goes back.
     */
    static void showEmblems(short[] emblems) {
        Vector cells = new Vector();
        for (int i = 0; i < emblems.length; i++) {
            cells.addElement(new FrameSprite(Game.notifier, "", new CreateGuildAction(null, emblems, i), emblems, i));
        }
        PageGrid grid = PageGrid.getInstance();
        grid.parent = Game.currentScreen;
        // The panel of the clan being founded: the name's OK closes its box.
        grid.panel = new ClanPanel(0);
        grid.selected = 0;
        grid.setLayout(0, 0, Game.screenWidth - 40, Game.bottomY - 40, 4);
        grid.setItems(cells, "Biểu tượng bang hội");
        grid.show();
    }

    // ---- the world's creature kinds, attacks, trees, gates and decorations (cases 23..27)

    /**
     * 23: a monster of one of the creature kinds of newCreature (byte kind; then case 7's
     * monster fields: short id, UTF name, short x, short y, short type, int hit points, int
     * respawn delay ms).
     */
    private void readCreature(DataInputStream in) throws IOException {
        int kind = in.readByte();
        short id = in.readShort();
        String name = in.readUTF();
        short x = in.readShort();
        short y = in.readShort();
        short type = in.readShort();
        Creature monster = newCreature(kind, type);
        monster.id = id;
        monster.name = name;
        monster.x = x;
        monster.y = y;
        this.readMonster(monster, x, y, type, in);
        if (Game.world != null) {
            Game.world.add(monster);
        }
    }

    /** The creature class of a monster kind: 1..8 the kinds of case 23, anything else the plain one. */
    static Creature newCreature(int kind, short type) {
        switch (kind) {
            case 1:
                return new Monster2(0);
            case 2:
                return new AnimatedEnemy();
            case 3:
                return new EnemySprite();
            case 4:
                return new SwoopingEnemy();
            case 5:
                return new Creature2();
            case 6:
                return new CombatUnit(type);
            case 7:
                // The boss of /m/bosshothanh.png.
                return new LevelScreen();
            case 8:
                return new Monster();
            default:
                return new Creature();
        }
    }

    /** Effect numbers past the skill effects of newEffect: what a monster fires (case 24). */
    static final int HOMING_MISSILE = 20;
    static final int HOMING_MISSILE2 = 21;
    static final int TRAIL = 22;

    /**
     * The skill effect of an effect number: 0 DamageTextBehavior, 1 StatusEffectBehavior, 2
     * Animator, 3 BlockTextRenderer, 4 ProjectileBehavior, 5 ShieldBehavior, 6 ShieldEffect, 7
     * ExplosionBehavior, 8 Explosion, 9 BuffSkillEffect, 10 WaitBehavior, 11 Waiter, 12
     * MultiShotBehavior, 13 Shooter, 14 ShooterBehavior, 15 ItemEffect, 16 ItemLayer, 17 Spawner,
     * 18 SpawnerBehavior, 19 SpawnGroup; the argument goes to the constructors that take one.
     * Null for any other number.
     */
    static TileRules newEffect(int effect, int argument) {
        switch (effect) {
            case 0:
                return new DamageTextBehavior();
            case 1:
                return new StatusEffectBehavior();
            case 2:
                return new Animator();
            case 3:
                return new BlockTextRenderer();
            case 4:
                return new ProjectileBehavior();
            case 5:
                return new ShieldBehavior();
            case 6:
                return new ShieldEffect();
            case 7:
                return new ExplosionBehavior();
            case 8:
                return new Explosion(argument);
            case 9:
                return new BuffSkillEffect();
            case 10:
                return new WaitBehavior();
            case 11:
                return new Waiter();
            case 12:
                return new MultiShotBehavior(argument);
            case 13:
                return new Shooter(argument);
            case 14:
                return new ShooterBehavior(argument);
            case 15:
                return new ItemEffect(argument != 0);
            case 16:
                return new ItemLayer(argument != 0);
            case 17:
                return new Spawner(argument);
            case 18:
                return new SpawnerBehavior();
            case 19:
                return new SpawnGroup((byte) 0, argument != 0, (byte) argument);
            default:
                return null;
        }
    }

    /**
     * 24: an attack (short caster, byte effect, byte argument, byte mode, int damage, byte n x
     * short target), before its hits (case 30). The targets show the damage (their gravity, as the
     * monsters' attacks read it; the eagle, SwoopingEnemy, reads their cooldown). A character
     * plays the effect (newEffect) as its skill, mode its level. A monster attacks the targets in
     * its own way (setWaypoints, mode its attack); the plain one also fires a missile at each
     * (HOMING_MISSILE, HOMING_MISSILE2 of the argument's kind, or a TRAIL) or runs the effect as
     * its brain, aimed at the first target (owner) with the damage (spawnIndex). The other kinds
     * are sent no effect.
     */
    private void readCast(DataInputStream in) throws IOException {
        World world = Game.world;
        GameObject caster = world == null ? null : world.findObject(in.readShort());
        int effect = in.readByte();
        int argument = in.readByte();
        byte mode = in.readByte();
        int damage = in.readInt();
        Vector targets = new Vector();
        for (int n = in.readUnsignedByte(); n > 0; n--) {
            GameObject target = world == null ? null : world.findObject(in.readShort());
            if (target instanceof Actor2) {
                ((Actor2) target).gravity = damage;
                if (caster instanceof SwoopingEnemy) {
                    // The eagle's strike (setWaypoints) reads it from cooldown.
                    ((Actor2) target).cooldown = damage;
                }
                targets.addElement(target);
            }
        }
        if (targets.size() == 0) {
            return;
        }
        Actor2 first = (Actor2) targets.elementAt(0);
        if (caster instanceof Player) {
            Player player = (Player) caster;
            TileRules skill = newEffect(effect, argument);
            if (skill != null) {
                skill.onListUpdate(targets);
            }
            player.playAction(first, skill, mode, (byte) 0);
            player.setHit(damage, 0);
        } else if (caster instanceof Creature) {
            Creature monster = (Creature) caster;
            for (int i = 0; i < targets.size(); i++) {
                Actor2 target = (Actor2) targets.elementAt(i);
                if (effect == HOMING_MISSILE) {
                    EffectList.backEffects.addElement(new HomingMissile(monster.x, monster.y, target));
                } else if (effect == HOMING_MISSILE2) {
                    World.effects.addElement(new HomingMissile2(monster, target, argument));
                } else if (effect == TRAIL) {
                    EffectList.backEffects.addElement(new Trail3(monster.x, monster.y, target.x, target.y));
                }
            }
            TileRules brain = newEffect(effect, argument);
            if (brain != null) {
                brain.onListUpdate(targets);
                monster.brain = brain;
            }
            monster.owner = first;
            monster.spawnIndex = damage;
            monster.setWaypoints(targets, mode);
        }
    }

    /**
     * 25: a tree (short id, UTF name, short x, short y, short fruit: its icon, -1 none; byte the
     * fruit's frame, int seconds until it is ripe, boolean ripe, byte the fruit's drop, byte font):
     * a new one stands on the map, a known one is set again (a tree that goes loses its fruit
     * first, then leaves with case 9).
     */
    private void readTree(DataInputStream in) throws IOException {
        short id = in.readShort();
        String name = in.readUTF();
        short x = in.readShort();
        short y = in.readShort();
        int fruit = in.readShort();
        int frame = in.readByte();
        int seconds = in.readInt();
        boolean ripe = in.readBoolean();
        byte drop = in.readByte();
        byte font = in.readByte();
        if (Game.world == null) {
            return;
        }
        GameObject old = Game.world.findObject(id);
        if (old instanceof TreeSprite) {
            ((TreeSprite) old).reset(id, fruit, x, y, name, frame, seconds, ripe, drop, font);
        } else {
            Game.world.add(new TreeSprite(id, fruit, x, y, name, frame, seconds, ripe, drop, font));
        }
    }

    /**
     * 27: a decoration of the map (short id, short x, short y, byte kind: 0 a glow, AnimatedSprite5;
     * 1 a picture of frames, FrameSprite2, with byte frames and byte frame height).
     */
    private void readDecoration(DataInputStream in) throws IOException {
        short id = in.readShort();
        short x = in.readShort();
        short y = in.readShort();
        int kind = in.readByte();
        int frames = in.readByte();
        int height = in.readByte();
        GameObject decoration;
        if (kind == 0) {
            decoration = new AnimatedSprite5(x, y);
        } else {
            FrameSprite2 picture = new FrameSprite2();
            picture.moveTo(x, y);
            picture.frameCount = (byte) frames;
            picture.height = (short) height;
            decoration = picture;
        }
        decoration.id = id;
        if (Game.world != null) {
            Game.world.add(decoration);
        }
    }
}
