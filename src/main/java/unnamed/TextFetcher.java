package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class TextFetcher {
   private static int[] constants = null;
   public static String errorText;
   public static byte[] dataBytes;
   public static Packet2 bonusSet;
   public static byte modeByte;
   public static byte statusByte;
   public static byte typeByte;
   public static short indexShort;
   public static short countShort;
   public static short flagShort;
   public static short limitShort;
   public static short modeShort;
   public static boolean loadedFlag;
   public static String titleText;
   public static String lastUrl;
   public static byte[][] pageBlocks;
   public static int retryCount;
   public static Item primaryStore;
   public static Item secondaryStore;
   public static Item tertiaryStore;
   /** The item-grid panel whose built entries the helper threads send with pageBlocks. */
   public static Board settingsJe;
   public static byte levelByte;
   public static boolean readyFlag;
   public static int bufferIndex;
   public static int offsetValue;
   public static int sizeValue;
   public static int lengthValue;
   /** The upgrade panel's item kept for the helper threads (copied back into GameContext). */
   public static Packet2 cacheKv;
   /** Cleared when a skill book is learned ("Chúc mừng"). */
   public static boolean bl;

static {
      initConstants();
   }

   public static byte getDataByte(int index) {
      return dataBytes[index];
   }

   private static void initConstants() {
      constants = new int[2];
      // HTTP OK
      constants[0] = 200;
      // length reported when the content length is unknown
      constants[1] = -'\u0001';
   }

   private static boolean equal(int first, int second) {
      return first == second;
   }

   public static String get(String url) {
      HttpConnection connection = null;
      InputStream stream = null;
      String result = "";

      try {
         connection = (HttpConnection)Connector.open(url);
         connection.setRequestMethod("GET");
         connection.setRequestProperty("Content-Type", "//text plain");
         connection.setRequestProperty("Connection", "close");
         int code = connection.getResponseCode();
         if(!equal(code, constants[0])) {
            return null;
         }

         stream = connection.openInputStream();
         int length = (int)connection.getLength();
         if(notEqual(length, constants[1])) {
            byte[] bytes = new byte[length];
            new DataInputStream(stream).readFully(bytes);
            result = new String(bytes, "UTF-8");
         } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int b;
            while((b = stream.read()) != -1) {
               out.write(b);
            }
            result = new String(out.toByteArray(), "UTF-8");
         }
      } catch (IOException e) {
         return null;
      } finally {
         try {
            if(stream != null) {
               stream.close();
            }
         } catch (IOException e) {
         }
         try {
            if(connection != null) {
               connection.close();
            }
         } catch (IOException e) {
         }
      }

      return result;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }
}
