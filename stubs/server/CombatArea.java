// Part of the stand-in server (see StandInServer): the world-and-combat area's fight, skills,
// quick items and party (jobs 14-19). It keeps each character's fight state (experience, skill
// levels and points, health, quick items, crime, duels, party) and the health of the monsters
// and passers-by of its map (WorldArea's spawns) as that character fights them. The layouts of
// what it sends are in the client's Session.onMessage javadoc (cases 30..38, and 24, the attack
// before each hit).
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class CombatArea implements StandInServer.Area {
    // Server to client.
    static final int HIT = 30;
    static final int DEATH = 31;
    static final int SKILLS = 32;
    static final int SKILL_SHOP = 33;
    static final int QUICK_ITEMS = 34;
    static final int PARTY = 35;
    static final int INVITE = 36;
    static final int HERO = 37;
    static final int QUESTION = 38;
    static final int PAGE = 111;
    static final int CAST = 24;

    // Client to server.
    static final int USE_SKILL = 51;      // sendFourFields: byte 1, short target, byte 0, byte skill, short 0
    static final int ADD_POINT = 36;      // sendByteM: byte skill
    static final int LEARN = 117;         // sendTwoBytesB: byte the client's skill points, byte shop row
    static final int USE_ITEM = 121;      // sendUseItem: byte quick item index
    static final int OPEN = -87;          // sendMenuRequest: byte kind (PARTY_LIST, SHOP, SKILL_LIST, ITEM_LIST)
    static final int FOUND_PARTY = -86;   // sendInvite: int the founder's id
    static final int PLAYER_ACTION = -88; // sendPlayerAction: short id, byte INVITE_ORDER or ASK_TO_JOIN
    static final int VIEW_INFO = -89;     // sendViewInfo: int id
    static final int PROFILE = -92;       // showInfo (ShowInfoHandler): short the player's info id (its id here)
    static final int ANSWER = -91;        // setSlot: byte question, byte 1 yes or -1 no
    static final int DUEL = -94;          // selectTarget: short id, byte 0
    static final int MEMBER = -77;        // sendSlot: short member id, byte 0 out of the party (SlotCancelAction), 1 made its leader (SelectSlotAction)
    static final int JOIN = -121;         // GroupJoinTask: byte 1, short party (its leader's id); CloseRequest: byte 2 (DECLINE)
    static final int DECLINE = 2;

    static final int PARTY_LIST = 0, SHOP = 1, SKILL_LIST = 2, ITEM_LIST = 3;
    static final int INVITE_ORDER = 0, ASK_TO_JOIN = 3;

    /** Skill names by class row (the look the character was made with, / 2); skill 0 is the plain attack. */
    static final String[][] SKILL_NAMES = {
        {"Đánh thường", "Chém xoáy", "Kiếm khí", "Trảm long"},
        {"Đánh thường", "Tiễn mưa", "Xuyên tâm", "Liên châu"},
        {"Đánh thường", "Hỏa cầu", "Băng tiễn", "Lôi kích"}};
    /**
     * The effect each skill shows (the client's Session.newEffect numbers), by class row and
     * skill: below level 3 and from level 3 on. The level goes with it as its argument.
     */
    static final int[][][] SKILL_EFFECTS = {
        {{0, 2}, {8, 7}, {5, 6}, {3, 9}},
        {{4, 10}, {12, 19}, {14, 13}, {15, 11}},
        {{1, 0}, {7, 8}, {16, 15}, {17, 18}}};
    static final int[] PRICES = {0, 100, 300, 800};
    static final int[] COOLDOWNS = {400, 1500, 3000, 6000};
    static final int MAX_SKILL_LEVEL = 5;

    /**
     * This area's quick items, at the registry indices the client's PunishConfirm and TicketAction
     * name (the scarves 14-18, the ticket 20): name, cooldown (ms), what one starts with. The
     * registry's other indices are the bag's stacks (the items area's); their uses are not ours.
     */
    static final String[] ITEM_NAMES = new String[21];
    static final int[] ITEM_COOLDOWNS = new int[21];
    static final int[] ITEM_START = new int[21];
    static final int FIRST_SCARF = 14, LAST_SCARF = 18, TICKET = 20;
    static {
        String[] colours = {"đỏ", "vàng", "xanh", "tím", "đen"};
        for (int i = FIRST_SCARF; i <= LAST_SCARF; i++) {
            item(i, "Khăn " + colours[i - FIRST_SCARF], 0, 1);
        }
        item(TICKET, "Vé nhân đôi kinh nghiệm", 0, 0);
    }

    static void item(int index, String name, int cooldown, int count) {
        ITEM_NAMES[index] = name;
        ITEM_COOLDOWNS[index] = cooldown;
        ITEM_START[index] = count;
    }

    static final long CRIME_MS = 60000, TICKET_MS = 600000, RESPAWN_MS = 5000;
    static final int PASSER_HP = 200;

    /** The character level needed to raise a skill from level. */
    static int requiredLevel(int skill, int level) {
        return 2 * skill + level;
    }

    /** A party: its leader's id is its id; members are ids with their names and levels. */
    public static final class Party {
        public final short id;
        public final List<Short> ids = new ArrayList<>();
        public final List<String> names = new ArrayList<>();
        public final List<Integer> levels = new ArrayList<>();

        Party(short id) {
            this.id = id;
        }

        void add(short id, String name, int level) {
            ids.add(id);
            names.add(name);
            levels.add(level);
        }
    }

    /** One character's fight state. */
    public static final class Fighter {
        public int exp;
        public int points = 1;
        public final int[] skills = {1, 0, 0, 0};
        public int hp = 100;
        public int maxHp = 100;
        public long crimeUntil;
        public int scarf = -1;
        public long doubleExpUntil;
        public final int[] items = ITEM_START.clone();
        /** Health and the end of the respawn wait of what this character fights, by object id. */
        public final Map<Short, Integer> health = new HashMap<>();
        final Map<Short, Long> deadUntil = new HashMap<>();
        /** Passers-by one duels, and those one has said yes to attacking. */
        public final Set<Short> duels = new HashSet<>();
        public final Set<Short> attackAllowed = new HashSet<>();
        /** Open questions (their number on the wire) and whom they are about. */
        final Map<Integer, Short> questions = new HashMap<>();
        int nextQuestion = 1;
        /** The skills of the shop list sent last, by row; null while no shop list is open. */
        List<Integer> shop;
        public Party party;
        /** The parties of the passers-by, by their leader's id. */
        public final Map<Short, Party> parties = new HashMap<>();

        public boolean criminal() {
            return System.currentTimeMillis() < crimeUntil;
        }
    }

    static final Map<StandInServer.Hero, Fighter> fighters = new HashMap<>();
    final Random random = new Random();

    public static synchronized Fighter fighter(StandInServer.Hero hero) {
        Fighter f = fighters.get(hero);
        if (f == null) {
            f = new Fighter();
            fighters.put(hero, f);
        }
        return f;
    }

    static int classRow(StandInServer.Hero hero) {
        return Math.min(hero.look / 2, SKILL_NAMES.length - 1);
    }

    public void entered(StandInServer.Client client) throws IOException {
        Fighter f = fighter(client.hero);
        f.health.clear();
        f.deadUntil.clear();
        f.shop = null;
        sendSkills(client, f, false);
        sendItems(client, f, false);
        sendHero(client, f);
        if (f.party != null) {
            sendParty(client, f, false);
        }
    }

    public boolean handle(StandInServer.Client client, byte cmd, DataInputStream in) throws IOException {
        StandInServer.Hero hero = client.hero;
        if (hero == null) {
            return false;
        }
        Fighter f = fighter(hero);
        synchronized (f) {
            switch (cmd) {
                case USE_SKILL: {
                    in.readByte();
                    short target = in.readShort();
                    in.readByte();
                    useSkill(client, f, target, in.readByte());
                    return true;
                }
                case ADD_POINT:
                    addPoint(client, f, in.readByte());
                    return true;
                case LEARN:
                    // The clan's paging sends this number too: it is ours only while a shop list is open.
                    if (f.shop == null) {
                        return false;
                    }
                    in.readByte();
                    learn(client, f, in.readByte());
                    return true;
                case USE_ITEM: {
                    in.mark(1);
                    int index = in.readByte();
                    if (index < 0 || index >= ITEM_NAMES.length || ITEM_NAMES[index] == null) {
                        in.reset();
                        return false;
                    }
                    useItem(client, f, index);
                    return true;
                }
                case OPEN:
                    open(client, f, in.readByte());
                    return true;
                case FOUND_PARTY:
                    in.readInt();
                    foundParty(client, f);
                    return true;
                case PLAYER_ACTION:
                    playerAction(client, f, in.readShort(), in.readByte());
                    return true;
                case PROFILE:
                    profile(client, f, in.readShort());
                    return true;
                case VIEW_INFO:
                    viewInfo(client, f, (short) in.readInt());
                    return true;
                case ANSWER: {
                    // Other areas' yes/no answers share the number: only our questions are ours.
                    in.mark(2);
                    Short about = f.questions.remove((int) in.readByte());
                    if (about == null) {
                        in.reset();
                        return false;
                    }
                    if (in.readByte() == 1) {
                        f.attackAllowed.add(about);
                    }
                    return true;
                }
                case DUEL:
                    duel(client, f, in.readShort());
                    in.readByte();
                    return true;
                case MEMBER:
                    member(client, f, in.readShort(), in.readByte());
                    return true;
                case JOIN:
                    // 1 takes the invitation up (GroupJoinTask), 2 turns it down (CloseRequest).
                    if (in.readByte() == DECLINE) {
                        f.parties.remove(in.readShort());
                    } else {
                        join(client, f, in.readShort());
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    /** The spawn of this id on the character's map, or null. */
    WorldArea.Spawn spawn(StandInServer.Client client, short id) {
        for (StandInServer.Area a : client.server.areas) {
            if (a instanceof WorldArea) {
                WorldArea world = (WorldArea) a;
                WorldArea.GameMap m = world.map(world.place(client.hero).map);
                for (WorldArea.Spawn s : m.spawns) {
                    if (s.id == id) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    /** The map the character stands on (the party's section is the map it was met on). */
    short mapOf(StandInServer.Client client) {
        for (StandInServer.Area a : client.server.areas) {
            if (a instanceof WorldArea) {
                return ((WorldArea) a).place(client.hero).map;
            }
        }
        return 0;
    }

    static int maxHealth(WorldArea.Spawn s) {
        return s.kind == 0 ? s.hp : PASSER_HP;
    }

    /**
     * A skill on a monster or a passer-by. A passer-by is attacked only in a duel or after a yes to
     * the question; that counts as a crime. The hit's damage grows with the skill and its level; a
     * monster at no health dies, gives experience and comes back after the respawn wait.
     */
    void useSkill(StandInServer.Client client, Fighter f, short target, int skill) throws IOException {
        WorldArea.Spawn s = spawn(client, target);
        if (s == null || s.kind == 1) {
            return;
        }
        if (skill < 0 || skill >= f.skills.length || f.skills[skill] <= 0) {
            client.message("Chưa học kỹ năng này");
            return;
        }
        long now = System.currentTimeMillis();
        Long dead = f.deadUntil.get(target);
        if (dead != null) {
            if (now < dead) {
                return;
            }
            f.deadUntil.remove(target);
            f.health.remove(target);
        }
        if (s.kind == 2 && !f.duels.contains(target)) {
            if (!f.attackAllowed.contains(target)) {
                int q = f.nextQuestion++ % 100 + 1;
                f.questions.put(q, target);
                Link.Body b = new Link.Body();
                b.out.writeByte(q);
                b.out.writeUTF("Tấn công " + s.name + " sẽ bị tính là phạm tội. Bạn có muốn tấn công không?");
                client.send(QUESTION, b);
                return;
            }
            boolean was = f.criminal();
            f.crimeUntil = now + CRIME_MS;
            if (!was) {
                sendHero(client, f);
                endCrimeLater(client, f);
            }
        }
        int max = maxHealth(s);
        int health = f.health.containsKey(target) ? f.health.get(target) : max;
        int damage = 20 + 12 * skill + 5 * (f.skills[skill] - 1) + random.nextInt(6);
        health = Math.max(0, health - damage);
        int level = f.skills[skill];
        cast(client, client.hero.id, SKILL_EFFECTS[classRow(client.hero)][skill][level >= 3 ? 1 : 0], level, level, damage, target);
        Link.Body b = new Link.Body();
        b.out.writeShort(client.hero.id);
        b.out.writeShort(target);
        b.out.writeByte(skill);
        b.out.writeInt(damage);
        b.out.writeInt(health);
        client.send(HIT, b);
        if (health > 0) {
            f.health.put(target, health);
            if (s.kind == 0) {
                strikeBack(client, f, s);
            }
            return;
        }
        if (s.kind == 2) {
            // A passer-by is knocked out and gets up at once with full health.
            f.health.remove(target);
            client.message(s.name + " đã bị hạ gục.");
            return;
        }
        f.deadUntil.put(target, now + RESPAWN_MS);
        if (s.type.creature != 0) {
            respawnLater(client, s);
        }
        int exp = max / 4 * (now < f.doubleExpUntil ? 2 : 1);
        Link.Body d = new Link.Body();
        d.out.writeShort(target);
        d.out.writeInt(exp);
        client.send(DEATH, d);
        f.exp += exp;
        StandInServer.Hero hero = client.hero;
        if (f.exp >= 100 * hero.level) {
            f.exp -= 100 * hero.level;
            hero.level++;
            f.points++;
            f.maxHp += 20;
            f.hp = f.maxHp;
            client.message("Bạn đã lên cấp " + hero.level + ".");
            sendSkills(client, f, false);
        }
        sendHero(client, f);
    }

    /** An attack (the client's case 24) on one target, before its hit. */
    static void cast(StandInServer.Client client, short caster, int effect, int argument, int mode, int damage, short target) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(caster);
        b.out.writeByte(effect);
        b.out.writeByte(argument);
        b.out.writeByte(mode);
        b.out.writeInt(damage);
        b.out.writeByte(1);
        b.out.writeShort(target);
        client.send(CAST, b);
    }

    /** A monster hit and alive strikes back with its type's attack; it never takes the last of the character's health. */
    void strikeBack(StandInServer.Client client, Fighter f, WorldArea.Spawn s) throws IOException {
        WorldArea.MonsterType t = s.type;
        f.hp = Math.max(1, f.hp - t.damage);
        cast(client, s.id, t.effect, t.argument, 0, t.damage, client.hero.id);
        Link.Body b = new Link.Body();
        b.out.writeShort(s.id);
        b.out.writeShort(client.hero.id);
        b.out.writeByte(0);
        b.out.writeInt(t.damage);
        b.out.writeInt(f.hp);
        client.send(HIT, b);
    }

    /**
     * The client's creature kinds have no respawn wait of their own (the plain monster's state 8):
     * one is shown again when the wait ends, while the character is still on its map.
     */
    void respawnLater(final StandInServer.Client client, final WorldArea.Spawn s) {
        final short map = mapOf(client);
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(RESPAWN_MS);
                if (mapOf(client) != map) {
                    return;
                }
                for (StandInServer.Area a : client.server.areas) {
                    if (a instanceof WorldArea) {
                        ((WorldArea) a).sendSpawn(client, s);
                    }
                }
            } catch (Exception e) {
                // The client is gone.
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** The crime ends by itself; the client is told then. */
    void endCrimeLater(final StandInServer.Client client, final Fighter f) {
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    long left;
                    synchronized (f) {
                        left = f.crimeUntil - System.currentTimeMillis();
                        if (left <= 0) {
                            sendHero(client, f);
                            return;
                        }
                    }
                    Thread.sleep(left + 10);
                }
            } catch (Exception e) {
                // The client is gone.
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** A skill point raises a skill one level, up to its top, when the character's level allows. */
    void addPoint(StandInServer.Client client, Fighter f, int skill) throws IOException {
        if (skill < 0 || skill >= f.skills.length) {
            return;
        }
        if (f.points <= 0) {
            client.message("Đã hết điểm kỹ năng để cộng. Xin đánh lên level để có điểm kỹ năng.");
        } else if (f.skills[skill] >= MAX_SKILL_LEVEL) {
            client.message("Kỹ năng đã đạt cấp cao nhất.");
        } else if (client.hero.level < requiredLevel(skill, f.skills[skill])) {
            client.message("Chưa đủ cấp độ để cộng. Xin đánh lên level yêu cầu để có thể cộng.");
        } else {
            f.points--;
            f.skills[skill]++;
        }
        // The answer also ends the client's wait.
        sendSkills(client, f, false);
    }

    /** Learning from the shop list: a skill not yet known, for its price in xu. */
    void learn(StandInServer.Client client, Fighter f, int row) throws IOException {
        List<Integer> shop = f.shop;
        f.shop = null;
        if (row < 0 || row >= shop.size()) {
            return;
        }
        int skill = shop.get(row);
        StandInServer.Hero hero = client.hero;
        if (f.skills[skill] > 0) {
            client.message("Bạn đã học kỹ năng này rồi.");
            return;
        }
        if (hero.money < PRICES[skill]) {
            client.message("Không đủ xu để học kỹ năng này.");
            return;
        }
        hero.money -= PRICES[skill];
        f.skills[skill] = 1;
        sendSkills(client, f, false);
        sendHero(client, f);
        client.message("Bạn đã học được kỹ năng " + SKILL_NAMES[classRow(hero)][skill] + ".");
    }

    /**
     * A quick item: a scarf is put on (not while a crime lasts) or, worn, taken off again; the
     * ticket doubles the experience of kills for ten minutes.
     */
    void useItem(StandInServer.Client client, Fighter f, int index) throws IOException {
        boolean scarf = index >= FIRST_SCARF && index <= LAST_SCARF;
        if (scarf && f.scarf == index) {
            f.scarf = -1;
            f.items[index]++;
            client.message("Đã tháo " + ITEM_NAMES[index] + ".");
        } else if (f.items[index] <= 0) {
            client.message("Không còn " + ITEM_NAMES[index] + ".");
        } else if (scarf && f.criminal()) {
            client.message("Không thể đeo khăn khi đang phạm tội.");
        } else {
            f.items[index]--;
            if (scarf) {
                if (f.scarf >= 0) {
                    f.items[f.scarf]++;
                }
                f.scarf = index;
                client.message("Đã đeo " + ITEM_NAMES[index] + ".");
            } else {
                f.doubleExpUntil = System.currentTimeMillis() + TICKET_MS;
                client.message("Kinh nghiệm được nhân đôi trong 10 phút.");
            }
        }
        sendItems(client, f, false);
    }

    void open(StandInServer.Client client, Fighter f, int kind) throws IOException {
        if (kind == PARTY_LIST) {
            if (f.party == null) {
                client.message("Bạn chưa có nhóm.");
            } else {
                sendParty(client, f, true);
            }
        } else if (kind == SHOP) {
            StandInServer.Hero hero = client.hero;
            f.shop = new ArrayList<>();
            Link.Body b = new Link.Body();
            for (int i = 0; i < f.skills.length; i++) {
                if (f.skills[i] == 0) {
                    f.shop.add(i);
                }
            }
            if (f.shop.isEmpty()) {
                f.shop = null;
                client.message("Bạn đã học hết các kỹ năng.");
                return;
            }
            b.out.writeByte(f.shop.size());
            for (int skill : f.shop) {
                b.out.writeUTF(SKILL_NAMES[classRow(hero)][skill]);
                b.out.writeInt(PRICES[skill]);
            }
            client.send(SKILL_SHOP, b);
        } else if (kind == SKILL_LIST) {
            sendSkills(client, f, true);
        } else if (kind == ITEM_LIST) {
            sendItems(client, f, true);
        }
    }

    void sendSkills(StandInServer.Client client, Fighter f, boolean open) throws IOException {
        String[] names = SKILL_NAMES[classRow(client.hero)];
        Link.Body b = new Link.Body();
        b.out.writeBoolean(open);
        b.out.writeByte(classRow(client.hero));
        b.out.writeShort(f.points);
        b.out.writeByte(names.length);
        for (int i = 0; i < names.length; i++) {
            b.out.writeUTF(names[i]);
            b.out.writeByte(f.skills[i]);
            b.out.writeShort(COOLDOWNS[i]);
            b.out.writeByte(MAX_SKILL_LEVEL);
            for (int level = 0; level < MAX_SKILL_LEVEL; level++) {
                b.out.writeShort(requiredLevel(i, level));
            }
        }
        client.send(SKILLS, b);
    }

    void sendItems(StandInServer.Client client, Fighter f, boolean open) throws IOException {
        int n = 0;
        for (String name : ITEM_NAMES) {
            if (name != null) {
                n++;
            }
        }
        Link.Body b = new Link.Body();
        b.out.writeBoolean(open);
        b.out.writeByte(n);
        for (int i = 0; i < ITEM_NAMES.length; i++) {
            if (ITEM_NAMES[i] != null) {
                b.out.writeByte(i);
                b.out.writeUTF(ITEM_NAMES[i]);
                b.out.writeShort(f.items[i]);
                b.out.writeInt(ITEM_COOLDOWNS[i]);
            }
        }
        client.send(QUICK_ITEMS, b);
    }

    static void sendHero(StandInServer.Client client, Fighter f) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeShort(client.hero.level);
        b.out.writeInt(client.hero.money);
        b.out.writeShort(f.points);
        b.out.writeBoolean(f.criminal());
        b.out.writeInt(f.hp);
        b.out.writeInt(f.maxHp);
        client.send(HERO, b);
    }

    void sendParty(StandInServer.Client client, Fighter f, boolean open) throws IOException {
        Party p = f.party;
        Link.Body b = new Link.Body();
        b.out.writeBoolean(open);
        b.out.writeShort(p.id);
        b.out.writeByte(p.ids.size());
        for (int i = 0; i < p.ids.size(); i++) {
            b.out.writeShort(p.ids.get(i));
            b.out.writeUTF(p.names.get(i));
            b.out.writeByte(0);
            b.out.writeByte(p.levels.get(i));
        }
        client.send(PARTY, b);
    }

    /** The character founds a party and leads it. */
    void foundParty(StandInServer.Client client, Fighter f) throws IOException {
        if (f.party != null) {
            client.message("Bạn đã có nhóm.");
            return;
        }
        f.party = new Party(client.hero.id);
        f.party.add(client.hero.id, client.hero.name, client.hero.level);
        sendParty(client, f, false);
    }

    /** The passer-by's own party, founded with it as the leader when it has none. */
    Party partyOf(Fighter f, WorldArea.Spawn s) {
        if (f.party != null && f.party.ids.contains(s.id)) {
            return f.party;
        }
        Party p = f.parties.get(s.id);
        if (p == null) {
            p = new Party(s.id);
            p.add(s.id, s.name, 5);
            f.parties.put(s.id, p);
        }
        return p;
    }

    /**
     * The leader invites a passer-by, who joins unless in another party; asked to join, a
     * passer-by's party invites the character (the client answers with JOIN).
     */
    void playerAction(StandInServer.Client client, Fighter f, short id, int action) throws IOException {
        WorldArea.Spawn s = spawn(client, id);
        if (s == null || s.kind != 2) {
            return;
        }
        if (action == INVITE_ORDER) {
            if (f.party == null || f.party.id != client.hero.id) {
                client.message("Chỉ trưởng nhóm mới mời được.");
            } else if (f.party.ids.contains(id)) {
                client.message(s.name + " đã ở trong nhóm.");
            } else if (f.parties.containsKey(id)) {
                client.message(s.name + " đã có nhóm.");
            } else {
                f.party.add(id, s.name, 5);
                sendParty(client, f, false);
                client.message(s.name + " đã vào nhóm.");
            }
        } else if (action == ASK_TO_JOIN) {
            if (f.party != null) {
                client.message("Bạn đã có nhóm.");
                return;
            }
            Party p = partyOf(f, s);
            Link.Body b = new Link.Body();
            b.out.writeShort(p.id);
            b.out.writeUTF(p.names.get(0));
            b.out.writeByte(0);
            b.out.writeShort(mapOf(client));
            b.out.writeByte(p.levels.get(0));
            for (int i = 1; i < p.ids.size(); i++) {
                b.out.writeShort(p.ids.get(i));
                b.out.writeUTF(p.names.get(i));
                b.out.writeByte(0);
                b.out.writeByte(p.levels.get(i));
            }
            client.send(INVITE, b);
        }
    }

    /** The leader's order about a member of the party: out of it (0), or made its leader (1). */
    void member(StandInServer.Client client, Fighter f, short id, int order) throws IOException {
        Party p = f.party;
        if (p == null || p.id != client.hero.id) {
            client.message("Chỉ trưởng nhóm mới làm được.");
            return;
        }
        int i = p.ids.indexOf(id);
        if (i <= 0) {
            return;
        }
        if (order == 0) {
            client.message(p.names.get(i) + " đã rời nhóm.");
            p.ids.remove(i);
            p.names.remove(i);
            p.levels.remove(i);
        } else {
            // The party's id is its leader's: the new leader heads a new list of the same members.
            Party led = new Party(id);
            led.add(id, p.names.get(i), p.levels.get(i));
            for (int m = 0; m < p.ids.size(); m++) {
                if (m != i) {
                    led.add(p.ids.get(m), p.names.get(m), p.levels.get(m));
                }
            }
            f.party = led;
        }
        sendParty(client, f, true);
    }

    /** The character takes up a passer-by's invitation. */
    void join(StandInServer.Client client, Fighter f, short partyId) throws IOException {
        Party p = f.parties.remove(partyId);
        if (p == null || f.party != null) {
            client.message("Không vào được nhóm này.");
            return;
        }
        p.add(client.hero.id, client.hero.name, client.hero.level);
        f.party = p;
        // The party as it is now, the character among its members (as after an invitation).
        sendParty(client, f, false);
        // The leader, a stranger so far, asks to be friends too.
        SocialArea.askFriendship(client, p.id, p.names.get(0));
    }

    void viewInfo(StandInServer.Client client, Fighter f, short id) throws IOException {
        WorldArea.Spawn s = spawn(client, id);
        if (s == null || s.kind != 2) {
            return;
        }
        int health = f.health.containsKey(id) ? f.health.get(id) : PASSER_HP;
        Party p = f.party != null && f.party.ids.contains(id) ? f.party : f.parties.get(id);
        client.message(s.name + " - Cấp 5 - Máu " + health + "/" + PASSER_HP
                + (p == null ? " - Chưa có nhóm" : " - Nhóm của " + p.names.get(0))
                + (f.duels.contains(id) ? " - Đang thách đấu với bạn" : ""));
    }

    /** A passer-by's page, a line for each thing the character knows of it (Session case 111). */
    void profile(StandInServer.Client client, Fighter f, short id) throws IOException {
        WorldArea.Spawn s = spawn(client, id);
        if (s == null || s.kind != 2) {
            return;
        }
        int health = f.health.containsKey(id) ? f.health.get(id) : PASSER_HP;
        Party p = f.party != null && f.party.ids.contains(id) ? f.party : f.parties.get(id);
        Link.Body b = new Link.Body();
        b.out.writeUTF(s.name);
        b.out.writeUTF("Cấp: 5\nMáu: " + health + "/" + PASSER_HP
                + "\nNhóm: " + (p == null ? "chưa có" : p.names.get(0))
                + "\nThách đấu: " + (f.duels.contains(id) ? "đang thách đấu với bạn" : "không"));
        client.send(PAGE, b);
    }

    /** A duel: the passer-by takes it up, and fighting it is then no crime. */
    void duel(StandInServer.Client client, Fighter f, short id) throws IOException {
        WorldArea.Spawn s = spawn(client, id);
        if (s == null || s.kind != 2) {
            return;
        }
        f.duels.add(id);
        client.message(s.name + " nhận lời thách đấu.");
    }
}
