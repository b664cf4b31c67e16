/*
 * A singleton, created on first use, that stores each named value as a single record in its own
 * RMS record store and encodes text as UTF-8. Creating the instance starts a background thread
 * running SequenceRunner. Loading the class builds the shared NickNameForm. loadText returns null
 * when nothing is stored; the save methods return on failure without reporting it.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class NickStore {
	public static NickNameForm form;
	public static NickStore instance;
	public static boolean enabled;
	static {
		form = new NickNameForm();
	}
	public NickStore() {
		super();
		// The thread starts whenever the constructor runs; getInstance constructs only while
		// instance is null.
		new Thread(new SequenceRunner()).start();
	}
	public static NickStore getInstance() {
		if (instance == null) {
			instance = new NickStore();
		}
		return instance;
	}
	public final void saveText(String name, String text) {
		try {
			saveBytes(name, text.getBytes("UTF-8"));
		} catch (Exception e) {
			return;
		}
	}
	public final String loadText(String name) {
		if (loadBytes(name) == null) {
			return null;
		}
		try {
			// loadBytes runs again here and reopens the store. If UTF-8 is unsupported, the
			// platform default encoding decodes the bytes.
			return new String(loadBytes(name), "UTF-8");
		} catch (Exception e) {
			return new String(loadBytes(name));
		}
	}
	// The value is kept in record 1 of the store with the given name.
	public final byte[] loadBytes(String name) {
		byte[] data = null;
		try {
			RecordStore rs = RecordStore.openRecordStore(name, false);
			data = rs.getRecord(1);
			rs.closeRecordStore();
		} catch (RecordStoreException e) {
			// Opening with false throws when the store does not exist, so a missing name returns
			// null.
			return data;
		}
		return data;
	}
	public final void saveBytes(String name, byte[] data) {
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(name, true);
			// A new store has no records, so a one-byte placeholder creates record ID 1 for
			// setRecord to overwrite.
			if (rs.getNumRecords() < 1) {
				rs.addRecord(new byte[1], 0, 1);
			}
			rs.setRecord(1, data, 0, data.length);
			rs.closeRecordStore();
		} catch (RecordStoreException e) {
			// A failed add or set leaves the store open.
			if (rs != null) {
				try {
					rs.closeRecordStore();
				} catch (RecordStoreException e2) {
				}
			}
			return;
		}
	}
	/**
	 * Sleeps the calling thread; an interruption ends the wait early without reporting it.
	 */
	public static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (Exception e) {
			return;
		}
	}
}
