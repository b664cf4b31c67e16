/*
 * Keeps one byte record per named RMS record store, always at record ID 1, with string helpers
 * that encode as UTF-8. saveRecord creates the store and a placeholder record when needed, then
 * overwrites record 1. loadRecord returns null on any RecordStoreException. Constructing the
 * shared instance also starts a TrackCycler thread.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStoreManager {
   private static int[] constants;
   public static boolean ready;
   public static RecordStoreManager instance;
   public static NameSettingsForm cache;
   
   /**
    * Each call to loadRecord reopens the store, so a present record is read two or three times. If
    * UTF-8 decoding throws, the bytes are decoded with the platform default encoding.
    */
   public final String loadString(String key) {
      if (isNull(this.loadRecord(key))) {
         return null;
      } else {
         try {
            return new String(this.loadRecord(key), "UTF-8");
         } catch (Exception e) {
            return new String(this.loadRecord(key));
         }
      }
   }
   
   private static void initConstants() {
      constants = new int[2];
      constants[0] = (172 ^ 193 ^ (10 ^ 3) << (' ' & 131)) & ((84 ^ 79) << (' ' & 1) ^ (25 ^ 10) ^ -(' ' & 1));
      constants[1] = 1;
   }
   
   public final void saveRecord(String name, byte[] data) {
      RecordStore store = null;
      try {
         store = RecordStore.openRecordStore(name, constants[1] != 0);
         // An empty store has no record 1 for setRecord to overwrite, so a one-byte placeholder is
         // added first; in a new store the first added record gets ID 1.
         if (isLess(store.getNumRecords(), constants[1])) {
            store.addRecord(new byte[constants[1]], constants[0], constants[1]);
         }
         
         store.setRecord(constants[1], data, constants[0], data.length);
         store.closeRecordStore();
      } catch (RecordStoreException e) {
         // A failed add or set leaves the store open.
         if (store != null) {
            try {
               store.closeRecordStore();
            } catch (RecordStoreException e2) {
            }
         }
      }
   }
   
   private static boolean isLess(int left, int right) {
      return left < right;
   }
   
    public RecordStoreManager() {
        new Thread(new TrackCycler()).start();
    }
   
   public static RecordStoreManager getInstance() {
      if(isNull(instance)) {
         instance = new RecordStoreManager();
      }
      
      return instance;
   }
   
   /**
    * A null value or an encoding failure throws inside the try and is swallowed, so nothing is
    * saved.
    */
   public final void saveString(String key, String value) {
      try {
         this.saveRecord(key, value.getBytes("UTF-8"));
      } catch (Exception e) {
      }
   }
   
   private static boolean isNull(Object value) {
      return value == null;
   }
   
   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (Exception e) {
      }
   }
   
   public final byte[] loadRecord(String name) {
      byte[] data = null;
      
      try {
         RecordStore store = RecordStore.openRecordStore(name, constants[0] != 0);
         data = store.getRecord(constants[1]);
         store.closeRecordStore();
      } catch (RecordStoreException e) {
      }
      
      return data;
   }
   
    static {
        initConstants();
        cache = new NameSettingsForm();
    }
    
}
