/*
 * Keeps strings and byte arrays in MIDP record stores, one value per named store, always held in
 * record ID 1, and owns a shared TipData. getInstance lazily makes the single instance, and each
 * construction starts a thread running TipRotator. Strings pass through UTF-8 bytes in saveString
 * and loadString.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class GameStore {

    public static GameStore instance;
    private static int[] constants;
    public static boolean ready;
    public static TipData mString;

    static {
        initConstants();
        mString = new TipData();
    }

    public GameStore() {
        Thread t = new Thread(new TipRotator());
        t.start();
    }

    // Lưu 1 mảng byte vào RMS
    public final void saveRecord(String recordName, byte[] data) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(
                    recordName, constants[1] != 0);
            // When the store holds no records, a one-byte placeholder is added first; in a new
            // store that first record gets ID 1, which setRecord then overwrites.
            if (rs.getNumRecords() < constants[1]) {
                rs.addRecord(new byte[constants[1]], constants[0], constants[1]);
            }
            rs.setRecord(constants[1], data, constants[0], data.length);
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            // A failed add or set leaves the store open.
            if (rs != null) {
                try {
                    rs.closeRecordStore();
                } catch (RecordStoreException e) {
                }
            }
        }
    }

    // Đọc 1 mảng byte từ RMS
    public final byte[] loadRecord(String recordName) {
        byte[] data = null;
        try {
            RecordStore rs = RecordStore.openRecordStore(
                    recordName, constants[0] != 0);
            data = rs.getRecord(constants[1]);
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
        }
        return data;
    }

    public final void saveString(String recordName, String str) {
        try {
            // If the bytes cannot be made, nothing is saved and no error reaches the caller.
            saveRecord(recordName, str.getBytes("UTF-8"));
        } catch (Exception ex) {
        }
    }

    // Đọc Str từ RMS ra
    public final String loadString(String recordName) {
        if (isNull(loadRecord(recordName))) {
            return null;
        }
        try {
            return new String(loadRecord(recordName), "UTF-8");
        } catch (Exception ex1) {
            // Falls back to the platform default encoding when UTF-8 decoding throws.
            return new String(loadRecord(recordName));
        }

    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1 << 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public static void sleep(long millis) {
        try {
            // An interruption ends the sleep early and is not reported.
            Thread.sleep(millis);
        } catch (Exception ex) {
        }
    }

    /** The store's content: its lines are edited in their form (OptionMenu2's "Nội dung"). */
    public final void execute() {
        mString.open();
    }

    public static GameStore getInstance() {
        if (isNull(instance)) {
            instance = new GameStore();
        }
        return instance;
    }

}
