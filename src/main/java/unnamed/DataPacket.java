/*
 * Wraps one typed message as either a writer over a growing byte buffer or a reader over a given
 * byte array. The one-byte constructor sets up the output side for getOutput and toByteArray. The
 * byte-array constructor sets up the input side for getInput. The no-argument constructor leaves
 * both sides null. close shuts whichever streams exist.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataPacket
{
	public byte type;
	public DataOutputStream output;
	public ByteArrayOutputStream outputBuffer;
	public ByteArrayInputStream inputBuffer;
	public DataInputStream input;

	public final DataInputStream getInput()
	{
		return this.input;
	}

	public DataPacket(byte type)
	{
		this.output = null;
		this.outputBuffer = null;
		this.inputBuffer = null;
		this.input = null;
		this.outputBuffer = null;
		this.type = type;
		this.outputBuffer = new ByteArrayOutputStream();
		this.output = new DataOutputStream(this.outputBuffer);
	}

	public final DataOutputStream getOutput()
	{
		return this.output;
	}

	public final void close()
	{
		try
		{
			// The null checks let close run on either kind of packet; an IOException is dropped.
			if (isNotNull(this.input))
			{
				this.input.close();
			}

			if (isNotNull(this.output))
			{
				this.output.close();
			}

		}
		catch (IOException ioexception)
		{
			;
		}
	}

	public DataPacket(byte type, byte[] data)
	{
		this.output = null;
		this.outputBuffer = null;
		this.inputBuffer = null;
		this.input = null;
		this.inputBuffer = null;
		this.input = null;
		this.type = type;
		// Reading starts at the first byte of data; a null array makes ByteArrayInputStream throw.
		this.inputBuffer = new ByteArrayInputStream(data);
		this.input = new DataInputStream(this.inputBuffer);
	}

	public final byte[] toByteArray()
	{
		// On a packet built for reading or with no arguments, outputBuffer is null and this
		// throws.
		return this.outputBuffer.toByteArray();
	}

	public DataPacket()
	{
		this.output = null;
		this.outputBuffer = null;
		this.inputBuffer = null;
		this.input = null;
		this.outputBuffer = null;
		this.inputBuffer = null;
		this.input = null;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

}
