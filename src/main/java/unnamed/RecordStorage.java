/*
 * Stores one byte record per named RMS record store, always at record ID 1, or that record read
 * and written as a UTF-8 string. readRecord opens the store without creating it and returns null
 * on any store error. writeRecord creates the store if needed, adds a placeholder when it is
 * empty, then overwrites record 1. getInstance builds the shared instance lazily, and its
 * constructor starts a MessageCycler thread.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStorage
{
	public static RecordStorage instance;
	public static AutoChooseForm cache;
	public static boolean enabled;

	public final byte[] readRecord(String idString)
	{
		byte data[] = null;
		try
		{
			// createIfNecessary is false, so a missing store throws, and null is returned.
			RecordStore store = RecordStore.openRecordStore(idString, constants[0] != 0);
			data = store.getRecord(constants[1]);
			store.closeRecordStore();
		}
		catch (RecordStoreException ex)
		{
		}
		return data;
	}

	public final String readString(String id)
	{
		byte data[] = readRecord(id);
		if (isNull(data))
		{
			return null;
		}
		try
		{
			// Reads the record again rather than reusing data; if UTF-8 decoding throws, it falls
			// back to the platform's default charset.
			return new String(readRecord(id), "UTF-8");
		}
		catch (Exception e)
		{
			return new String(readRecord(id));
		}
	}

	public static RecordStorage getInstance()
	{
		if (isNull(instance))
		{
			instance = new RecordStorage();
		}
		return instance;
	}

	public static void pause(long millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (Exception e)
		{
		}
	}

	public final void writeString(String idString, String content)
	{
		try
		{
			// A null content or an encoding failure is swallowed, and nothing is written.
			writeRecord(idString, content.getBytes("UTF-8"));
		}
		catch (Exception e)
		{
		}
	}

	public final void writeRecord(String idString, byte data[])
	{
		RecordStore recordstore = null;
		try
		{
			recordstore = RecordStore.openRecordStore(idString, constants[1] != 0);
			// Record 1 has to exist before it can be overwritten
			if (isLess(recordstore.getNumRecords(), constants[1]))
			{
				// In an empty store, this one-byte placeholder takes record ID 1, so setRecord
				// below has a target.
				recordstore.addRecord(new byte[constants[1]], 0, constants[1]);
			}
			// Replaces record 1 with all of data, starting at offset 0.
			recordstore.setRecord(constants[1], data, constants[0], data.length);
			recordstore.closeRecordStore();
		}
		catch (RecordStoreException recordstoreexception)
		{
			// A failed add or set leaves the store open.
			if (recordstore != null)
			{
				try
				{
					recordstore.closeRecordStore();
				}
				catch (RecordStoreException e)
				{
				}
			}
		}
	}

	public RecordStorage()
	{
		Thread worker = new Thread(new MessageCycler());
		worker.start();
	}
	private static int[] constants;
	private static boolean isLess(int i1, int i2) {
		return i1 < i2;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	static {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
		// The shared form shown by SettingsMenu's content entry.
		cache = new AutoChooseForm();
	}


}
