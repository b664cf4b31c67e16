/*
 * Decodes standard Base64 text into bytes after dropping its leading character, and turns bytes
 * into text as UTF-8. decodeBase64 maps each character to a 6-bit value with charToSextet, packs
 * four values into a 24-bit block and writes up to three bytes per block. The constants table
 * holds the alphabet bounds and shift widths and is filled in a static initializer.
 */
package unnamed;

public final class Base64Codec implements Action {

   private static int[] constants;


   /**
    * Maps A-Z to 0-25, a-z to 26-51, 0-9 to 52-61, '+' to 62, '/' to 63 and '=' to 0; any other
    * character gives -1.
    */
   public static int charToSextet(char c) {
      return isGreaterOrEqual(c, constants[9]) && isLessOrEqual(c, constants[10])?c - constants[9]:(isGreaterOrEqual(c, constants[11]) && isLessOrEqual(c, constants[12])?c - constants[11] + constants[13]:(isGreaterOrEqual(c, constants[14]) && isLessOrEqual(c, constants[15])?c - constants[14] + constants[16]:(isEqual(c, constants[17])?constants[18]:(isEqual(c, constants[19])?constants[20]:(isEqual(c, constants[2])?constants[1]:constants[21])))));
   }

   /**
    * Returns null if the bytes cannot be decoded as UTF-8.
    */
   public static String decodeUtf8(byte[] bytes) {
      String text = null;

      try {
         text = new String(bytes, "UTF-8");
      } catch (Exception e) {
         return text;
      }

      return text;
   }

   public static byte[] decodeBase64(String str) {
      // the first character is not part of the encoded data
      String input = str.substring(constants[0], str.length());
      int padding = constants[1];

      // Counts the trailing '=' characters, scanning backward from the last one.
      for(int lastChar = input.length() - constants[0]; !isNotEqual(input.charAt(lastChar), constants[2]); --lastChar) {
         ++padding;
      }

      // Each character carries 6 bits, so "SGk=" gives 4*6/8 - 1 = 2 bytes.
      byte[] result = new byte[input.length() * constants[3] / constants[4] - padding];
      int outputIndex = constants[1];

      // The input length must be a multiple of four, because each pass reads four characters.
      for(int i = constants[1]; !isGreaterOrEqual(i, input.length()); i += 4) {
         int block = (charToSextet(input.charAt(i)) << constants[5]) + (charToSextet(input.charAt(i + constants[0])) << constants[6]) + (charToSextet(input.charAt(i + constants[7])) << constants[3]) + charToSextet(input.charAt(i + constants[8]));

         for(int j = constants[1]; isLess(j, constants[8]) && !isGreaterOrEqual(outputIndex + j, result.length); ++j) {
            // Byte j takes the block shifted right by 16, 8 or 0 bits; for "SGk=" the block is
            // 4745472, giving 72 and 105, and the bound on result.length drops the byte that the
            // padding covers.
            result[outputIndex + j] = (byte)(block >> constants[4] * (constants[7] - j));
         }

         outputIndex += 3;
      }

      return result;
   }

   public void execute() {
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[22];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = 61;
      constants[3] = 6;
      constants[4] = 8;
      constants[5] = 18;
      constants[6] = 12;
      constants[7] = 2;
      constants[8] = 3;
      constants[9] = 65;
      constants[10] = 90;
      constants[11] = 97;
      constants[12] = 122;
      constants[13] = 26;
      constants[14] = 48;
      constants[15] = 57;
      constants[16] = 52;
      constants[17] = 43;
      constants[18] = 62;
      constants[19] = 47;
      constants[20] = 63;
      constants[21] = -1;
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isLessOrEqual(int a, int b) {
      return a <= b;
   }
}
