/*
 * Plain packet holder: one constructor sets id, seq and flags, the other keeps only the given byte
 * array reference.
 */
package unnamed;

public final class Packet {
   public byte type;
   public byte[] data;
   public short id;
   public short seq;
   public byte flags;
   public byte extra;

   public Packet(short id, short seq, byte flags) {
      this.flags = flags;
      this.id = id;
      this.seq = seq;
   }

   public Packet(int extraData, byte[] data) {
      this.data = data;
   }
}
