/*
 * Turns a string into digest text in two ways, each using a digest algorithm whose name is decoded
 * at run time. md5Hex formats each byte with Integer.toHexString and returns an empty string on
 * any failure. safeMd5Hex formats through bytesToHex and toHexPair, which split each byte into two
 * halves looked up in a 16-entry table of decoded strings, and on failure returns the unhashed
 * input. Both hash text.getBytes(), which uses the platform default charset.
 */
package app.asset.crypto;

import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

import java.security.MessageDigest;

public final class PathUtil {
   /**
    * toHexPair indexes this table with values 0 to 15, one per possible half-byte, so it must keep
    * exactly 16 entries.
    */
   private static final String[] adInitListener = new String[]{NativeStrings.decodeString(new byte[]{48}, 168), NativeStrings.decodeString(new byte[]{-85}, 245), NativeStrings.decodeString(new byte[]{108}, 143), NativeStrings.decodeString(new byte[]{-79}, 65), Base64Decoder.decodeString(new byte[]{}, 87), NativeStrings.decodeString(new byte[]{-21}, 207), Base64Decoder.decodeString(new byte[]{}, 44), NativeStrings.decodeString(new byte[]{37}, 25), NativeStrings.decodeString(new byte[]{-120}, 230), NativeStrings.decodeString(new byte[]{57}, 208), Base64Decoder.decodeString(new byte[]{}, 31), Base64Decoder.decodeString(new byte[]{}, 241), NativeStrings.decodeString(new byte[]{85}, 131), NativeStrings.decodeString(new byte[]{-28}, 68), NativeStrings.decodeString(new byte[]{-27}, 44), NativeStrings.decodeString(new byte[]{-52}, 77)};
   private static final int AdError2 = -256;
   private static final int BYTE_MASK = 255;
   private static final int filterWords = 6;

   private PathUtil() {}

   private static String toHexPair(byte b) {
      // The signed byte is first mapped to 0..255. For example, b = -1 becomes 255, which gives a
      // high half of 255 / 16 = 15 and a low half of 255 % 16 = 15, so the output is entry 15
      // twice.
      int n = b;
      if (b < 0) {
         n = b + 256;
      }
      int n2 = n / 16;
      n %= 16;
      String[] adInitListener = app.asset.crypto.PathUtil.adInitListener;
      return adInitListener[n2] + adInitListener[n];
   }

   public static String md5Hex(String text) {
      try {
         MessageDigest digest = MessageDigest.getInstance(NativeStrings.decodeString(new byte[]{77, 9, 62}, 216));
         byte[] hash = digest.digest(text.getBytes());
         StringBuilder builder = new StringBuilder();

         for (byte b : hash) {
            // OR-ing with 0xffffff00 forces an eight-character hex string, so substring(6) always
            // keeps exactly two digits. For example, byte 0x0a gives ffffff0a and then 0a, keeping
            // the leading zero.
            builder.append(Integer.toHexString(b & 0xff | 0xffffff00).substring(6));
         }

         return builder.toString();
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   private static String bytesToHex(byte[] md5Bytes) {
      StringBuffer hexValue = new StringBuffer();

      for(int i = 0; i < md5Bytes.length; ++i) {
         int val = md5Bytes[i];
         hexValue.append(toHexPair((byte)val));
      }

      return hexValue.toString();
   }

   public static String safeMd5Hex(String text) {
      String result = null;

      try {
         // Copying a null text throws NullPointerException, which the catch turns into a null
         // return.
         result = new String(text);
         MessageDigest digest = MessageDigest.getInstance(Base64Decoder.decodeString(new byte[]{}, 13));
         result = bytesToHex(digest.digest(result.getBytes()));
      } catch (Exception e) {
         // on failure the copied input (or null) is returned
      }

      return result;
   }
}
