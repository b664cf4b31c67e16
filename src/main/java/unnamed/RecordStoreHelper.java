package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStoreHelper
{
    /**
     * Created lazily by getInstance; reading it directly may give null before the first
     * getInstance call.
     */
    public static RecordStoreHelper instance;
    
    public static boolean ready;
    
    public static NickNameScreen handler;
    
    /**
     * Stores the whole array as record 1 of the store named s.
     */
    public final void saveRecord(final String s, final byte[] array) {
        RecordStore openRecordStore = null;
        try {
            // The create flag is 1 != 0, so a missing store is created here instead of throwing.
            openRecordStore = RecordStore.openRecordStore(s, constants[1] != 0);
            // The store keeps a single record; create it on first use
            if (isLessThan(openRecordStore.getNumRecords(), constants[1])) {
                // A fresh store's first record gets ID 1, which lets the setRecord call below
                // target ID 1; the one-byte placeholder is replaced at once.
                openRecordStore.addRecord(new byte[constants[1]], constants[0], constants[1]);
            }
            openRecordStore.setRecord(constants[1], array, constants[0], array.length);
            openRecordStore.closeRecordStore();
        }
        catch (RecordStoreException ex) {
            // A failed add or set leaves the store open.
            if (openRecordStore != null) {
                try {
                    openRecordStore.closeRecordStore();
                }
                catch (RecordStoreException e) {}
            }
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static void initConstants() {
        constants = new int[2];
        // 0x2d & ~0x2d, so 0.
        constants[0] = (0x21 ^ 0xc) << " ".length() & ~((0x45 ^ 0x68) << " ".length());
        constants[1] = " ".length();
    }
    
    public final byte[] readRecord(final String s) {
        byte[] record = null;
        try {
            // The create flag is 0 != 0, false, so a missing store throws a RecordStoreException
            // and the method returns null.
            final RecordStore openRecordStore = RecordStore.openRecordStore(s, constants[0] != 0);
            record = openRecordStore.getRecord(constants[1]);
            openRecordStore.closeRecordStore();
        }
        catch (RecordStoreException ex) {}
        return record;
    }
    
    public final String readString(final String s) {
        // The record is read up to three times: once for this null check and again for each
        // decoding attempt.
        if (isNull(this.readRecord(s))) {
            return null;
        }
        try {
            return new String(this.readRecord(s), "UTF-8");
        }
        catch (Exception ex) {
            // Reached if UTF-8 decoding throws; falls back to the platform default charset.
            return new String(this.readRecord(s));
        }
    }
    
    /**
     * Any exception, including one from a null s2, is swallowed, so nothing is saved and the
     * caller is not told.
     */
    public final void saveString(final String s, final String s2) {
        try {
            this.saveRecord(s, s2.getBytes("UTF-8"));
        }
        catch (Exception ex) {}
    }
    
    public static void sleep(final long n) {
        try {
            Thread.sleep(n);
        }
        catch (Exception ex) {}
    }
    
    public static RecordStoreHelper getInstance() {
        if (isNull(RecordStoreHelper.instance)) {
            RecordStoreHelper.instance = new RecordStoreHelper();
        }
        return RecordStoreHelper.instance;
    }
    
    /**
     * Each construction starts a new SlideshowThread; through getInstance only one instance is
     * built.
     */
    public RecordStoreHelper() {
        new Thread(new SlideshowThread()).start();
    }
    
    private static int[] constants;
    
    static {
        initConstants();
        // The NickNameScreen is created once, when the class is first used.
        RecordStoreHelper.handler = new NickNameScreen();
    }
}
