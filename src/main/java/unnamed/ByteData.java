package unnamed;

/**
 * Plain holder; all three arrays stay null until assigned.
 */
public final class ByteData {
	
	public byte[] header;
	public byte[] body;
	public byte[] trailer;
	
	public ByteData() {
	}	
}
