/*
 * Stores byte arrays in MIDP record stores, one store per key with the payload in record 1. String
 * helpers encode and decode those bytes as UTF-8. getInstance creates the shared instance on its
 * first call, and that constructor starts a ThemeMusicThread. Loading this class also builds
 * formInstance, whose own static setup reads strings back through getInstance.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class SettingsStore2 {
  public static boolean enabled;
  public static SettingsStore2 instance;
  public static CharacterNameForm formInstance;
  /**
   * Index 0 is 0, used as false for "do not create" and as the data offset. Index 1 is 1, used as
   * true for "create if missing", as the record id and as the placeholder size.
   */
  private static int[] constants;

  static {
    initConstants69();
    formInstance = new CharacterNameForm();
  }

  public final void saveRecord(String key, byte[] data) {
    RecordStore store = null;
    try {
      store = RecordStore.openRecordStore(key, constants[1] != 0);
      // A new store has no records, so a one-byte placeholder is added first. A new store hands
      // out 1 as its first record id, so this makes record 1 exist before setRecord replaces it.
      if (isLess(store.getNumRecords(), constants[1])) {
        store.addRecord(new byte[constants[1]], constants[0], constants[1]);
      }
      store.setRecord(constants[1], data, constants[0], data.length);
      store.closeRecordStore();
    } catch (RecordStoreException recordStoreException) {
      // A failed add or set leaves the store open.
      if (store != null) {
        try {
          store.closeRecordStore();
        } catch (RecordStoreException e) {
        }
      }
    }
  }

  public SettingsStore2() {
    // Every construction starts another music thread, so instances should come only from
    // getInstance.
    new Thread(new ThemeMusicThread()).start();
  }

  private static boolean isLess(int a, int b) {
    if (a < b) {
      return true;
    }
    return false;
  }

  /**
   * Interruption or any other exception during the sleep is ignored, and the method may return
   * early.
   */
  public static void pause(long duration) {
    try {
      Thread.sleep(duration);
    } catch (Exception exception) {
    }
  }

  public final byte[] loadRecord(String key) {
    byte[] result = null;
    try {
      // Opening without create makes a missing store raise RecordStoreException, which yields
      // null.
      RecordStore store = RecordStore.openRecordStore(key, constants[0] != 0);
      result = store.getRecord(constants[1]);
      store.closeRecordStore();
    } catch (RecordStoreException recordStoreException) {
    }
    return result;
  }

  private static void initConstants69() {
    constants = new int[2];
    constants[0] = 0;
    constants[1] = 1;
  }

  public final void saveString(String key, String value) {
    try {
      // Encoding or store failures are swallowed, so callers get no signal that nothing was
      // written.
      saveRecord(key, value.getBytes("UTF-8"));
    } catch (Exception exception) {
    }
  }

  private static boolean isNull(Object a) {
    if (a == null) {
      return true;
    }
    return false;
  }

  public static SettingsStore2 getInstance() {
    if (isNull(instance)) {
      instance = new SettingsStore2();
    }
    return instance;
  }

  public final String loadString(String key) {
    // The record is read up to three times: once for this null check, once for the UTF-8 decode
    // and once for the default-charset fallback.
    if (isNull(loadRecord(key))) {
      return null;
    }
    try {
      return new String(loadRecord(key), "UTF-8");
    } catch (Exception exception) {
      return new String(loadRecord(key));
    }
  }
}
