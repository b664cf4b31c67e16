/*
 * Plain mutable holder of three ints, one byte and five shorts.
 */
package unnamed;

public final class Record
{
	public int intE;
	public int intF;
	public int intG;
	public byte byteI;
	public short shortA;
	public short shortB;
	public short shortC;
	public short shortD;
	public short shortH;
}
