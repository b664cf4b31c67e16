package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import game.GameMidlet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;

import server.Play;

/**
 * The client's side of the connection against a plain local server socket: the plain key request,
 * the server's key, then the login as SocketSession frames and encrypts it.
 */
public class LoginHandshakeTest {
    private ServerSocket server;
    private Socket client;

    @After
    public void close() throws Exception {
        SocketSession.getInstance().disconnect();
        System.clearProperty("server");
        if (client != null) {
            client.close();
        }
        if (server != null) {
            server.close();
        }
    }

    @Test(timeout = 15000)
    public void loginIsSentEncryptedWithTheServersKey() throws Exception {
        SocketSession.getInstance().disconnect();
        Play.waitFor(() -> !Play.readerAlive());
        Manager.activeIndex = -1;
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty("server", "socket://127.0.0.1:" + server.getLocalPort());
        if (System.getProperty("microedition.platform") == null) {
            System.setProperty("microedition.platform", "test-platform");
        }
        if (GameMidlet.deviceId == null) {
            GameMidlet.deviceId = " device-7 ";
            GameMidlet.clientVersion = "2.1";
            GameMidlet.clientBuild = "17";
        }

        // What DelayedStartTask does: connect, then queue the login at once.
        MessageSender sender = MessageSender.getInstance();
        sender.connect();
        sender.sendLogin("hero", "secret", "1.0.0");

        client = server.accept();
        DataInputStream in = new DataInputStream(client.getInputStream());
        DataOutputStream out = new DataOutputStream(client.getOutputStream());

        // 1. The key request goes out plain: cmd -40 with an empty body.
        byte[] request = new byte[3];
        in.readFully(request);
        assertArrayEquals(new byte[] {(byte) 0xD8, 0, 0}, request);

        // 2. The server answers plain with cmd -40, the key length and the key.
        byte[] raw = {0x15, 0x6A, (byte) 0xC3, 0x42, 0x07};
        out.writeByte(-40);
        out.writeShort(raw.length + 1);
        out.writeByte(raw.length);
        out.write(raw);
        out.flush();
        // Both sides use the prefix-XOR of the key: key[i] = raw[0] ^ ... ^ raw[i].
        byte[] key = raw.clone();
        for (int i = 0; i + 1 < key.length; i++) {
            key[i + 1] ^= key[i];
        }

        // 3. The login: cmd, two length bytes and the body, each byte XORed with the next key byte.
        int[] index = {0};
        assertEquals(1, decode(in.readByte(), key, index));
        int length = (decode(in.readByte(), key, index) & 0xFF) << 8 | decode(in.readByte(), key, index) & 0xFF;
        byte[] body = new byte[length];
        in.readFully(body);
        for (int i = 0; i < body.length; i++) {
            body[i] = decode(body[i], key, index);
        }

        DataInputStream login = new DataInputStream(new ByteArrayInputStream(body));
        assertEquals("hero", login.readUTF());
        assertEquals("secret", login.readUTF());
        assertEquals("1.0.0", login.readUTF());
        assertEquals(System.getProperty("microedition.platform"), login.readUTF());
        assertEquals(GameMidlet.deviceId.trim(), login.readUTF());
        assertEquals(GameMidlet.clientVersion, login.readUTF());
        assertEquals(GameMidlet.clientBuild, login.readUTF());
        assertEquals(0, login.readByte());
        assertEquals(Game.stage, login.readShort());
        assertEquals(Game.online ? -1 : 0, login.readByte());
        assertEquals(Network.slots[Network.current], login.readByte());
        assertEquals(0, login.available());
    }

    private static byte decode(byte value, byte[] key, int[] index) {
        byte result = (byte) (key[index[0]] ^ value);
        index[0] = (index[0] + 1) % key.length;
        return result;
    }
}
