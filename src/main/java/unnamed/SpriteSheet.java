/*
 * Decodes a sprite sheet from a packet's input stream in a fixed order. First comes an image whose
 * length is a short prefix, then frames, layers and a palette, each counted by one byte. Any read
 * error is printed and leaves the fields partly filled, with later ones keeping their old values.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteSheet
{
	public ShortByteRecord[] frames;
	public ByteData[] layers;
	public short flags;
	public byte[] palette;
	public Image image;

	public final void load(DataPacket packet)
	{
		try
		{
			// readShort is signed, so a negative length makes the allocation throw, which the
			// catch below handles.
			byte[] bts = new byte[packet.getInput().readShort()];
			packet.getInput().read(bts);
			this.image = Painter2.createImage(bts);
			int i = constants[0];
			// The counts are signed bytes: values above 127 come out negative and throw, so each
			// section holds at most 127 entries.
			byte frameCount = packet.getInput().readByte();
			this.frames = new ShortByteRecord[frameCount];
			for (; !isAtLeast(i, frameCount); ++i)
			{
				this.frames[i] = new ShortByteRecord();
				// Each frame takes five bytes in this order: x, y, height, type, flags.
				this.frames[i].x = packet.getInput().readByte();
				this.frames[i].y = packet.getInput().readByte();
				this.frames[i].height = packet.getInput().readByte();
				this.frames[i].typeByte = packet.getInput().readByte();
				this.frames[i].flagsByte = packet.getInput().readByte();
			}

			i = constants[0];
			byte layerCount = packet.getInput().readByte();
			this.layers = new ByteData[layerCount];
			for (; !isAtLeast(i, layerCount); ++i)
			{
				this.layers[i] = new ByteData();
				int j = constants[0];
				// Each layer holds entryCount triples of frame index and x/y offset, kept in three
				// parallel arrays of equal length.
				byte entryCount = packet.getInput().readByte();
				this.layers[i].frameIndices = new byte[entryCount];
				this.layers[i].offsetsX = new byte[entryCount];
				this.layers[i].offsetsY = new byte[entryCount];
				for (; !isAtLeast(j, entryCount); j++)
				{
					this.layers[i].frameIndices[j] = packet.getInput().readByte();
					this.layers[i].offsetsX[j] = packet.getInput().readByte();
					this.layers[i].offsetsY[j] = packet.getInput().readByte();
				}
			}

			// The palette is read one byte per entry after the last layer.
			byte paletteSize = packet.getInput().readByte();
			this.palette = new byte[paletteSize];
			i = constants[0];
			for (; !isAtLeast(i, paletteSize); i++)
			{
				this.palette[i] = packet.getInput().readByte();
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private static boolean isAtLeast(int i1, int i2) {
		return i1 >= i2;
	}
	private static int[] constants;

	static {
		constants = new int[1];
		constants[0] = 0;
	}


}
