/*
 * Hashes a string with java.security.MessageDigest and renders the digest bytes as text, using an
 * algorithm name decoded at call time. digestHex formats each byte with Integer.toHexString on a
 * widened int. hashToHex instead goes through toHex and toHexPair, which look each byte's two
 * halves up in the HEX_DIGITS table. On exceptions, digestHex prints the stack trace and returns
 * "", while hashToHex returns whatever s last held.
 */
package app.devicecheck.environment;

import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import java.security.MessageDigest;

public final class HexDigest {
    /**
     * OR-ing this into a byte value in 0..255 makes toHexString always return eight characters, so
     * substring(6) keeps exactly the last two.
     */
    private static final int BYTE_WRAP = 0xFFFFFF00;
    private static final int BYTE_MASK = 0xFF;
    private static final int HEX_SUBSTRING_START = 6;

    /**
     * Sixteen entries, indexed by a 4-bit value 0..15 in toHexPair.
     */
    private static final String[] HEX_DIGITS = {
        Base64Decoder.decodeString(new byte[]{}, 64),
        NativeStrings.decodeString(new byte[]{49}, 176),
        Base64Decoder.decodeString(new byte[]{}, 69),
        Base64Decoder.decodeString(new byte[]{}, 31),
        Base64Decoder.decodeString(new byte[]{}, 187),
        Base64Decoder.decodeString(new byte[]{}, 113),
        Base64Decoder.decodeString(new byte[]{}, 157),
        NativeStrings.decodeString(new byte[]{-73}, 116),
        NativeStrings.decodeString(new byte[]{-122}, 31),
        Base64Decoder.decodeString(new byte[]{}, 126),
        NativeStrings.decodeString(new byte[]{-49}, 7),
        NativeStrings.decodeString(new byte[]{-30}, 180),
        NativeStrings.decodeString(new byte[]{-29}, 76),
        Base64Decoder.decodeString(new byte[]{}, 152),
        Base64Decoder.decodeString(new byte[]{}, 41),
        NativeStrings.decodeString(new byte[]{-12}, 217)
    };

    /**
     * Only static methods exist, so no instance is needed.
     */
    private HexDigest() {
    }

    private static String toHexPair(byte b) {
        int value = b;
        if (value < 0 ) {
            // Maps the signed range -128..-1 onto 128..255, for example -86 becomes 170.
            value += 256;
        }
        int msb = value / 16;
        // With value in 0..255, both msb and lsb fall in 0..15 and always index inside HEX_DIGITS;
        // 170 gives msb 10 and lsb 10.
        int lsb = value % 16;
        return HEX_DIGITS[msb] + HEX_DIGITS[lsb];
    }

    public static String digestHex(String input) {
        try {
            // Uses the platform default charset, so the same text can hash differently on other
            // platforms; a null input throws here and yields "".
            byte[] inputBytes = input.getBytes();
            MessageDigest md = MessageDigest.getInstance(
                NativeStrings.decodeString(new byte[]{7, 67, 116}, 189)
            );
            byte[] hashBytes = md.digest(inputBytes);

            StringBuilder result = new StringBuilder();
            for (byte b : hashBytes) {
                // setting the high bits keeps a leading zero, the last two hex digits are the byte
                int value = (b & BYTE_MASK);
                int wrapped = value | BYTE_WRAP;
                String hex = Integer.toHexString(wrapped);
                // Worked example: byte 0x0A gives value 10, wrapped 0xFFFFFF0A, hex "ffffff0a",
                // appended "0a".
                result.append(hex.substring(HEX_SUBSTRING_START));
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Appends one table-based pair per byte, in input order.
     */
    private static String toHex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            sb.append(HexDigest.toHexPair(data[i]));
        }
        return sb.toString();
    }

    public static String hashToHex(String src) {
        String s = null;
        try {
            // If src is null, this throws before s is set, so null is returned.
            s = new String(src);
            MessageDigest digest = MessageDigest.getInstance(
                Base64Decoder.decodeString(new byte[]{}, 117)
            );
            byte[] digestBytes = digest.digest(s.getBytes());
            s = HexDigest.toHex(digestBytes);
        } catch (Exception e) {
        }
        return s;
    }
}
