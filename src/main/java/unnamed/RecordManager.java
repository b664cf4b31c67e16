package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordManager
{
  public static SettingsScreen settingsMenu;
  public static boolean ready;
  public static RecordManager instance;
  private static int[] constants;
  
  public final String readString(String paramString)
  {
    if (isNull(readRecord(paramString))) {
      return null;
    }
    try
    {
      return new String(readRecord(paramString), "UTF-8");
    }
    catch (Exception localException)
    {
      return new String(readRecord(paramString));
    }
  }
  
  private static boolean isNull(Object paramObject)
  {
    return paramObject == null;
  }
  
  public final void writeRecord(String paramString, byte[] paramArrayOfByte)
  {
    RecordStore localRecordStore = null;
    try
    {
      localRecordStore = RecordStore.openRecordStore(paramString, constants[1] != 0);
      if (isLessThan(localRecordStore.getNumRecords(), constants[1]))
      {
        localRecordStore.addRecord(new byte[constants[1]], constants[0], constants[1]);
        "".length();
      }
      localRecordStore.setRecord(constants[1], paramArrayOfByte, constants[0], paramArrayOfByte.length);
      localRecordStore.closeRecordStore();
    }
    catch (RecordStoreException localRecordStoreException)
    {
      // A failed add or set leaves the store open.
      if (localRecordStore != null)
      {
        try
        {
          localRecordStore.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
      }
      return;
    }
    "".length();
    if (Math.min(0x9C ^ 0x83 | 0xC8 ^ 0x9E, 0xFE ^ 0xB0 | 0x89 ^ 0x8D) >= Math.min(0xC5 ^ 0xAA, 0xED ^ 0x86)) {
      return;
    }
  }
  
  private static boolean isLessThan(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }
  
  public final byte[] readRecord(String paramString)
  {
    Object localObject = null;
    try
    {
      RecordStore localRecordStore = RecordStore.openRecordStore(paramString, constants[0] != 0);
      localObject = localRecordStore.getRecord(constants[1]);
      localRecordStore.closeRecordStore();
    }
    catch (RecordStoreException localRecordStoreException)
    {
      return (byte[])localObject;
    }
    "".length();
    if (" ".length() < " ".length()) {
      return null;
    }
    return (byte[])localObject;
  }
  
  private static void initConstants()
  {
    constants = new int[2];
    constants[0] = ((0xa3 ^ 0x80) << " ".length() ^ (0x25 ^ 0x58)) & (0xf2 ^ 0xbb ^ (0x82 ^ 0xbb) << " ".length() ^ -" ".length());
    constants[1] = " ".length() << "".length();
  }
  
  public static RecordManager getInstance()
  {
    if (isNull(instance)) {
      instance = new RecordManager();
    }
    return instance;
  }
  
  public final void writeString(String paramString1, String paramString2)
  {
    try
    {
      writeRecord(paramString1, paramString2.getBytes("UTF-8"));
    }
    catch (Exception localException)
    {
      return;
    }
    "".length();
    if (-" ".length() <= -(" ".length() << " ".length())) {
      return;
    }
  }
  
  public RecordManager()
  {
    new Thread(new RotatingSender()).start();
  }
  
  public static void pause(long paramLong)
  {
    try
    {
      Thread.sleep(paramLong);
    }
    catch (Exception localException)
    {
      return;
    }
    "".length();
    if (Math.min(" ".length(), " ".length() << (" ".length() << " ".length())) > "   ".length()) {
      return;
    }
  }
  
  static
  {
    initConstants();
    settingsMenu = new SettingsScreen();
  }
}
