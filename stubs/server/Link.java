// Part of the stand-in game server (see StandInServer): one client's connection, with the
// client's framing and XOR cipher as SocketSession/PacketReader implement them.
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

final class Link {
    final Socket socket;
    final DataInputStream in;
    final DataOutputStream out;
    byte[] key;
    int readIndex;
    int writeIndex;

    Link(Socket socket) throws IOException {
        this.socket = socket;
        this.in = new DataInputStream(socket.getInputStream());
        this.out = new DataOutputStream(socket.getOutputStream());
    }

    /** Reads the client's plain opening packet (cmd -40, empty) and answers it with the key, plain. */
    void handshake(byte[] rawKey) throws IOException {
        byte cmd = in.readByte();
        int length = in.readUnsignedShort();
        in.readFully(new byte[length]);
        if (cmd != -40) {
            throw new IOException("expected the key request, got " + cmd);
        }
        out.writeByte(-40);
        out.writeShort(rawKey.length + 1);
        out.writeByte(rawKey.length);
        out.write(rawKey);
        out.flush();
        // Both sides use the prefix-XOR of the key that was sent: key[i] = raw[0] ^ ... ^ raw[i].
        key = rawKey.clone();
        for (int i = 0; i + 1 < key.length; i++) {
            key[i + 1] ^= key[i];
        }
    }

    private byte decode(byte b) {
        byte r = (byte) (key[readIndex] ^ b);
        readIndex = (readIndex + 1) % key.length;
        return r;
    }

    private byte encode(byte b) {
        byte r = (byte) (key[writeIndex] ^ b);
        writeIndex = (writeIndex + 1) % key.length;
        return r;
    }

    /** One client packet: its command byte and body. */
    static final class Packet {
        final byte cmd;
        final DataInputStream body;

        Packet(byte cmd, byte[] body) {
            this.cmd = cmd;
            this.body = new DataInputStream(new java.io.ByteArrayInputStream(body));
        }
    }

    Packet read() throws IOException {
        byte cmd = decode(in.readByte());
        int hi = decode(in.readByte()) & 0xff;
        int lo = decode(in.readByte()) & 0xff;
        byte[] body = new byte[(hi << 8) | lo];
        in.readFully(body);
        for (int i = 0; i < body.length; i++) {
            body[i] = decode(body[i]);
        }
        return new Packet(cmd, body);
    }

    /** Writes one packet in the short form (2-byte length), the only one this server uses. */
    synchronized void send(int cmd, byte[] body) throws IOException {
        out.writeByte(encode((byte) cmd));
        out.writeByte(encode((byte) (body.length >> 8)));
        out.writeByte(encode((byte) body.length));
        byte[] coded = new byte[body.length];
        for (int i = 0; i < body.length; i++) {
            coded[i] = encode(body[i]);
        }
        out.write(coded);
        out.flush();
    }

    /** Builds a body with a DataOutputStream. */
    static final class Body {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);

        byte[] toArray() {
            return bytes.toByteArray();
        }
    }
}
