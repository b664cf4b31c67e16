package unnamed;

import game.GameMidlet;

import java.io.IOException;
import java.util.Vector;

// Command dispatcher: sends gameplay/network packets to the server.
public final class MessageSender extends BaseSender {
    /**
     * Every send method calls enqueue on this field. connect() sets it to the SocketSession and
     * opens the connection, so it has to run before the first send.
     */
    public SocketSession connection;
    public static MessageSender instance;

    // Packet codes and payload constants
    private static int[] codes;
    static {
        // Every send method indexes codes, so the table has to be filled during class
        // initialization, before getInstance or any other static call can run.
        initCodes();
    }

    /**
     * Creates the shared dispatcher on the first call and returns the same object afterwards. The
     * connection field is not set here.
     */
    public static MessageSender getInstance() {
        if (isNull(instance)) {
            instance = new MessageSender();
        }
        return instance;
    }

    /**
     * This only wraps the DataPacket constructor, so methods that call new DataPacket directly build the
     * same packet. Every packet code taken from codes is narrowed by a byte cast, so only the low
     * 8 bits of a table entry are used as the code.
     */
    public static DataPacket createPacket(byte code) {
        return new DataPacket(code);
    }

    /**
     * If enqueue throws, close is skipped. sendCheck instead closes in finally.
     */
    public final void sendPing() {
        DataPacket packet = createPacket((byte) codes[46]);
        try {
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    /**
     * close is in finally, so the packet is released even when enqueue throws.
     */
    public final void sendCheck() {
        DataPacket packet = createPacket((byte) codes[45]);
        try {
            connection.enqueue(packet);
        } catch (Exception e) {

        } finally {
            packet.close();
        }
    }

    /**
     * The write order is the wire format. Login, password, version, platform, device id, client
     * version and client build go out as UTF strings. Then come a fixed codes[8] byte, the stage
     * as a short, the online marker and the slot byte. Reordering any write changes what the
     * receiver reads.
     */
    public final void sendLogin(String login, String password, String version) {
        DataPacket packet = createPacket((byte) codes[9]);
        try {
            packet.getOutput().writeUTF(login);
            packet.getOutput().writeUTF(password);
            packet.getOutput().writeUTF(version);

            String platform = System.getProperty("microedition.platform");
            packet.getOutput().writeUTF(platform);

            // The device id is trimmed before sending; sendLoginInfo trims it the same way.
            String deviceId = GameMidlet.deviceId.trim();
            packet.getOutput().writeUTF(deviceId);
            packet.getOutput().writeUTF(GameMidlet.clientVersion);
            packet.getOutput().writeUTF(GameMidlet.clientBuild);

            packet.getOutput().writeByte(codes[8]);
            packet.getOutput().writeShort(Game.stage);
            // Online sends codes[21] and offline sends codes[8] in this position.
            packet.getOutput().writeByte(Game.online ? codes[21] : codes[8]);

            // an out-of-range slot index is sent as 0
            packet.getOutput().writeByte(
                    isGreater(Network.current, Network.slots.length - codes[9]) ? codes[8] : Network.slots[Network.current]
            );

            // A failed write skips both enqueue and close, so nothing is sent for a login whose
            // fields could not all be written.
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    /**
     * This is a shorter credential packet with no platform and none of the trailing bytes of
     * sendLogin. On a failed write the packet is still enqueued, holding only the fields written
     * before the failure.
     */
    public final void sendLoginInfo(String login, String password) {
        DataPacket packet = createPacket((byte) codes[67]);
        try {
            packet.getOutput().writeUTF(login);
            packet.getOutput().writeUTF(password);
            packet.getOutput().writeUTF(GameMidlet.deviceId.trim());
            packet.getOutput().writeUTF(GameMidlet.clientVersion);
            packet.getOutput().writeUTF(GameMidlet.clientBuild);
        } catch (IOException e) {
            connection.enqueue(packet);
            packet.close();
            return;
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendSimple() {
        DataPacket packet = createPacket((byte) codes[14]);
        try {
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    /**
     * The leading codes[9] byte separates this form from sendTwoBytesWithZero. That method shares
     * the packet code, starts with codes[8] and has no trailing short.
     */
    public final void sendTriple(int a, int b, int v) {
        DataPacket packet = createPacket((byte) codes[7]);
        try {
            packet.getOutput().writeByte(codes[9]);
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
            packet.getOutput().writeShort(v);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    /**
     * Enqueue and close run in finally, so the packet goes out even when a write fails partway
     * through.
     */
    public final void sendFourFields(short x, byte kind, byte slot, short amount) {
        DataPacket packet = createPacket((byte) codes[36]);
        try {
            packet.getOutput().writeByte(codes[9]);
            packet.getOutput().writeShort(x);
            packet.getOutput().writeByte(codes[8]);
            packet.getOutput().writeByte(slot);
            packet.getOutput().writeShort(codes[8]);
        } catch (Exception e) {

        } finally {
            connection.enqueue(packet);
            packet.close();
        }
    }

    public final void sendFlush() {
        DataPacket packet = createPacket((byte) codes[21]);
        try {
            packet.getOutput().writeByte(codes[29]);
        } catch (Exception e) {

        } finally {
            connection.enqueue(packet);
            packet.close();
        }
    }

    /**
     * codes[3] marks cons as absent. When cons equals it, the packet carries only the mode byte,
     * so this packet has two possible lengths.
     */
    public final void sendByteOptional(byte mode, byte cons) {
        DataPacket packet = createPacket((byte) codes[2]);
        try {
            packet.getOutput().writeByte(mode);
            if (isNotEqual(cons, codes[3])) {
                packet.getOutput().writeByte(cons);
            }
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    /**
     * The last byte is the currently selected slot. Network.current must be a valid index into
     * Network.slots here. Otherwise the lookup throws ArrayIndexOutOfBoundsException, which the
     * IOException handler does not catch.
     */
    public final void sendStringBytes(String s, int x, int y, int extra, int mod) {
        DataPacket packet = createPacket((byte) codes[40]);
        try {
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeByte(x);
            packet.getOutput().writeByte(y);
            packet.getOutput().writeByte(extra);
            packet.getOutput().writeByte(mod);
            packet.getOutput().writeByte(Network.slots[Network.current]);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    /**
     * On a failed write the stack trace is printed and the packet is still enqueued, possibly
     * without the string.
     */
    public final void sendUtf(String s) {
        DataPacket packet = createPacket((byte) codes[89]);
        try {
            packet.getOutput().writeUTF(s);
        } catch (IOException e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendUtfSimple(String s) {
        DataPacket packet = createPacket((byte) codes[56]);
        try {
            packet.getOutput().writeUTF(s);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendCode(int byteCode) {
        DataPacket packet = createPacket((byte) codes[18]);
        try {
            packet.getOutput().writeByte(byteCode);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendEmptyD() {
        DataPacket packet = createPacket((byte) codes[38]);
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendFlushI() {
        DataPacket packet = createPacket((byte) codes[57]);
        try {
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    /**
     * Packet code codes[25] is shared by several senders, and the first byte selects the form. It
     * is codes[27] here, codes[8] in sendIdShort, codes[29] in sendConditional, codes[28] in
     * sendByteJ, codes[32] in sendPing2, and the caller's kind in sendIntByte.
     */
    public final void sendIdInt(int n) {
        DataPacket packet = createPacket((byte) codes[25]);
        try {
            packet.getOutput().writeByte(codes[27]);
            packet.getOutput().writeShort(n);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendIdShort(int n) {
        DataPacket packet = createPacket((byte) codes[25]);
        try {
            packet.getOutput().writeByte(codes[8]);
            packet.getOutput().writeShort(n);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    /**
     * The mode selects the payload after the codes[29] selector. Mode 0 sends sx as a short. Mode
     * codes[9] sends sx narrowed to a byte, then cons as a short. Mode codes[29] sends only sx as
     * a byte. Any other mode ends the packet after the mode byte.
     */
    public final void sendConditional(short sx, int mode, int cons) {
        DataPacket packet = createPacket((byte) codes[25]);
        try {
            packet.getOutput().writeByte(codes[29]);
            packet.getOutput().writeByte(mode);
            if (isZero(mode)) {
                packet.getOutput().writeShort(sx);
            } else if (mode == codes[9]) {
                packet.getOutput().writeByte(sx);
                packet.getOutput().writeShort(cons);
            } else if (mode == codes[29]) {
                packet.getOutput().writeByte(sx);
            }
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    /**
     * codes[112] is a shared packet code whose first byte picks the sub-form. It is codes[29] here
     * with five bytes after it, codes[28] in sendSubByteShort, codes[37] in sendSubText, codes[27]
     * in sendSubByte, codes[8] in sendSubShortInts, codes[32] in sendSubEmpty and codes[35] in
     * sendSubShortInt. These selectors have to stay distinct.
     */
    public final void sendFiveBytes(int x, int y, int z, int mod, int targetType) {
        DataPacket packet = createPacket((byte) codes[112]);
        try {
            packet.getOutput().writeByte(codes[29]);
            packet.getOutput().writeByte(x);
            packet.getOutput().writeByte(y);
            packet.getOutput().writeByte(z);
            packet.getOutput().writeByte(mod);
            packet.getOutput().writeByte(targetType);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    /**
     * mod is written before v, the reverse of the parameter order.
     */
    public final void sendShortByte(short v, byte mod) {
        DataPacket packet = createPacket((byte) codes[99]);
        try {
            packet.getOutput().writeByte(mod);
            packet.getOutput().writeShort(v);
        } catch (Exception e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    /**
     * Here the short comes first and the byte second, unlike sendShortByte.
     */
    public final void sendShortByteF(int v, int kind) {
        DataPacket packet = createPacket((byte) codes[26]);
        try {
            packet.getOutput().writeShort(v);
            packet.getOutput().writeByte(kind);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendShortByteA(short v, byte kind) {
        DataPacket pkt = createPacket((byte) codes[17]);
        try {
            pkt.getOutput().writeShort(v);
            pkt.getOutput().writeByte(kind);

            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public final void sendShortByteC(int v, byte mod) {
        DataPacket packet = createPacket((byte) codes[33]);
        try {
            packet.getOutput().writeShort(v);
            packet.getOutput().writeByte(mod);
        } catch (Exception e) {

        } finally {
            connection.enqueue(packet);
            packet.close();
        }
    }

    public final void sendByteJ(int code1) {
        DataPacket packet = createPacket((byte) codes[25]);
        try {
            packet.getOutput().writeByte(codes[28]);
            packet.getOutput().writeShort(code1);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendByteIntA(int value, byte mode) {
        DataPacket packet = createPacket((byte) codes[30]);
        try {
            packet.getOutput().writeByte(mode);
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    /**
     * y1 goes out as a byte ahead of x1 as a short, the reverse of the parameter order.
     */
    public final void sendShortByteB(int x1, byte y1) {
        DataPacket packet = createPacket((byte) codes[71]);
        try {
            packet.getOutput().writeByte(y1);
            packet.getOutput().writeShort(x1);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShortByteD(int n) {
        DataPacket packet = createPacket((byte) codes[20]);
        try {
            packet.getOutput().writeByte(n);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendIntShort(int v, short u) {
        DataPacket packet = new DataPacket((byte) codes[102]);
        try {
            packet.getOutput().writeByte(v);
            packet.getOutput().writeShort(u);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShortM(int mod, int x2) {
        DataPacket packet = new DataPacket((byte) codes[105]);
        try {
            packet.getOutput().writeByte(mod);
            packet.getOutput().writeShort(x2);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShortByteE(short v, byte kind) {
        DataPacket packet = createPacket((byte) codes[85]);
        try {
            packet.getOutput().writeShort(v);
            packet.getOutput().writeByte(kind);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    /**
     * val is written ahead of v, and the type byte is appended only when val is 0.
     */
    public final void sendShortIntByte(short v, int val, byte type) {
        DataPacket packet = createPacket((byte) codes[86]);
        try {
            packet.getOutput().writeByte(val);
            packet.getOutput().writeShort(v);
            if (isZero(val)) {
                packet.getOutput().writeByte(type);
            }
        } catch (IOException e) {

        }
        connection.enqueue(packet);
    }

    /**
     * Each byteVec element is a decimal string sent as a short. The matching shortVec element is a
     * decimal string sent as a byte, so shortVec needs at least byteVec.size() entries. A
     * non-numeric string, a null or a short shortVec throws inside the try, and the packet is then
     * dropped without being enqueued.
     */
    public final void sendItemList(int id, Vector byteVec, int a, Vector shortVec, int b) {
        DataPacket packet = createPacket((byte) codes[111]);
        try {
            packet.getOutput().writeShort(id);
            packet.getOutput().writeByte(a);
            // The count is a single byte, so only the low 8 bits of the size are sent. For
            // example, 300 entries are announced as 44 while 300 pairs follow.
            packet.getOutput().writeByte(byteVec.size());
            for (int i = codes[8]; !isAtLeast(i, byteVec.size()); i++) {
                short key = Short.parseShort((String) byteVec.elementAt(i));
                packet.getOutput().writeShort(key);
                packet.getOutput().writeByte(Byte.parseByte((String) shortVec.elementAt(i)));
            }
            // A fixed codes[21] byte follows the last pair.
            packet.getOutput().writeByte(codes[21]);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    /**
     * The wire order differs from the parameter order: y and a as bytes, then x and b as shorts,
     * then t.
     */
    public final void sendFiveBytesA(int x, int y, int a, int b, int t) {
        DataPacket packet = createPacket((byte) codes[11]);
        try {
            packet.getOutput().writeByte(y);
            packet.getOutput().writeByte(a);
            packet.getOutput().writeShort(x);
            packet.getOutput().writeShort(b);
            packet.getOutput().writeByte(t);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendShortG(short code) {
        DataPacket packet = createPacket((byte) codes[62]);
        try {
            packet.getOutput().writeShort(code);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendByteN(int code) {
        DataPacket packet = createPacket((byte) codes[94]);
        try {
            packet.getOutput().writeByte(codes[8]);
        } catch (Exception e) {

        } finally {
            connection.enqueue(packet);
        }
    }

    public final void sendByteK(int tag) {
        DataPacket packet = createPacket((byte) codes[48]);
        try {
            packet.getOutput().writeByte(tag);

            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendShortC(short id) {
        DataPacket packet = createPacket((byte) codes[37]);
        try {
            packet.getOutput().writeShort(id);
        } catch (Exception e) {

        } finally {
            connection.enqueue(packet);
            packet.close();
        }
    }

    /**
     * kind takes the selector position used by the other codes[25] senders. A kind equal to one of
     * their fixed selectors therefore produces a packet that starts like theirs.
     */
    public final void sendIntByte(int v, int kind) {
        DataPacket packet = createPacket((byte) codes[25]);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeShort(v);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendBytePairA(byte mode) {
        DataPacket packet = createPacket((byte) codes[4]);
        try {
            packet.getOutput().writeByte(mode);
            connection.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendByteM(int kind) {
        DataPacket packet = createPacket((byte) codes[66]);
        try {
            packet.getOutput().writeByte(kind);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendShortB(short v) {
        DataPacket packet = createPacket((byte) codes[32]);
        try {
            packet.getOutput().writeShort(v);
        } catch (Exception e) {

        } finally {
            connection.enqueue(packet);
            packet.close();
        }
    }

    /**
     * The level parameters are stored locally and the screen selection is cleared before anything
     * is written. Local state therefore changes even when the send fails.
     */
    public final void sendLevelUpdate(int a, int b, int c) {
        LevelManager.getInstance().setParams(a, b, c);
        Game.dialog = null;
        DataPacket packet = createPacket((byte) codes[49]);
        try {
            packet.getOutput().writeShort(a);
            packet.getOutput().writeShort(b);
            packet.getOutput().writeShort(c);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendBytePair(int c, int b) {
        DataPacket packet = createPacket((byte) codes[3]);
        try {
            packet.getOutput().writeByte(c);
            packet.getOutput().writeShort(b);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendEmptyM() {
        DataPacket packet = createPacket((byte) codes[78]);
        connection.enqueue(packet);
    }

    /**
     * The id comes from unit when it is present, otherwise from fallbackId. score is the only
     * four-byte field.
     */
    public final void sendUnitCommand(int cx, int cy, Packet2 unit, short fallbackId, int score, boolean multi) {
        DataPacket packet = createPacket((byte) codes[10]);
        try {
            packet.getOutput().writeBoolean(multi);
            packet.getOutput().writeByte(cx);
            packet.getOutput().writeByte(cy);
            if (isNotNull(unit)) {
                packet.getOutput().writeShort(unit.id);
            } else {
                packet.getOutput().writeShort(fallbackId);
            }
            packet.getOutput().writeInt(score);
            // This byte records which id was sent: codes[8] for unit.id, codes[9] for fallbackId.
            packet.getOutput().writeByte(isNotNull(unit) ? codes[8] : codes[9]);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendTwoBytes(byte a, byte b) {
        DataPacket packet = new DataPacket((byte) codes[106]);
        try {
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendTwoBytesJ(int a, int b) {
        DataPacket packet = createPacket((byte) codes[51]);
        try {
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    /**
     * Game.refresh runs before the packet is built, whatever happens to the send.
     */
    public final void sendTwoBytesL(int a, int b) {
        Game.refresh();
        DataPacket packet = createPacket((byte) codes[82]);
        try {
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendTwoStrings(String a, String b) {
        DataPacket packet = createPacket((byte) codes[69]);
        try {
            packet.getOutput().writeUTF(a);
            packet.getOutput().writeUTF(b);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendLogByte(int code) {
        DataPacket pkt = new DataPacket((byte) codes[107]);
        try {
            pkt.getOutput().writeByte(code);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(pkt);
            return;
        }
        connection.enqueue(pkt);
    }

    public final void sendStart() {
        DataPacket pkt = createPacket((byte) codes[77]);
        connection.enqueue(pkt);
    }

    /**
     * This shares the packet code of sendLevelUpdate. It sends the fixed values codes[50],
     * codes[8] and codes[8] as its three shorts and leaves LevelManager unchanged.
     */
    public final void sendZeros(int o, int p, int q) {
        DataPacket packet = createPacket((byte) codes[49]);
        try {
            packet.getOutput().writeShort(codes[50]);
            packet.getOutput().writeShort(codes[8]);
            packet.getOutput().writeShort(codes[8]);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    /**
     * Only the BonusSet count is sent. arr follows the ids with no length prefix.
     */
    public final void sendVectorAndBytes(Vector vec, byte[] arr) {
        DataPacket packet = createPacket((byte) codes[97]);
        try {
            packet.getOutput().writeByte(vec.size());
            for (int i = codes[8]; !isAtLeast(i, vec.size()); i++) {
                Packet2 reward = (Packet2) vec.elementAt(i);
                packet.getOutput().writeShort(reward.id);
            }
            for (int j = codes[8]; !isAtLeast(j, arr.length); j++) {
                packet.getOutput().writeByte(arr[j]);
            }
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    /**
     * Each entry is the reward kind, the item weight as a short and a fixed codes[9] short. For
     * kind codes[28] only, a rarity byte follows. sendUnitPairs uses the same packet code with a
     * different entry layout.
     */
    public final void sendUnitList(Vector v) {
        DataPacket packet = createPacket((byte) codes[55]);
        try {
            packet.getOutput().writeByte(v.size());
            for (int i = codes[8]; !isAtLeast(i, v.size()); i++) {
                Packet2 reward = (Packet2) v.elementAt(i);
                ItemTemplate inf = Painter2.getTemplate((int) reward.itemId);
                packet.getOutput().writeByte(reward.kind);
                packet.getOutput().writeShort(inf.weight);
                packet.getOutput().writeShort(codes[9]);
                if (isEqual(reward.kind, codes[28])) {
                    // A non-negative Board rarityOverride replaces the item's own rarity. A
                    // negative value falls back to the item's rarity.
                    if (isNonNegative(Board.getInstance().rarityOverride)) {
                        packet.getOutput().writeByte(Board.getInstance().rarityOverride);
                    } else {
                        packet.getOutput().writeByte(inf.rarity);
                    }
                }
            }
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendConstShort() {
        DataPacket packet = createPacket((byte) codes[53]);
        try {
            packet.getOutput().writeShort(codes[54]);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    /**
     * The id list is sent only when idx equals codes[9]. Any other idx sends just the index byte.
     * In both cases the packet is enqueued after the try, even when a write failed.
     */
    public final void sendItemData(int idx, Vector vec) {
        DataPacket pkt = createPacket((byte) codes[96]);
        try {
            pkt.getOutput().writeByte(idx);

            if (idx == codes[9]) {
                pkt.getOutput().writeByte(vec.size());
                for (int i = codes[8]; !isAtLeast(i, vec.size()); i++) {
                    Cell rais = (Cell) vec.elementAt(i);
                    pkt.getOutput().writeShort(rais.col);
                }
            }
        } catch (IOException e) {

        }
        connection.enqueue(pkt);
    }

    /**
     * The total is summed first because it must equal the number of shorts that follow. For
     * example, ranges 2 and 3 give a total of 5. The first width is then written twice and the
     * second width three times. An entry with range 0 adds nothing.
     */
    public final void sendCounts(Vector ing) {
        DataPacket pkt = createPacket((byte) codes[52]);
        try {
            int total = codes[8];
            for (int i = codes[8]; !isAtLeast(i, ing.size()); i++) {
                ActorState ingch = (ActorState) ing.elementAt(i);
                total += ingch.range;
            }

            pkt.getOutput().writeShort(total);

            for (int i = codes[8]; !isAtLeast(i, ing.size()); i++) {
                ActorState ingch = (ActorState) ing.elementAt(i);

                for (int i2 = codes[8]; !isAtLeast(i2, ingch.range); i2++) {
                    pkt.getOutput().writeShort(ingch.width);
                }
            }

            connection.enqueue(pkt);
            pkt.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object count is a single byte. Enqueue is in finally, so a failed cast still sends the
     * ids written before it.
     */
    public final void sendBytePairC(byte mode, Vector objects) {
        DataPacket packet = createPacket((byte) codes[34]);
        try {
            packet.getOutput().writeByte(mode);
            packet.getOutput().writeByte(objects.size());
            for (int i = codes[8]; !isAtLeast(i, objects.size()); ++i) {
                packet.getOutput().writeShort(((GameObject) objects.elementAt(i)).id);
            }
        } catch (Exception e) {

        } finally {
            connection.enqueue(packet);
            packet.close();
        }
    }

    public final void sendIntG(int t) {
        DataPacket packet = createPacket((byte) codes[23]);
        try {
            packet.getOutput().writeInt(t);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendPing2() {
        DataPacket packet = createPacket((byte) codes[25]);
        try {
            packet.getOutput().writeByte(codes[32]);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    /**
     * mx rows of arr are written back to back, with neither mx nor the row lengths in the packet.
     * mx must not exceed arr.length. Otherwise the index error is caught and printed, and the
     * partial packet is enqueued.
     */
    public final void sendByteArrays(short mx, short id, byte[][] arr) {
        DataPacket packet = new DataPacket((byte) codes[102]);
        try {
            packet.getOutput().writeByte(Board.currentMode);
            packet.getOutput().writeShort(id);
            for (int i = codes[8]; !isAtLeast(i, mx); ++i) {

                for (int j = codes[8]; !isAtLeast(j, arr[i].length); ++j) {
                    packet.getOutput().writeByte(arr[i][j]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShortsAndBytes(short x, int dutch, int y, int flag) {
        DataPacket packet = new DataPacket((byte) codes[103]);
        try {
            packet.getOutput().writeByte(dutch);
            packet.getOutput().writeShort(x);
            packet.getOutput().writeShort(y);
            packet.getOutput().writeByte(flag);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    // coordinates are sent in 16-pixel tile units
    public final void sendDivided(int a, int b, short val) {
        DataPacket packet = createPacket((byte) codes[93]);
        try {
            // Integer division truncates toward zero, so a = 47 sends 2, a = 15 sends 0 and a =
            // -20 sends -1. A quotient above 255 keeps only its low byte: a = 4096 gives 256,
            // which goes out as 0.
            packet.getOutput().writeByte(a / codes[31]);
            packet.getOutput().writeByte(b / codes[31]);
            packet.getOutput().writeShort(val);
        } catch (Exception e) {

        } finally {
            connection.enqueue(packet);
        }
    }

    public final void sendByte104(int value) {
        DataPacket packet = createPacket((byte) codes[5]);
        try {
            packet.getOutput().writeByte(value);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    /**
     * second is written before first.
     */
    public final void sendBytesReversed(int first, int second) {
        DataPacket packet = createPacket((byte) codes[109]);
        try {
            packet.getOutput().writeByte(second);
            packet.getOutput().writeByte(first);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendIntValue(int value) {
        DataPacket packet = createPacket((byte) codes[83]);
        try {
            packet.getOutput().writeInt(value);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    // only sent when the map is unlocked, the tile lacks flag 2 and the position lies inside the map
    public final void sendTileClick(int x, int y) {
        if (Console.loading) {
            return;
        }
        // The tile index is y/16 * columns + x/16. With 10 columns, x = 40 and y = 35 give 2 * 10
        // + 2 = 22, which must be below tiles.length. The packet carries the raw pixel
        // coordinates, not these tile values.
        if (!Console.hasFlag(x, y, codes[29])
                && !isAtLeast(y / codes[31] * Console.cols + x / codes[31], Console.tiles.length)) {
            DataPacket packet = createPacket((byte) codes[27]);
            try {
                packet.getOutput().writeShort(x);
                packet.getOutput().writeShort(y);
            } catch (Exception e) {
                connection.enqueue(packet);
                packet.close();
                return;
            }
            connection.enqueue(packet);
            packet.close();
        }
    }

    public final void sendSubByteShort(int value, int kind) {
        DataPacket packet = createPacket((byte) codes[112]);
        try {
            packet.getOutput().writeByte(codes[28]);
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendShortValue(int value) {
        DataPacket packet = createPacket((byte) codes[12]);
        try {
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendByte23(int value) {
        DataPacket packet = createPacket((byte) codes[51]);
        try {
            packet.getOutput().writeByte(value);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendShortByteText(int id, byte kind, String text) {
        DataPacket packet = createPacket((byte) codes[91]);
        try {
            packet.getOutput().writeShort(id);
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeUTF(text);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendTextMinus18(String text) {
        DataPacket packet = createPacket((byte) codes[81]);
        try {
            packet.getOutput().writeUTF(text);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShort69(short value) {
        DataPacket packet = createPacket((byte) codes[59]);
        try {
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    /**
     * flag is appended only when kind equals codes[9].
     */
    public final void sendByteShortFlag(short value, byte kind, boolean flag) {
        DataPacket packet = createPacket((byte) codes[68]);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeShort(value);
            if (isEqual(kind, codes[9])) {
                packet.getOutput().writeBoolean(flag);
            }
        } catch (IOException e) {

        }
        connection.enqueue(packet);
    }

    public final void sendByteShortByte(int first, int value, int last) {
        DataPacket packet = new DataPacket((byte) codes[108]);
        try {
            packet.getOutput().writeByte(first);
            packet.getOutput().writeShort(value);
            packet.getOutput().writeByte(last);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    /**
     * Each entry starts with a fixed codes[27] byte where sendUnitList puts the reward kind. Slot
     * id and count follow as shorts.
     */
    public final void sendUnitPairs(Vector units) {
        DataPacket packet = createPacket((byte) codes[55]);
        try {
            packet.getOutput().writeByte(units.size());
            for (int i = codes[8]; !isAtLeast(i, units.size()); i++) {
                Packet2 unit = (Packet2) units.elementAt(i);
                packet.getOutput().writeByte(codes[27]);
                packet.getOutput().writeShort(unit.slotId);
                packet.getOutput().writeShort(unit.count);
            }
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    // the packet code depends on the type; unknown types send nothing
    public final void sendTypedShort(byte type, short value) {
        // Each recognized type gets its own packet code. Only the shared codes[43] branch also
        // sends the type itself.
        try {
            if (isEqual(type, codes[28])) {
                DataPacket packet = createPacket((byte) codes[41]);
                packet.getOutput().writeShort(value);
                connection.enqueue(packet);
                packet.close();
                return;
            }
            if (isEqual(type, codes[27])) {
                DataPacket packet = createPacket((byte) codes[42]);
                packet.getOutput().writeShort(value);
                connection.enqueue(packet);
                packet.close();
                return;
            }
            // Two types map to the same packet code here, so the type byte is written to tell them
            // apart.
            if (isEqual(type, codes[37]) || isEqual(type, codes[35])) {
                DataPacket packet = createPacket((byte) codes[43]);
                packet.getOutput().writeByte(type);
                packet.getOutput().writeShort(value);
                connection.enqueue(packet);
                packet.close();
                return;
            }
            if (!isEqual(type, codes[40])) {
                return;
            }
            DataPacket packet = createPacket((byte) codes[44]);
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
        } catch (IOException e) {

        }
    }

    public final void sendByte85(int value) {
        DataPacket packet = createPacket((byte) codes[13]);
        try {
            packet.getOutput().writeByte(value);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    /**
     * Same packet code as sendTriple, but this form starts with codes[8] and sends no short.
     */
    public final void sendTwoBytesWithZero(int a, int b) {
        DataPacket packet = createPacket((byte) codes[7]);
        try {
            packet.getOutput().writeByte(codes[8]);
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendByteShort34(int kind, int value) {
        DataPacket packet = createPacket((byte) codes[65]);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendShort61(short value) {
        DataPacket packet = createPacket((byte) codes[63]);
        try {
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendShortByte78(short value, byte kind) {
        DataPacket packet = createPacket((byte) codes[61]);
        try {
            packet.getOutput().writeShort(value);
            packet.getOutput().writeByte(kind);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    /**
     * a, b and c are ints, and writeByte keeps only their low 8 bits.
     */
    public final void sendFourBytes(int a, int b, int c, byte d) {
        DataPacket packet = createPacket((byte) codes[88]);
        try {
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
            packet.getOutput().writeByte(c);
            packet.getOutput().writeByte(d);
        } catch (Exception e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShortByteMinus76(byte kind, short value) {
        DataPacket packet = createPacket((byte) codes[53]);
        try {
            packet.getOutput().writeShort(value);
            packet.getOutput().writeByte(kind);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendEmptyMinus9() {
        DataPacket packet = createPacket((byte) codes[73]);
        connection.enqueue(packet);
    }

    public final void sendEmpty31() {
        DataPacket packet = createPacket((byte) codes[64]);
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendTwoBytesMinus8(byte kind, int value) {
        DataPacket packet = createPacket((byte) codes[72]);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeByte(value);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendZeroByte71(int value) {
        DataPacket packet = createPacket((byte) codes[19]);
        try {
            packet.getOutput().writeByte(codes[8]);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendShort68(short value) {
        DataPacket packet = createPacket((byte) codes[58]);
        try {
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendTextMinus16(String text) {
        DataPacket packet = createPacket((byte) codes[79]);
        try {
            packet.getOutput().writeUTF(text);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendTextMinus6(String text) {
        DataPacket packet = createPacket((byte) codes[70]);
        try {
            packet.getOutput().writeUTF(text);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShort75(short value) {
        DataPacket packet = createPacket((byte) codes[16]);
        try {
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendTextMinus13(String text) {
        DataPacket packet = createPacket((byte) codes[76]);
        try {
            packet.getOutput().writeUTF(text);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShort28(short value) {
        DataPacket packet = createPacket((byte) codes[60]);
        try {
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    public final void sendTwoBytes109(int a, int b) {
        DataPacket packet = createPacket((byte) codes[1]);
        try {
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendSubText(String text) {
        DataPacket packet = createPacket((byte) codes[112]);
        try {
            packet.getOutput().writeByte(codes[37]);
            packet.getOutput().writeUTF(text);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    // mode 0 carries the text, mode 2 carries the int
    public final void sendTextOrInt(String text, byte mode, int value) {
        DataPacket packet = createPacket((byte) codes[80]);
        try {
            packet.getOutput().writeByte(mode);
            if (isZero(mode)) {
                packet.getOutput().writeUTF(text);
            } else if (isEqual(mode, codes[29])) {
                packet.getOutput().writeInt(value);
            }
        } catch (IOException e) {

        }
        connection.enqueue(packet);
    }

    public final void sendSubByte(int value) {
        DataPacket packet = createPacket((byte) codes[112]);
        try {
            packet.getOutput().writeByte(codes[27]);
            packet.getOutput().writeByte(value);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendShortByteInt(int id, byte kind, int value) {
        DataPacket packet = createPacket((byte) codes[90]);
        try {
            packet.getOutput().writeShort(id);
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeByte(value);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShortByteMinus67(int value, byte kind) {
        DataPacket packet = createPacket((byte) codes[110]);
        try {
            packet.getOutput().writeShort(value);
            packet.getOutput().writeByte(kind);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendSubShortInts(int index, int id, int first, int second) {
        DataPacket packet = createPacket((byte) codes[112]);
        try {
            packet.getOutput().writeByte(codes[8]);
            packet.getOutput().writeShort(id);
            packet.getOutput().writeInt(first);
            packet.getOutput().writeInt(second);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendSubEmpty() {
        DataPacket packet = createPacket((byte) codes[112]);
        try {
            packet.getOutput().writeByte(codes[32]);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendByteMinus37(int value) {
        DataPacket packet = createPacket((byte) codes[98]);
        try {
            packet.getOutput().writeByte(value);
        } catch (Exception e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    /**
     * The leading codes[21] byte separates this from sendShortM, which shares the packet code and
     * puts the caller's mod in that position.
     */
    public final void sendMarkedShort(int value) {
        DataPacket packet = new DataPacket((byte) codes[105]);
        try {
            packet.getOutput().writeByte(codes[21]);
            packet.getOutput().writeShort(value);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendByteThreeTexts(int kind, String first, String second, String third) {
        DataPacket packet = createPacket((byte) codes[6]);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeUTF(first);
            packet.getOutput().writeUTF(second);
            packet.getOutput().writeUTF(third);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    /**
     * The packet is created inside the try, so an IOException also skips close.
     */
    public final void sendByteInt(int kind, int value) {
        try {
            DataPacket packet = createPacket((byte) codes[39]);
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeInt(value);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    // mode -1 is followed by two more bytes
    public final void sendOptionalBytes(int mode, int first, int second) {
        DataPacket packet = new DataPacket((byte) codes[100]);
        try {
            if (isEqual(mode, codes[21])) {
                packet.getOutput().writeByte(mode);
                packet.getOutput().writeByte(first);
                packet.getOutput().writeByte(second);
            } else {
                packet.getOutput().writeByte(mode);
            }
        } catch (Exception e) {

        }
        connection.enqueue(packet);
    }

    public final void sendShortText(short id, String text) {
        DataPacket packet = createPacket((byte) codes[74]);
        try {
            packet.getOutput().writeShort(id);
            packet.getOutput().writeUTF(text);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendOneFlag() {
        DataPacket packet = createPacket((byte) codes[22]);
        try {
            packet.getOutput().writeByte(codes[9]);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendByteMinus35(int value) {
        DataPacket packet = createPacket((byte) codes[95]);
        try {
            packet.getOutput().writeByte(value);
        } catch (Exception e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShortAfterRefresh(int value) {
        Game.refresh();
        DataPacket packet = createPacket((byte) codes[75]);
        try {
            packet.getOutput().writeShort(value);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendTwoShorts(short a, short b) {
        DataPacket packet = createPacket((byte) codes[47]);
        try {
            packet.getOutput().writeShort(a);
            packet.getOutput().writeShort(b);
            connection.enqueue(packet);
            packet.close();
        } catch (IOException e) {

        }
    }

    /**
     * Both paths enqueue and close, so even a failed write sends the packet.
     */
    public final void sendShortByte6(short value, byte kind) {
        DataPacket packet = createPacket((byte) codes[35]);
        try {
            packet.getOutput().writeShort(value);
            packet.getOutput().writeByte(kind);
        } catch (Exception e) {
            connection.enqueue(packet);
            packet.close();
            return;
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendZeroByteMinus24(int value) {
        DataPacket packet = createPacket((byte) codes[87]);
        try {
            packet.getOutput().writeByte(codes[8]);
        } catch (Exception e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendTwoBytesMinus25(int a, int b) {
        DataPacket packet = createPacket((byte) codes[0]);
        try {
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendByteShort79(byte kind, int value) {
        DataPacket packet = createPacket((byte) codes[15]);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendShortMinus21(int value) {
        DataPacket packet = createPacket((byte) codes[84]);
        try {
            packet.getOutput().writeShort(value);
        } catch (IOException e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendShortMinus51(short value) {
        DataPacket packet = new DataPacket((byte) codes[104]);
        try {
            packet.getOutput().writeShort(value);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    /**
     * Only the low 8 bits of value are sent.
     */
    public final void sendShortAsByte(short value) {
        DataPacket packet = new DataPacket((byte) codes[101]);
        try {
            packet.getOutput().writeByte(value);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    public final void sendSubShortInt(int id, int kind, int value) {
        DataPacket packet = createPacket((byte) codes[112]);
        try {
            packet.getOutput().writeByte(codes[35]);
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeShort(id);
            packet.getOutput().writeInt(value);
            connection.enqueue(packet);
        } catch (Exception e) {

        }
    }

    public final void sendByteShort49(int value, int kind) {
        DataPacket packet = createPacket((byte) codes[24]);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeShort(value);
            connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {

        }
    }

    public final void sendShortByteTextByte(int id, byte kind, String text, int extra) {
        DataPacket packet = createPacket((byte) codes[92]);
        try {
            packet.getOutput().writeShort(id);
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeUTF(text);
            packet.getOutput().writeByte(extra);
        } catch (Exception e) {
            connection.enqueue(packet);
            return;
        }
        connection.enqueue(packet);
    }

    /**
     * The server's address: the server chosen on the login screen, else the setting "server" (the
     * MIDlet's application property, else the system property of that name), by default the
     * stand-in server on this machine.
     */
    public static String serverAddress() {
        String address = Manager.selectedAddress();
        if (address == null && GameMidlet.instance != null) {
            address = GameMidlet.instance.getAppProperty("server");
        }
        if (address == null) {
            address = System.getProperty("server");
        }
        return address == null ? DEFAULT_SERVER : address;
    }

    public static final String DEFAULT_SERVER = "socket://127.0.0.1:19128";

    /**
     * Points every send at the shared SocketSession and opens it. The session sends the key
     * request first and holds queued packets (the login) until the server's key has arrived.
     */
    public final void connect() {
        connection = SocketSession.getInstance();
        connection.connect(serverAddress());
    }

    // The sends below are called by the game but have no counterpart above. Their command bytes
    // (110 to 127 and -77 to -82) are not used by any other send, and the stand-in server reads
    // the same layouts.

    public final void sendByteC(int id) {
        sendOneByte(110, id);
    }

    public final void sendByte(int value) {
        sendOneByte(111, value);
    }

    public final void sendByteFlush(int value) {
        sendOneByte(112, value);
    }

    public final void sendByteSimple(int value) {
        sendOneByte(113, value);
    }

    public final void sendByteT(int value) {
        sendOneByte(114, value);
    }

    public final void sendSelection(int value) {
        sendOneByte(115, value);
    }

    public final void sendPayment(int value) {
        sendOneByte(116, value);
    }

    public final void sendUseItem(int index) {
        sendOneByte(121, index);
    }

    public final void sendSkillPoint(int skill) {
        sendOneByte(122, skill);
    }

    public final void sendRequest(int kind) {
        sendOneByte(-81, kind);
    }

    private void sendOneByte(int code, int value) {
        DataPacket packet = createPacket((byte) code);
        try {
            packet.getOutput().writeByte(value);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendIndex(int index) {
        sendOneShort(124, index);
    }

    public final void sendShortP(int slot) {
        sendOneShort(126, slot);
    }

    public final void sendShort(int id) {
        sendOneShort(127, id);
    }

    private void sendOneShort(int code, int value) {
        DataPacket packet = createPacket((byte) code);
        try {
            packet.getOutput().writeShort(value);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendTwoBytesB(int a, int b) {
        DataPacket packet = createPacket((byte) 117);
        try {
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendByteIntInt(int a, int b, int c) {
        DataPacket packet = createPacket((byte) 118);
        try {
            packet.getOutput().writeByte(a);
            packet.getOutput().writeInt(b);
            packet.getOutput().writeInt(c);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendInt(int value) {
        DataPacket packet = createPacket((byte) 119);
        try {
            packet.getOutput().writeInt(value);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendText(String text) {
        DataPacket packet = createPacket((byte) 120);
        try {
            packet.getOutput().writeUTF(text);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    /** A line for the clan channel (ChatScreen's "Bang hội" tab); the server echoes it to the clan. */
    public final void sendName(String text) {
        DataPacket packet = createPacket((byte) -110);
        try {
            packet.getOutput().writeUTF(text);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendOpcode() {
        DataPacket packet = createPacket((byte) 123);
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendPair(int kind, int type) {
        DataPacket packet = createPacket((byte) 125);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeShort(type);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendSlot(int slot, int value) {
        DataPacket packet = createPacket((byte) -77);
        try {
            packet.getOutput().writeShort(slot);
            packet.getOutput().writeByte(value);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendConditionalBytes(int code, int a, int b) {
        DataPacket packet = createPacket((byte) -78);
        try {
            packet.getOutput().writeShort(code);
            packet.getOutput().writeByte(a);
            packet.getOutput().writeByte(b);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendByteShort(int kind, int value) {
        DataPacket packet = createPacket((byte) -79);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeShort(value);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    /**
     * The sell request with its flag byte; the one-argument sendShortByteD above is another
     * command.
     */
    public final void sendShortByteD(int id, byte flag) {
        DataPacket packet = createPacket((byte) -80);
        try {
            packet.getOutput().writeShort(id);
            packet.getOutput().writeByte(flag);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendToPlayer(int id, int value) {
        DataPacket packet = createPacket((byte) -82);
        try {
            packet.getOutput().writeShort(id);
            packet.getOutput().writeInt(value);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    // The sends below serve the calls that went through the game's service object; their command
    // bytes (0 and -83 to -99) are free as well.

    public final void sendByteR(int value) {
        sendOneByte(-83, value);
    }

    public final void sendClose(int value) {
        sendOneByte(-85, value);
    }

    public final void sendMenuRequest(int kind) {
        sendOneByte(-87, kind);
    }

    public final void setSlot(int slot, int value) {
        DataPacket packet = createPacket((byte) -91);
        try {
            packet.getOutput().writeByte(slot);
            packet.getOutput().writeByte(value);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void showInfo(int id) {
        sendOneShort(-92, id);
    }

    public final void depositItem(int id) {
        sendOneShort(-97, id);
    }

    public final void withdrawItem(int id) {
        sendOneShort(-98, id);
    }

    public final void sendInvite(int playerId) {
        sendOneInt(-86, playerId);
    }

    public final void sendViewInfo(int playerId) {
        sendOneInt(-89, playerId);
    }

    public final void request(int playerId) {
        sendOneInt(-99, playerId);
    }

    private void sendOneInt(int code, int value) {
        DataPacket packet = createPacket((byte) code);
        try {
            packet.getOutput().writeInt(value);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    public final void purchase(int count, int index) {
        sendShortAndByte(-84, count, index);
    }

    public final void sendPlayerAction(int id, int action) {
        sendShortAndByte(-88, id, action);
    }

    public final void dropItem(int id, int kind) {
        sendShortAndByte(-93, id, kind);
    }

    public final void selectTarget(int id, int kind) {
        sendShortAndByte(-94, id, kind);
    }

    public final void sendTarget(int id, int kind) {
        sendShortAndByte(-95, id, kind);
    }

    public final void sendRequest(int id, int kind) {
        sendShortAndByte(-96, id, kind);
    }

    private void sendShortAndByte(int code, int value, int kind) {
        DataPacket packet = createPacket((byte) code);
        try {
            packet.getOutput().writeShort(value);
            packet.getOutput().writeByte(kind);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    /**
     * A card top-up request; the stand-in server answers it unpaid.
     */
    public final void sendTopup(int serverId, String userName, String card, String serial) {
        DataPacket packet = createPacket((byte) -90);
        try {
            packet.getOutput().writeShort(serverId);
            packet.getOutput().writeUTF(userName);
            packet.getOutput().writeUTF(card);
            packet.getOutput().writeUTF(serial);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    /**
     * Sends a packet of the given command with a ready body. The flag is kept for the callers;
     * every packet goes through the queue alike.
     */
    public final void send(int code, boolean flag, byte[] body) {
        DataPacket packet = createPacket((byte) code);
        try {
            packet.getOutput().write(body);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    // The sends below have no counterpart above either; their command bytes (-100 to -106) are
    // free as well. -121 is taken too: GroupJoinTask's answer to a party's invitation, a packet
    // Session builds (Session.JOIN_PARTY).

    /** Two values PacketSender's worker queued from another thread. */
    public final void sendArgs(int a, int b) {
        DataPacket packet = createPacket((byte) -100);
        try {
            packet.getOutput().writeShort(a);
            packet.getOutput().writeShort(b);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    /** Three values PacketSender's worker queued from another thread. */
    public final void sendValues(int a, int b, int c) {
        DataPacket packet = createPacket((byte) -101);
        try {
            packet.getOutput().writeShort(a);
            packet.getOutput().writeShort(b);
            packet.getOutput().writeShort(c);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    /** A command byte queued in PacketSender; a failed write is the caller's to handle. */
    public final void sendCommand(int command) throws IOException {
        DataPacket packet = createPacket((byte) -102);
        packet.getOutput().writeByte(command);
        connection.enqueue(packet);
        packet.close();
    }

    public final void sendMode(int mode) {
        sendOneByte(-103, mode);
    }

    /** A map point and a flag the server dialog answers with (DispatchActionAction). */
    public final void dispatch(int x, int y, short flag) {
        DataPacket packet = createPacket((byte) -104);
        try {
            packet.getOutput().writeShort(x);
            packet.getOutput().writeShort(y);
            packet.getOutput().writeShort(flag);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    /** Founds a guild: the value chosen in the guild menu and the name typed in (VerifyGuildAction). */
    public final void createGuild(short choice, String name) {
        DataPacket packet = createPacket((byte) -105);
        try {
            packet.getOutput().writeShort(choice);
            packet.getOutput().writeUTF(name);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    /** Opens the selected NPC's shop: the list kind (0 or 1, ShopAction and ShopAction2) and the NPC's id. */
    public final void requestShop(byte kind, byte npcId) {
        DataPacket packet = createPacket((byte) -106);
        try {
            packet.getOutput().writeByte(kind);
            packet.getOutput().writeByte(npcId);
        } catch (IOException e) {
        }
        connection.enqueue(packet);
        packet.close();
    }

    private static void initCodes() {
        // A length of 113 covers index 112, the highest index used. A new entry needs the array
        // grown. Entries used as packet codes pass through a byte cast in every sender, while
        // codes[50] and codes[54] are written as shorts.
        codes = new int[113];
        codes[0] = -(0xd9 ^ 0xc0);
        codes[1] = 0x52 ^ 0xd ^ (0x7f ^ 0x66) << " ".length();
        codes[2] = -(0xff ^ 0xc1);
        codes[3] = ((0xa5 ^ 0xa0) << (" ".length() << " ".length()) ^ (0xcc ^ 0xc1))
                << (" ".length() << " ".length());
        codes[4] = ((0xb3 ^ 0xa8) << " ".length() ^ (0x15 ^ 0x38)) << (" ".length() << " ".length());
        codes[5] = (3 ^ 8 ^ "   ".length() << " ".length()) << "   ".length();
        codes[6] = (0x35 ^ 0x28) << "   ".length() ^ 33 + 10 - -24 + 64;
        codes[7] = (106 + 108 - 77 + 6 ^ (0x28 ^ 0x2d) << (0x28 ^ 0x2d)) << " ".length();
        codes[8] = (0xaf ^ 0xbe) << " ".length() & ~((0x3e ^ 0x2f) << " ".length());
        codes[9] = " ".length();
        codes[10] = (" ".length() << "   ".length() ^ (0x62 ^ 0x7d)) << (" ".length() << " ".length());
        codes[11] = (0x2a ^ 0x2d) << "   ".length() ^ (0x26 ^ 0x41);
        codes[12] = (0x16 ^ 0x3d) << " ".length();
        codes[13] = 0xa3 ^ 0xba ^ (0x5c ^ 0x4f) << (" ".length() << " ".length());
        codes[14] = (0x8a ^ 0xa3) << " ".length();
        codes[15] = 0xc8 ^ 0x87;
        codes[16] = " ".length() << ("   ".length() << " ".length()) ^ (8 ^ 3);
        codes[17] = (0x5a ^ 0xd ^ (0xa ^ 0x1b) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        codes[18] = (0x31 ^ 0x38) << "   ".length();
        codes[19] = 3 + 117 - 84 + 159 ^ (0x3e ^ 0x1f) << (" ".length() << " ".length());
        codes[20] = 0x30 ^ 0x7d;
        codes[21] = -" ".length();
        codes[22] = (0x64 ^ 0x79) << (" ".length() << " ".length()) ^ (0x70 ^ 0x47);
        codes[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[24] = (0x1a ^ 0x15) << " ".length() ^ (0x44 ^ 0x6b);
        codes[25] = (0x6e ^ 0x4f) << " ".length();
        codes[26] = 0x3d ^ 0x58;
        codes[27] = " ".length() << (" ".length() << " ".length());
        codes[28] = "   ".length();
        codes[29] = " ".length() << " ".length();
        codes[30] = (0x72 ^ 0x31 ^ (0x8c ^ 0xa1) << " ".length()) << " ".length();
        codes[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[32] = 0x5d ^ 0x74 ^ (0x55 ^ 0x5e) << (" ".length() << " ".length());
        codes[33] = 0xce ^ 0xc7;
        codes[34] = ((0x8c ^ 0xa5) << " ".length() ^ (0x61 ^ 6)) << " ".length();
        codes[35] = "   ".length() << " ".length();
        codes[36] = 0x7a ^ 0x49;
        codes[37] = " ".length() << (0x15 ^ 0x10) ^ (0x44 ^ 0x63);
        codes[38] = 0x3c ^ 0x37;
        codes[39] = (0x44 ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ (0x25 ^ 0x58);
        codes[40] = ((0xb8 ^ 0xbd) << (" ".length() << " ".length()) ^ (0x3b ^ 0x28)) << " ".length();
        codes[41] = (0x98 ^ 0x91) << " ".length();
        codes[42] = 0x5a ^ 0x7b ^ (0x72 ^ 0x6b) << " ".length();
        codes[43] = -(86 + 58 - 107 + 90 ^ (0x65 ^ 0x4e) << " ".length());
        codes[44] = -(0xcd ^ 0x8c);
        codes[45] = (0xa ^ 1) << "   ".length();
        codes[46] = (0xba ^ 0xbf) << "   ".length() ^ (0xe7 ^ 0x9e);
        codes[47] = (0x5f ^ 0x44) << (" ".length() << " ".length()) ^ (0xbf ^ 0xc6);
        codes[48] = (0x58 ^ 0x53) << " ".length();
        codes[49] = "   ".length() << (" ".length() << " ".length());
        codes[50] = -(422 + 195 - 438 + 321);
        codes[51] = 0x82 ^ 0x95;
        codes[52] = ((0x5d ^ 0x14) << " ".length() ^ 21 + 110 - -4 + 48) << " ".length();
        codes[53] = -(0x8f ^ 0xc3);
        codes[54] = -(6751 + 1361 - 5997 + 7885);
        codes[55] = "   ".length() << "   ".length();
        codes[56] = 0x77 ^ 0x6c;
        codes[57] = ((0x69 ^ 0x78) << "   ".length() ^ 144 + 78 - 177 + 126) << " ".length();
        codes[58] = (0x34 ^ 0x25) << (" ".length() << " ".length());
        codes[59] = 0xfd ^ 0xb8;
        codes[60] = (0xad ^ 0xaa) << (" ".length() << " ".length());
        codes[61] = (0x78 ^ 0x51 ^ (0x4b ^ 0x4c) << " ".length()) << " ".length();
        codes[62] = (0xac ^ 0x9f) << " ".length() ^ (0xda ^ 0xa1);
        codes[63] = 0x8b ^ 0xb6;
        codes[64] = 0xac ^ 0xb3;
        codes[65] = (0x16 ^ 7) << " ".length();
        codes[66] = (0x9c ^ 0x95) << (" ".length() << " ".length());
        codes[67] = (0xef ^ 0xa6) << " ".length() ^ 153 + 143 - 175 + 60;
        codes[68] = -(0x62 ^ 0x1f ^ (0x2b ^ 0x10) << " ".length());
        codes[69] = -(0x26 ^ 0x19 ^ (0x15 ^ 8) << " ".length());
        codes[70] = -(0xa4 ^ 0xa2);
        codes[71] = -(0x4e ^ 0x49);
        codes[72] = -(0x43 ^ 0x4b);
        codes[73] = -(46 + 3 - -67 + 11 ^ (0xb2 ^ 0x89) << " ".length());
        codes[74] = -(0xac ^ 0xa6);
        codes[75] = -(0x1d ^ 0x11);
        codes[76] = -(0x4a ^ 0x69 ^ (0xf ^ 0x18) << " ".length());
        codes[77] = -(9 ^ 7);
        codes[78] = -((0x7f ^ 0x74) << "   ".length() ^ (0xef ^ 0xb8));
        codes[79] = -(" ".length() << ("   ".length() << " ".length())
                ^ (0xa5 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())));
        codes[80] = -((3 ^ 0x38) << " ".length() ^ (0xd ^ 0x6a));
        codes[81] = -((8 ^ 0xf) << "   ".length() ^ (0x82 ^ 0x97) << " ".length());
        codes[82] = -(0x92 ^ 0x81);
        codes[83] = -(0xa3 ^ 0xb7);
        codes[84] = -((0x9e ^ 0x8b) << "   ".length() ^ 102 + 90 - 69 + 66);
        codes[85] = -(0xec ^ 0xa9 ^ (0x5c ^ 0xf));
        codes[86] = -(32 + 131 - 37 + 47 ^ (0x12 ^ 0x4f) << " ".length());
        codes[87] = -(0xa2 ^ 0xba);
        codes[88] = -(0x5a ^ 0x41);
        codes[89] = -(0x91 ^ 0x8d);
        codes[90] = -(0x28 ^ 0x36);
        codes[91] = -(0x83 ^ 0xa2 ^ (0xb2 ^ 0xad) << " ".length());
        codes[92] = -((0x30 ^ 0x25) << (" ".length() << " ".length())
                ^ (0x12 ^ 0xf) << (" ".length() << " ".length()));
        codes[93] = -(0x32 ^ 0x13);
        codes[94] = -(0x35 ^ 0x68 ^ 98 + 41 - 133 + 121);
        codes[95] = -(125 + 51 - 63 + 40 ^ (0x55 ^ 8) << " ".length());
        codes[96] = -(0x68 ^ 0x4c);
        codes[97] = -(0x52 ^ 0x6f);
        codes[98] = -("   ".length() << (0x43 ^ 0x46) ^ (0xe0 ^ 0xa5));
        codes[99] = -(0xeb ^ 0xc6);
        codes[100] = -(0xb1 ^ 0x81);
        codes[101] = -(0x11 ^ 0x20);
        codes[102] = -(0x67 ^ 0x38 ^ (0x38 ^ 0x53));
        codes[103] = -((0x46 ^ 0x4b) << (" ".length() << " ".length())
                ^ (0x71 ^ 0x76) << (" ".length() << (" ".length() << " ".length())));
        codes[104] = -(0x41 ^ 0x1c ^ (0x4b ^ 0x7c) << " ".length());
        codes[105] = -(0x27 ^ 0x1e);
        codes[106] = -(0x3e ^ 0x45 ^ " ".length() << ("   ".length() << " ".length()));
        codes[107] = 0xdb ^ 0x8c;
        codes[108] = -(0x64 ^ 0x24);
        codes[109] = -((0xfb ^ 0xb8) << " ".length() ^ (0x8f ^ 0xbe) << (" ".length() << " ".length()));
        codes[110] = -(0x1a ^ 0x59);
        codes[111] = -(0xd0 ^ 0x95);
        codes[112] = (0xa6 ^ 0xb9) << " ".length();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isNonNegative(int v) {
        return v >= 0;
    }

    /**
     * Every loop here is written as !isAtLeast(i, n), which means i < n, so an empty list or array
     * writes nothing.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * sendLogin uses this to compare the slot index against the last valid index,
     * Network.slots.length - 1.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
