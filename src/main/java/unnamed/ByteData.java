package unnamed;

/**
 * One layer of a SpriteSheet: per entry a frame id and its x and y offset. Plain holder; all
 * three arrays stay null until assigned.
 */
public final class ByteData {
	
	public byte[] frameIndices;
	public byte[] offsetsX;
	public byte[] offsetsY;
	
	public ByteData() {
	}	
}
