/*
 * Stores text and bytes as record 1 of a named RMS record store, one store per name. getInstance
 * creates the shared object lazily. Loading the class also builds the NameSettingsForm2, whose
 * static setup reads its lists back through this class. Record store errors are swallowed: a
 * failed save leaves no trace, and a failed load returns null.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Storage {

	public static Storage getInstance() {
		if (isNull(instance)) {
			instance = new Storage();
		}
		return instance;
	}

	public static boolean enabled;

	public static Storage instance;

	public static NameSettingsForm2 menu;

	/**
	 * Every new instance starts an AutoNameSlideshowThread. getInstance creates one instance lazily and
	 * reuses it.
	 */
	public Storage() {
		new Thread(new AutoNameSlideshowThread()).start();
	}

	/**
	 * An interruption or any other exception is ignored, so callers cannot tell whether the full
	 * delay elapsed.
	 */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
		}
	}

	public final void saveText(String file, String value) {
		try {
			this.saveBytes(file,
					value.getBytes("UTF-8"));
		} catch (Exception e) {
		}
	}

	/**
	 * The bytes are read again for decoding; if UTF-8 is unsupported, the platform default
	 * encoding is used.
	 */
	public final String loadText(String file) {
		if (isNull(loadBytes(file))) {
			return null;
		}
		try {
			return new String(loadBytes(file), "UTF-8");
		} catch (Exception e) {
		}
		return new String(loadBytes(file));
	}

	/**
	 * The store is opened with create enabled; on a new store a one-byte placeholder is added
	 * first, so record id 1 exists for setRecord to overwrite.
	 */
	public final void saveBytes(String file, byte[] data) {
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(file,
					constants[1] != 0);
			if (isLess(rs.getNumRecords(), constants[1])) {
				rs.addRecord(new byte[constants[1]], constants[0],
						constants[1]);
			}
			rs.setRecord(constants[1], data, constants[0],
					data.length);
			rs.closeRecordStore();
		} catch (RecordStoreException rse) {
			// A failed add or set leaves the store open.
			if (rs != null) {
				try {
					rs.closeRecordStore();
				} catch (RecordStoreException e) {
				}
			}
		}
	}

	public final byte[] loadBytes(String file) {
		byte dataReturn[] = null;
		try {
			RecordStore rs = RecordStore.openRecordStore(file,
					constants[0] != 0);
			dataReturn = rs.getRecord(constants[1]);
			rs.closeRecordStore();
		} catch (RecordStoreException rse) {
		}
		return dataReturn;
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	private static boolean isNull(final Object obj) {
		return obj == null;
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = (" ".length());
	}

	// --- Clinit stub ---
	static {
		// constants must be set before the form is built, because the form's static initializer
		// already calls loadBytes, which reads them.
		initConstants();
		menu = new NameSettingsForm2();
	}
}
