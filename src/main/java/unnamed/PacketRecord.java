/*
 * Holds one record's fields, stamping creation time as whole seconds since the Unix epoch.
 */
package unnamed;

public final class PacketRecord {
    public short code;
    public int createdAt;
    public byte kind;
    public byte flag;
    public String text;
    
    public PacketRecord() {
        this.createdAt = (int)(System.currentTimeMillis() / 1000L);
    }
}
