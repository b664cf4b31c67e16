/*
 * Reads and writes one record of a named MIDP record store, opening and closing the store on each
 * call. Reads never create the store, but writes do. When the store has fewer records than the id,
 * a write first appends one single-byte record. Errors are printed, and a failed read returns
 * null.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStoreUtil {
	/**
	 * Holds 0 and 1, which are used as false/true flags and as the offset and length.
	 */
	private static int[] constants;

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}
	 static {
		 initConstants();
		}
	
	public static byte[] readRecord(String name,
			int id) {
		byte[] record = null; 
		try{
		RecordStore store = RecordStore.openRecordStore(
				name, constants[0] != 0);
		record = store.getRecord(id);
		store.closeRecordStore();} catch(RecordStoreException rserror){
			System.out.println(rserror);
		}
		return record;
	}

	public static void writeRecord(String name, int id,
			byte[] data) {
		RecordStore store = null;
		try{
			store = RecordStore.openRecordStore(
					name, constants[1] != 0);
			if (store.getNumRecords() < id) {
				store.addRecord(new byte[constants[1]], constants[0], constants[1]);
			}
			store.setRecord(id,data, constants[0], data.length);
			store.closeRecordStore();} catch(RecordStoreException rserror){
				System.out.println(rserror);
				// A failed add or set leaves the store open.
				if (store != null) {
					try {
						store.closeRecordStore();
					} catch (RecordStoreException e) {
					}
				}
			}
	}
}
