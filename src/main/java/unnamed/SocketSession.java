/*
 * Single shared socket connection, created eagerly as the static instance. connect starts a
 * ConnectTask thread, and the static setters let other code install the socket and output stream.
 * Packets go either through the MessageQueueWorker via enqueue or straight out through
 * writePacket. A packet is framed as a type byte, a two-byte big-endian length and the payload.
 * When encrypted is set, every framed byte except the empty-packet length is XORed with a rolling
 * cipherKey byte at sendKeyIndex. close2 clears the key state and closes the streams.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.SocketConnection;

public final class SocketSession {
  private static int[] CONSTANTS;
  public static boolean enabled = false;
  public SocketConnection socket;
  public DataOutputStream output;
  public DataInputStream input;
  public Session handler;
  public final MessageQueueWorker queue = new MessageQueueWorker(this);
  public Thread worker;
  public boolean connected;
  public boolean closed;
  public static int state = 0;
  public int sendCount;
  public long lastTime;
  public static SocketSession instance = null;
  public boolean encrypted;
  public byte[] cipherKey;
  public byte keyIndex;
  public byte sendKeyIndex;
  public Thread connectThread;
  public int bytesSent;

  public final boolean isConnected() {
    return this.connected;
  }

  public final void setHandler(Session handler) {
    this.handler = handler;
  }

  public static SocketSession getInstance() {
    return instance;
  }

  public final void connect(String address) {
    // A new attempt starts only while neither connected nor closed is set. It clears encrypted, so
    // traffic is plain until something sets it again.
    if (isZero(this.connected ? 1 : 0) && !isTrue(this.closed ? 1 : 0)) {
      this.encrypted = CONSTANTS[0] != 0;
      this.socket = null;
      this.connectThread = new Thread(new ConnectTask(this, address));
      this.connectThread.start();
      StatusWatcher.fetchRemoteFlag();
    }
  }

  public final void disconnect() {
    this.close2();
  }

  public final void enqueue(DataPacket packet) {
    this.queue.enqueue(packet);
  }

  /**
   * Synchronized so that frames from different threads cannot interleave and sendKeyIndex advances
   * in write order.
   */
  public synchronized void writePacket(DataPacket packet) {
    byte[] payload = packet.toByteArray();

    try {
      byte encoded;
      if (isTrue(this.encrypted ? 1 : 0)) {
        encoded = this.encrypt(packet.type);
        this.output.writeByte(encoded);
      } else {
        this.output.writeByte(packet.type);
      }

      if (isNotNull(payload)) {
        int length = payload.length;
        byte high;
        // The length is split into high then low byte, the same order writeShort uses. For
        // example, 300 gives 0x01 then 0x2C. Each byte is encrypted separately and uses one key
        // byte.
        if (isTrue(this.encrypted ? 1 : 0)) {
          high = this.encrypt((byte) (length >> CONSTANTS[1]));
          this.output.writeByte(high);
          encoded = this.encrypt((byte) length);
          this.output.writeByte(encoded);
        } else {
          this.output.writeShort(length);
        }

        int index;
        if (isTrue(this.encrypted ? 1 : 0)) {
          index = CONSTANTS[0];

          while (!isAtLeast(index, payload.length)) {
            // Encryption overwrites the array returned by toByteArray in place.
            payload[index] = this.encrypt(payload[index]);
            ++index;
          }
        }

        this.output.write(payload);
        // Each packet adds 5 plus its payload length to the counter.
        this.bytesSent += CONSTANTS[2] + payload.length;
      } else {
        // an empty packet is sent with a zero length, never encrypted
        this.output.writeShort(CONSTANTS[0]);
        this.bytesSent += CONSTANTS[2];
      }

      this.output.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * XORs the value with cipherKey[sendKeyIndex] and then advances the index, wrapping to 0 at the
   * key length. With a 4-byte key, index 3 uses key[3] and moves on to 0. cipherKey must be
   * non-null, and close2 sets it to null.
   */
  public byte encrypt(byte value) {
    byte keyByte = this.cipherKey[this.sendKeyIndex];
    this.sendKeyIndex = (byte) (this.sendKeyIndex + CONSTANTS[3]);
    byte result = (byte) (keyByte & CONSTANTS[4] ^ value & CONSTANTS[4]);
    if (isAtLeast(this.sendKeyIndex, this.cipherKey.length)) {
      this.sendKeyIndex %= this.cipherKey.length;
    }

    return result;
  }

  /**
   * Same XOR as encrypt, but it advances keyIndex. That counter is separate from sendKeyIndex, so
   * the two sequences move independently.
   */
  public static byte encryptFor(SocketSession session, byte value) {
    byte keyByte = session.cipherKey[session.keyIndex];
    session.keyIndex = (byte) (session.keyIndex + CONSTANTS[3]);
    byte result = (byte) (keyByte & CONSTANTS[4] ^ value & CONSTANTS[4]);
    if (isAtLeast(session.keyIndex, session.cipherKey.length)) {
      session.keyIndex %= session.cipherKey.length;
    }

    return result;
  }

  private static void initConstants() {
    CONSTANTS = new int[5];
    CONSTANTS[0] = 0;
    CONSTANTS[1] = 8;
    CONSTANTS[2] = 5;
    CONSTANTS[3] = 1;
    CONSTANTS[4] = 255;
  }

  public static SocketConnection getSocket(SocketSession session) {
    return session.socket;
  }

  public static void setSocket(SocketSession session, SocketConnection socket) {
    session.socket = socket;
  }

  public static MessageQueueWorker getQueue(SocketSession session) {
    return session.queue;
  }

  public static void setOutput(SocketSession session, DataOutputStream output) {
    session.output = output;
  }

  public static void disconnectOf(SocketSession session) {
    session.close2();
  }

  /**
   * Both key indices return to 0 so the next key is used from its start. Connected and closed are
   * both cleared, which lets connect run again. The socket, output and input are then closed in
   * that order.
   */
  public void close2() {
    this.cipherKey = null;
    this.keyIndex = (byte) CONSTANTS[0];
    this.sendKeyIndex = (byte) CONSTANTS[0];

    try {
      this.connected = CONSTANTS[0] != 0;
      this.closed = CONSTANTS[0] != 0;
      if (isNotNull(this.socket)) {
        ((Connection) this.socket).close();
        this.socket = null;
      }

      if (isNotNull(this.output)) {
        this.output.close();
        this.output = null;
      }

      if (isNotNull(this.input)) {
        this.input.close();
        this.input = null;
      }

      this.worker = null;
      System.gc();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void writePacketVia(SocketSession session, DataPacket packet) {
    session.writePacket(packet);
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isAtLeast(int value, int limit) {
    return value >= limit;
  }

  private static boolean isTrue(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  static {
    initConstants();
    // The singleton exists as soon as the class loads, and the static state starts at 0.
    instance = new SocketSession();
    state = CONSTANTS[0];
  }

}
