// Part of the stand-in game server (see StandInServer): chat, friends, clan and help. It relays
// chat lines between the characters on line, keeps each character's friends and the clans, and
// answers the help request. Its state is kept by character name for the life of the server.
package server;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SocialArea implements StandInServer.Area {
    // Server to client (Session.onMessage cases 60..64).
    static final int WORLD_LINE = 60;
    static final int TAB_LINE = 61;
    static final int FRIENDS = 62;
    static final int CLAN = 63;
    static final int HELP = 64;
    static final int FRIEND_QUESTION = 110; // short the asker's id, UTF the question
    // Client to server.
    static final int PRIVATE = -5; // ChatScreen's tab (sendTwoStrings): UTF to, UTF text
    static final int CLAN_LINE = -110; // ChatScreen's "Bang hội" tab (sendName): UTF text
    static final int POST = -17; // SendMessageAction (sendTextOrInt): byte mode 0, UTF text
    static final int REQUEST = -81; // sendRequest: byte kind, 0 the help text, 1 the friends
    static final int UNFRIEND = 127; // RemoveFriendAction (sendShort): short friend id
    static final int MEMBERS = -19; // StatusTask, AdvanceAction (sendTwoBytesL): byte mode 0, byte page
    static final int CREATE = -105; // VerifyGuildAction (createGuild): short emblem, UTF name
    static final int SLOGAN = 120; // SessionStarter (sendText): UTF slogan
    static final int KICK = 110; // RemoveTopAction (sendByteC): byte member id
    static final int LEAVE = -15; // LeaveGuildTask (sendEmptyM)
    static final int TOGGLE = -14; // GuildToggleTask (sendStart): disband, or restore
    // SelectItemHandler (sendByteShortFlag): byte 0, short the player asked to be friends; or
    // byte 1, short the asker, boolean yes (SendShortFlagPacketAction) or no (SendShortPacketAction).
    static final int FRIENDSHIP = -11;

    /** The tab the client shows clan lines in (ChatScreen sends that tab's lines with sendName). */
    static final String CLAN_TAB = "Bang hội";
    static final int PAGE = 10;

    static final String HELP_TEXT = "x0 Di chuyển\n"
            + "x1 Phím 2, 4, 6, 8 hoặc chạm vào bản đồ để đi. Phím mềm trái mở menu trò chơi.\n"
            + "x0 Trò chuyện\n"
            + "x1 Chat: mỗi người một tab, tin đến nằm ở tab Tin đến. Kênh thế giới: tin cho mọi người.\n"
            + "x0 Bang hội\n"
            + "x1 Bang chủ đặt slogan, mời thành viên khỏi bang, giải tán hoặc khôi phục bang.";

    public static final class Friend {
        public final short id;
        public final String name;

        Friend(int id, String name) {
            this.id = (short) id;
            this.name = name;
        }
    }

    /** A clan member: its number in the clan, its name and rank (0 the leader). */
    public static final class Member {
        public final short id;
        public final String name;
        public short level;
        public byte rank;

        Member(int id, String name, int level, int rank) {
            this.id = (short) id;
            this.name = name;
            this.level = (short) level;
            this.rank = (byte) rank;
        }
    }

    public static final class Clan {
        public final short id;
        public final String name;
        public final short emblem;
        public String slogan = "";
        public boolean disbanded;
        public final List<Member> members = new ArrayList<>();
        int nextMember = 1;

        Clan(int id, String name, int emblem) {
            this.id = (short) id;
            this.name = name;
            this.emblem = (short) emblem;
        }

        Member add(String name, int level, int rank) {
            Member m = new Member(nextMember++, name, level, rank);
            members.add(m);
            return m;
        }

        public Member find(String name) {
            for (Member m : members) {
                if (m.name.equals(name)) {
                    return m;
                }
            }
            return null;
        }
    }

    /** Friends by character name. */
    public static final Map<String, List<Friend>> friends = new HashMap<>();
    /** The clans by name. */
    public static final Map<String, Clan> clans = new HashMap<>();
    /** The world channel, oldest first. */
    public static final List<String> channel = new ArrayList<>();
    /**
     * The characters the stand-in plays itself (the other player on the map, the clan's other
     * members): always on line, they keep the lines sent to them and answer none.
     */
    static final List<String> RESIDENTS = java.util.Arrays.asList("Lữ khách", "Tiểu Long", "Hoa Mai");
    /** The lines each of those characters was sent, oldest first. */
    public static final Map<String, List<String>> letters = new HashMap<>();
    /** Those who asked a character to be friends and wait for the answer: by character, asker's id to name. */
    public static final Map<String, Map<Short, String>> asking = new HashMap<>();
    /** The characters in the map now, by name. */
    static final Map<String, StandInServer.Client> online = new HashMap<>();
    static int nextClan = 1;

    static {
        reset();
    }

    /** What a fresh server holds: demo1's two friends, and its clan with three more members. */
    public static synchronized void reset() {
        friends.clear();
        clans.clear();
        channel.clear();
        letters.clear();
        asking.clear();
        List<Friend> mine = new ArrayList<>();
        mine.add(new Friend(20, "Lữ khách"));
        mine.add(new Friend(21, "Tiểu Long"));
        friends.put("demo1", mine);
        Clan clan = new Clan(nextClan++, "Rồng Vàng", 1);
        clan.slogan = "Đoàn kết";
        clan.add("demo1", 1, 0);
        clan.add("Lữ khách", 12, 1);
        clan.add("Tiểu Long", 8, 2);
        clan.add("Hoa Mai", 5, 2);
        clans.put(clan.name, clan);
    }

    /** The name of another player on the character's map (WorldArea's spawns), or null. */
    static String passerBy(StandInServer.Client c, short id) {
        for (StandInServer.Area a : c.server.areas) {
            if (a instanceof WorldArea) {
                WorldArea world = (WorldArea) a;
                for (WorldArea.Spawn s : world.map(world.place(c.hero).map).spawns) {
                    if (s.id == id && s.kind == 2) {
                        return s.name;
                    }
                }
            }
        }
        return null;
    }

    /** Adds a friend unless one of that name is on the list already; true if added. */
    static boolean befriend(String me, short id, String name) {
        List<Friend> list = friends.computeIfAbsent(me, k -> new ArrayList<>());
        for (Friend f : list) {
            if (f.name.equals(name)) {
                return false;
            }
        }
        list.add(new Friend(id, name));
        return true;
    }

    /** Someone not yet a friend of the character asks to be one (its id and the question, case 110). */
    static synchronized void askFriendship(StandInServer.Client c, short id, String name) throws IOException {
        for (Friend f : friends.getOrDefault(c.hero.name, new ArrayList<>())) {
            if (f.name.equals(name)) {
                return;
            }
        }
        asking.computeIfAbsent(c.hero.name, k -> new HashMap<>()).put(id, name);
        Link.Body b = new Link.Body();
        b.out.writeShort(id);
        b.out.writeUTF(name + " muốn kết bạn với bạn.");
        c.send(FRIEND_QUESTION, b);
    }

    public static synchronized Clan clanOf(String name) {
        for (Clan c : clans.values()) {
            if (c.find(name) != null) {
                return c;
            }
        }
        return null;
    }

    public void entered(StandInServer.Client c) {
        synchronized (SocialArea.class) {
            online.put(c.hero.name, c);
        }
    }

    public boolean handle(StandInServer.Client c, byte cmd, DataInputStream in) throws IOException {
        if (c.hero == null) {
            return false;
        }
        // A command another area shares is given back unread.
        in.mark(1 << 16);
        boolean answered;
        try {
            synchronized (SocialArea.class) {
                online.put(c.hero.name, c);
                answered = answer(c, cmd, in);
            }
        } catch (EOFException e) {
            answered = false;
        }
        if (!answered) {
            in.reset();
        }
        return answered;
    }

    private boolean answer(StandInServer.Client c, byte cmd, DataInputStream in) throws IOException {
        String me = c.hero.name;
        Clan clan = clanOf(me);
        switch (cmd) {
            case PRIVATE: {
                String to = in.readUTF();
                String text = in.readUTF();
                String line = me + ": " + text;
                if (RESIDENTS.contains(to)) {
                    letters.computeIfAbsent(to, k -> new ArrayList<>()).add(line);
                } else if (!sendTo(to, TAB_LINE, me, line)) {
                    c.message(to + " không trực tuyến");
                }
                return true;
            }
            case CLAN_LINE: {
                String text = in.readUTF();
                if (clan == null || clan.disbanded) {
                    c.message("Bạn chưa có bang hội");
                    return true;
                }
                for (Member m : clan.members) {
                    sendTo(m.name, TAB_LINE, CLAN_TAB, me + ": " + text);
                }
                return true;
            }
            case POST: {
                if (in.readByte() != 0) {
                    return false;
                }
                String line = me + ": " + in.readUTF();
                channel.add(line);
                for (String name : new ArrayList<>(online.keySet())) {
                    sendTo(name, WORLD_LINE, line, null);
                }
                return true;
            }
            case REQUEST: {
                byte kind = in.readByte();
                if (kind == 0) {
                    Link.Body b = new Link.Body();
                    b.out.writeUTF(HELP_TEXT);
                    c.send(HELP, b);
                    return true;
                }
                if (kind != 1) {
                    return false;
                }
                List<Friend> list = friends.getOrDefault(me, new ArrayList<>());
                Link.Body b = new Link.Body();
                b.out.writeByte(list.size());
                for (Friend f : list) {
                    b.out.writeShort(f.id);
                    b.out.writeUTF(f.name);
                }
                c.send(FRIENDS, b);
                return true;
            }
            case FRIENDSHIP: {
                byte kind = in.readByte();
                short id = in.readShort();
                if (kind == 0) {
                    // A resident of the map says yes at once.
                    String name = passerBy(c, id);
                    if (name == null) {
                        return true;
                    }
                    c.message(befriend(me, id, name) ? name + " đã đồng ý kết bạn." : name + " đã là bạn của bạn.");
                    return true;
                }
                String asker = asking.getOrDefault(me, new HashMap<>()).remove(id);
                if (asker != null && in.readBoolean()) {
                    befriend(me, id, asker);
                    c.message("Đã kết bạn với " + asker + ".");
                }
                return true;
            }
            case UNFRIEND: {
                short id = in.readShort();
                List<Friend> list = friends.get(me);
                // An id that is no friend is another area's order with the same number.
                return list != null && list.removeIf(f -> f.id == id);
            }
            case MEMBERS: {
                if (in.readByte() != 0) {
                    return false;
                }
                int page = in.readUnsignedByte();
                if (clan == null) {
                    Link.Body b = new Link.Body();
                    b.out.writeByte(0);
                    b.out.writeUTF("Bạn chưa có bang hội. Lập bang hội mới?");
                    b.out.writeByte(3);
                    for (int emblem = 1; emblem <= 3; emblem++) {
                        b.out.writeShort(emblem);
                    }
                    c.send(CLAN, b);
                } else {
                    page(c, clan, page);
                }
                return true;
            }
            case CREATE: {
                short emblem = in.readShort();
                String name = in.readUTF().trim();
                if (clan != null) {
                    c.message("Bạn đã có bang hội");
                } else if (name.isEmpty() || emblem < 1 || emblem > 3) {
                    c.message("Tên bang hội không hợp lệ");
                } else if (clans.containsKey(name)) {
                    c.message("Tên bang hội đã có");
                } else {
                    clan = new Clan(nextClan++, name, emblem);
                    clan.add(me, c.hero.level, 0);
                    // The village's residents join a new clan at once: more than a page of members.
                    for (int i = 1; i <= PAGE; i++) {
                        clan.add("Cư dân " + i, i, 2);
                    }
                    clans.put(name, clan);
                    page(c, clan, 0);
                }
                return true;
            }
            case SLOGAN: {
                String slogan = in.readUTF();
                if (clan == null) {
                    c.message("Bạn chưa có bang hội");
                } else if (clan.find(me).rank != 0) {
                    c.message("Chỉ bang chủ được đặt slogan");
                } else {
                    clan.slogan = slogan;
                }
                return true;
            }
            case KICK: {
                byte id = in.readByte();
                if (clan == null || clan.find(me).rank != 0) {
                    return false;
                }
                for (Member m : clan.members) {
                    if ((byte) m.id == id) {
                        if (m.name.equals(me)) {
                            c.message("Không thể tự mời mình khỏi bang");
                        } else {
                            clan.members.remove(m);
                        }
                        return true;
                    }
                }
                return false;
            }
            case LEAVE: {
                if (clan == null) {
                    c.message("Bạn chưa có bang hội");
                    return true;
                }
                Member m = clan.find(me);
                clan.members.remove(m);
                if (clan.members.isEmpty()) {
                    clans.remove(clan.name);
                } else if (m.rank == 0) {
                    // The next member takes the lead.
                    clan.members.get(0).rank = 0;
                }
                return true;
            }
            case TOGGLE:
                if (clan == null) {
                    c.message("Bạn chưa có bang hội");
                } else if (clan.find(me).rank != 0) {
                    c.message("Chỉ bang chủ được giải tán bang hội");
                } else {
                    clan.disbanded = !clan.disbanded;
                }
                return true;
            default:
                return false;
        }
    }

    /** A page of the clan's members for its member c, and its own place in the clan. */
    private static void page(StandInServer.Client c, Clan clan, int page) throws IOException {
        Member me = clan.find(c.hero.name);
        me.level = c.hero.level;
        int from = Math.min(page * PAGE, clan.members.size());
        List<Member> rows = clan.members.subList(from, Math.min(from + PAGE, clan.members.size()));
        Link.Body b = new Link.Body();
        b.out.writeByte(1);
        b.out.writeShort(clan.id);
        b.out.writeByte(me.rank);
        b.out.writeBoolean(clan.disbanded);
        b.out.writeUTF(clan.name);
        b.out.writeUTF(clan.slogan);
        b.out.writeByte(page);
        b.out.writeByte(rows.size());
        for (Member m : rows) {
            b.out.writeShort(m.id);
            b.out.writeUTF(m.name);
            b.out.writeShort(m.level);
            b.out.writeByte(m.rank);
        }
        c.send(CLAN, b);
    }

    /**
     * Sends a line to the character of that name if it is in the map: a tab line (tab, text) or a
     * world line (text, null). False when it is not on line.
     */
    private static boolean sendTo(String name, int cmd, String first, String second) {
        StandInServer.Client target = online.get(name);
        if (target == null || target.hero == null || !target.hero.name.equals(name)) {
            return false;
        }
        try {
            Link.Body b = new Link.Body();
            b.out.writeUTF(first);
            if (second != null) {
                b.out.writeUTF(second);
            }
            target.send(cmd, b);
            return true;
        } catch (IOException e) {
            // That client has hung up.
            online.remove(name);
            return false;
        }
    }
}
