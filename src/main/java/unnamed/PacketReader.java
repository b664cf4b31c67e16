/*
 * Reads framed packets from a SocketSession's input until isConnected() turns false, handing each
 * one to the session's handler. A frame is a type byte, a length and the body; once a key-exchange
 * packet has arrived, type, length and body bytes all pass through SocketSession.encryptFor. An
 * exception while handling one packet is printed and the loop goes on, while any read failure ends
 * the loop and leads to the disconnect callbacks and socket teardown.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

final class PacketReader implements Runnable
{
    public SocketSession connection;
    private static int[] constants;
    private static final int INITIAL_BODY_SIZE = 4096;
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    @Override
    public final void run() {
        try {
            "".length();
            if (" ".length() == "".length()) {
                return;
            }
            while (!isZero(this.connection.isConnected() ? 1 : 0)) {
                final PacketReader reader = this;
                // Counts loop passes in the shared static SocketSession.state.
                SocketSession.state += PacketReader.constants[0];
                byte type = reader.connection.input.readByte();
                // The type is decrypted before it is compared with the marker value -128 below.
                if (isNonZero(reader.connection.encrypted ? 1 : 0)) {
                    type = SocketSession.encryptFor(reader.connection, type);
                }
                int length;
                if (isNonZero(reader.connection.encrypted ? 1 : 0)) {
                    // a marker type announces the real type followed by a 4-byte length
                    if (isEqual(type, PacketReader.constants[1])) {
                        final byte realType = reader.connection.input.readByte();
                        type = SocketSession.encryptFor(reader.connection, realType);
                        // Bytes are stored in arrival order, so array[0] is the most significant;
                        // decryption calls run from array[3] down to array[0].
                        final byte[] array = new byte[PacketReader.constants[2]];
                        array[PacketReader.constants[3]] = reader.connection.input.readByte();
                        array[PacketReader.constants[0]] = reader.connection.input.readByte();
                        array[PacketReader.constants[4]] = reader.connection.input.readByte();
                        array[PacketReader.constants[5]] = reader.connection.input.readByte();
                        final int mask = PacketReader.constants[6];
                        // Each decrypted byte is masked with 255 before shifting: bytes 0x00,
                        // 0x01, 0x02, 0x03 in arrival order give 66051.
                        length = (SocketSession.encryptFor(reader.connection, array[PacketReader.constants[5]]) & mask)
                                | (SocketSession.encryptFor(reader.connection, array[PacketReader.constants[4]]) & mask) << PacketReader.constants[7]
                                | (SocketSession.encryptFor(reader.connection, array[PacketReader.constants[0]]) & mask) << PacketReader.constants[8]
                                | (SocketSession.encryptFor(reader.connection, array[PacketReader.constants[3]]) & mask) << PacketReader.constants[9];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        // Short form: two bytes, high first, giving 0 to 65535.
                        final byte high = reader.connection.input.readByte();
                        final short low = reader.connection.input.readByte();
                        final int mask = PacketReader.constants[6];
                        length = ((SocketSession.encryptFor(reader.connection, high) & mask) << PacketReader.constants[7]
                                | (SocketSession.encryptFor(reader.connection, (byte)low) & mask));
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) == 0) {
                            return;
                        }
                    }
                }
                else {
                    // Before encryption is on, the length is a plain big-endian unsigned short.
                    length = reader.connection.input.readUnsignedShort();
                }
                // Only the four-byte form can go negative, when its most significant byte has bit
                // 7 set.
                if (length < 0) {
                    throw new IOException();
                }
                // the body buffer grows with the data actually received
                byte[] body = new byte[Math.min(length, PacketReader.INITIAL_BODY_SIZE)];
                int read = PacketReader.constants[3];
                int offset = PacketReader.constants[3];
                "".length();
                if ("   ".length() < "   ".length()) {
                    return;
                }
                // Stops on end of stream (-1) or once offset reaches length; a read of 0 just
                // loops again.
                while (isNotEqual(read, PacketReader.constants[11]) && !isAtLeast(offset, length)) {
                    // The buffer is full but the packet is not, so it grows toward length.
                    if (isAtLeast(offset, body.length)) {
                        body = grow(body, length);
                    }
                    if (isPositive(read = reader.connection.input.read(body, offset, body.length - offset))) {
                        offset += read;
                        // Adds the running total plus 5 after each successful read, not only the
                        // bytes of this read.
                        reader.connection.sendCount += offset + PacketReader.constants[10];
                    }
                }
                // A stream that ended early becomes an EOFException, which the outer catch turns
                // into the shutdown path.
                if (!isAtLeast(offset, length)) {
                    throw new EOFException();
                }
                if (isNonZero(reader.connection.encrypted ? 1 : 0)) {
                    // Body bytes are decrypted in order, first to last.
                    for (int index = PacketReader.constants[3]; !isAtLeast(index, body.length); ++index) {
                        body[index] = SocketSession.encryptFor(reader.connection, body[index]);
                    }
                }
                final DataPacket packet = new DataPacket(type, body);
                try {
                    // key exchange: store the cipher key and switch on decryption
                    if (isEqual(packet.type, PacketReader.constants[12])) {
                        // A negative length byte makes the array allocation throw; the inner catch
                        // prints it and the next frame is read.
                        final byte keyLength = packet.getInput().readByte();
                        this.connection.cipherKey = new byte[keyLength];
                        int index = PacketReader.constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        for (; !isAtLeast(index, keyLength); ++index) {
                            this.connection.cipherKey[index] = packet.getInput().readByte();
                        }
                        int keyIndex = PacketReader.constants[3];
                        "".length();
                        if (-" ".length() >= " ".length() << " ".length()) {
                            return;
                        }
                        // Chains the key in place so each byte becomes the XOR of itself and every
                        // earlier raw byte: raw 1, 2, 4 becomes 1, 3, 7.
                        for (; !isAtLeast(keyIndex, this.connection.cipherKey.length - PacketReader.constants[0]); ++keyIndex) {
                            this.connection.cipherKey[keyIndex + PacketReader.constants[0]] ^= this.connection.cipherKey[keyIndex];
                        }
                        // From the next frame on, type, length and body are decrypted.
                        this.connection.encrypted = (PacketReader.constants[0] != 0);
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                        // Key packets are consumed here and never reach the handler.
                        continue;
                    }
                    // Handler errors are caught below, so one bad packet does not end the read
                    // loop.
                    this.connection.handler.onMessage(packet);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    continue;
                }
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        // Callbacks run only when the connected field is set; the read loop itself checks
        // isConnected().
        if (isNonZero(this.connection.connected ? 1 : 0)) {
            if (isNotNull(this.connection.handler)) {
                // More than 500 ms since lastTime is reported as a dropped link; 500 ms or less as
                // a failed connect.
                if (isPositive(compare(System.currentTimeMillis() - this.connection.lastTime, 500L))) {
                    Game.session.onDisconnected();
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    Game.session.onConnectFailed();
                }
            }
            // The socket is torn down whether or not a handler is set.
            if (isNotNull(SocketSession.getSocket(this.connection))) {
                SocketSession.disconnectOf(this.connection);
            }
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Doubles while the remaining gap exceeds the current size, otherwise jumps straight to limit,
     * so the buffer never passes limit: 4096 with limit 10000 goes to 8192, then 10000.
     */
    private static byte[] grow(final byte[] buffer, final int limit) {
        final int size = limit - buffer.length > buffer.length ? buffer.length << 1 : limit;
        final byte[] grown = new byte[size];
        System.arraycopy(buffer, 0, grown, 0, buffer.length);
        return grown;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public PacketReader(final SocketSession connection) {
        this.connection = connection;
    }
    
    /**
     * Three-way compare returning -1, 0 or 1.
     */
    private static int compare(final long n, final long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (PacketReader.constants = new int[13])[0] = " ".length();
        PacketReader.constants[1] = -(81 + 33 - 52 + 66);
        PacketReader.constants[2] = " ".length() << (" ".length() << " ".length());
        PacketReader.constants[3] = (0x18 ^ 0x57) & ~(0x7F ^ 0x30);
        PacketReader.constants[4] = " ".length() << " ".length();
        PacketReader.constants[5] = "   ".length();
        PacketReader.constants[6] = 220 + 159 - 135 + 11;
        PacketReader.constants[7] = " ".length() << "   ".length();
        PacketReader.constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        PacketReader.constants[9] = "   ".length() << "   ".length();
        PacketReader.constants[10] = 0 ^ 0x4D ^ (0x82 ^ 0x8B) << "   ".length();
        PacketReader.constants[11] = -" ".length();
        PacketReader.constants[12] = -(2 ^ 0x6B ^ (0x69 ^ 0x28));
    }
}
