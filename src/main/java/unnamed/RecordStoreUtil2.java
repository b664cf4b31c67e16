package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Each value lives as record 1 of its own named record store.
 */
public final class RecordStoreUtil2 {
	private static int[] intConstants;

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isGreaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Writes quick slots to record storage and logs any errors that occur.
	 */
	public static void saveQuickSlots() {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
		try {
			// Record layout is the player name as modified UTF-8, then four fields per slot in
			// row-major order: type, id, active flag and Notifier.state. Notifier.state is the
			// same for every slot. Reading back must follow this order.
			dataOutputStream.writeUTF(Game.instance.player.name);
			int i = RecordStoreUtil2.intConstants[0];
			"".length();
			// Always true; the loops below always run.
			if ((0xF1 ^ 0xC4) << " ".length() != (0x78 ^ 0x17)) {
				for (; !isGreaterOrEqual(i, Painter2.quickSlots.length); ++i) {
					int j = RecordStoreUtil2.intConstants[0];
					"".length();
					if ("   ".length() == " ".length() << " ".length()) {
						return;
					}
					while (!isGreaterOrEqual(j, Painter2.quickSlots[i].length)) {
						final QuickSlot quickSlot = Painter2.quickSlots[i][j];
						dataOutputStream.writeByte(quickSlot.state);
						// Type 2 slots store getIndex() instead of getKey(). Each byte write keeps
						// only the low 8 bits.
						if (isEqual(quickSlot.state, RecordStoreUtil2.intConstants[3])) {
							dataOutputStream.writeByte(quickSlot.getIndex());
							"".length();
							if (((0xF7 ^ 0xC0) & ~(0x2 ^ 0x35)) < 0) {
								return;
							}
						} else {
							dataOutputStream.writeByte(quickSlot.getKey());
						}
						dataOutputStream.writeBoolean(quickSlot.active);
						dataOutputStream.writeByte(Notifier.state);
						++j;
					}
				}
				// The record is written only if every slot was serialized, because any exception
				// jumps to the catch and only logs it.
				writeRecord("nqshQuickSlot", byteArrayOutputStream.toByteArray());
				dataOutputStream.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Reads the quick slots back in saveQuickSlots' order, when the record is this character's:
	 * a type 1 slot is a skill (key), type 2 an item (index), -1 empty.
	 */
	public static void loadQuickSlots(final String name) {
		final byte[] record = readRecord("nqshQuickSlot");
		if (record == null) {
			return;
		}
		try {
			final java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(record));
			if (!in.readUTF().equals(name)) {
				return;
			}
			for (int i = 0; i < Painter2.quickSlots.length; ++i) {
				for (int j = 0; j < Painter2.quickSlots[i].length; ++j) {
					final QuickSlot slot = Painter2.quickSlots[i][j];
					final byte state = in.readByte();
					final byte value = in.readByte();
					final boolean active = in.readBoolean();
					in.readByte();
					if (state == 1) {
						slot.assign(value, active);
					} else if (state == 2) {
						slot.select(value);
					} else {
						slot.reset();
					}
				}
			}
		} catch (Exception ex) {
			// A damaged record: the slots not read yet keep their values.
		}
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * Attempts to read a byte array from a record store.<br>
	 * Any exception that occurs will be caught internally and null is returned.
	 *
	 * @param s record store name
	 * @return byte[]
	 */
	public static byte[] readRecord(final String s) {
		try {
			RecordStore openRecordStore;
			// createIfNecessary is false, so a store that was never written throws and yields null
			// instead of an empty store being created.
			final RecordStore recordStore = openRecordStore = RecordStore.openRecordStore(s, RecordStoreUtil2.intConstants[0] != 0);
			// Record ID 1 is the one writeRecord targets.
			final byte[] record = openRecordStore.getRecord(RecordStoreUtil2.intConstants[1]);
			recordStore.closeRecordStore();
			return record;
		} catch (Exception ex) {
			"".length();
			return null;
		}
	}

	/**
	 * Reads the byte value from the given record.<br>
	 * Returns -1 if the record has not been saved yet.<br>
	 *
	 * @param s record store name
	 * @return the stored byte, or -1
	 */
	public static int readByte(final String s) {
		final byte[] recordStore = readRecord(s);
		if (isNull(recordStore)) {
			return RecordStoreUtil2.intConstants[2];
		}
		// Only the first byte is read, and it comes back sign-extended, e.g. 200 reads as -56 and
		// 255 reads as -1.
		return recordStore[RecordStoreUtil2.intConstants[0]];
	}

	/**
	 * Writes a byte record using the given record name and byte.
	 */
	public static void writeByte(final String s, final int n) {
		try {
			final byte[] array = new byte[RecordStoreUtil2.intConstants[1]];
			// Keeps the low 8 bits, e.g. 300 is stored as 44.
			array[RecordStoreUtil2.intConstants[0]] = (byte) n;
			writeRecord(s, array);
		} catch (Exception ex) {
			"".length();
		}
	}

	private static void initConstants() {
		(RecordStoreUtil2.intConstants = new int[4])[0] = (" ".length() << " ".length()) & ~(" ".length() << " ".length());
		RecordStoreUtil2.intConstants[1] = " ".length();
		RecordStoreUtil2.intConstants[2] = -" ".length();
		RecordStoreUtil2.intConstants[3] = " ".length() << " ".length();
	}

	static {
		initConstants();
	}

	/**
	 * Writes a string record using the given record name and string.
	 */
	public static void writeString(final String s, final String s2) {
		try {
			// A null s2 throws here and is only logged, and nothing is written.
			writeRecord(s, s2.getBytes("UTF-8"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Reads a record as a string.<br>
	 * Returns null if the record has not been saved yet.
	 *
	 * @param s record store name
	 * @return String
	 */
	public static String readString(final String s) {
		final byte[] recordStore = readRecord(s);
		if (isNull(recordStore)) {
			return null;
		}
		try {
			final String s2;
			return s2 = new String(recordStore, "UTF-8");
		} catch (Exception ex) {
			"".length();
			// Falls back to the platform default encoding when UTF-8 decoding throws.
			return new String(recordStore);
		}
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * Deletes all stored records.
	 */
	public static void deleteAllRecords() {
		try {
			final String[] listRecordStores;
			// listRecordStores returns null when the suite has no stores.
			if (isNotNull(listRecordStores = RecordStore.listRecordStores())) {
				int i = RecordStoreUtil2.intConstants[0];
				"".length();
				if ((((0x60 ^ 0x43) << " ".length() ^ (0x3A ^ 0x6B)) << (" ".length() << " ".length()) & ((67 + 78 - 112 + 98 ^ (0x58 ^ 0x7D) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length())) == "   ".length()) {
					return;
				}
				// A store that is still open fails to delete. The exception ends the loop, so
				// stores after it are kept.
				while (!isGreaterOrEqual(i, listRecordStores.length)) {
					RecordStore.deleteRecordStore(listRecordStores[i]);
					++i;
				}
			}
		} catch (Exception ex) {
			"".length();
		}
	}

	/**
	 * Writes a byte array record using the given record name and byte array.
	 *
	 * @throws RecordStoreException if the record store can't be opened or written
	 */
	public static void writeRecord(final String s, final byte[] array) throws RecordStoreException {
		// Creates the store if it is missing.
		final RecordStore openRecordStore = RecordStore.openRecordStore(s, RecordStoreUtil2.intConstants[1] != 0);
		try {
			// An existing store is overwritten at record 1. An empty one gets its first record, which
			// receives ID 1, so both branches leave the data at ID 1.
			if (isPositive(openRecordStore.getNumRecords())) {
				openRecordStore.setRecord(RecordStoreUtil2.intConstants[1], array, RecordStoreUtil2.intConstants[0], array.length);
				"".length();
				if (-" ".length() >= " ".length()) {
					return;
				}
			} else {
				openRecordStore.addRecord(array, RecordStoreUtil2.intConstants[0], array.length);
				"".length();
			}
		} catch (RecordStoreException ex) {
			// A failed add or set leaves the store open.
			try {
				openRecordStore.closeRecordStore();
			} catch (RecordStoreException e) {
			}
			throw ex;
		}
		openRecordStore.closeRecordStore();
	}
}
