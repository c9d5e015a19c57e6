/*
 * Computes a digest of a string's UTF-8 bytes with MessageDigest and returns it as a hex string,
 * or null if the digest cannot be made; a failure is logged only when SupportChecker reports
 * support.
 */
package app.security.digest;

import app.binding.logging.Logger;
import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class HashUtil {
    // Hex-encoded digest of the UTF-8 bytes of the input, or null if hashing fails.
    public static String hexDigest(String input) {
        byte[] digest;
        try {
            byte[] algoBytes = {-41, -109, -92};
            // The algorithm name comes from NativeStrings.decodeString; an unknown algorithm or a
            // null input both land in the catch.
            digest = MessageDigest.getInstance(NativeStrings.decodeString(algoBytes, 117))
                    .digest(input.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            String tag = Base64Decoder.decodeString(new byte[]{}, 174);
            if (SupportChecker.isSupported()) {
                Logger.warn(NativeStrings.decodeString(new byte[]{}, 116), tag, t);
            }
            return null;
        }
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking maps a signed byte to 0–255, e.g. -1 becomes 255, which toHexString renders
            // as "ff".
            int v = b & 0xFF;
            // toHexString gives a single digit for values below 16, so a prefix is appended before
            // those.
            if (v < 16) {
                sb.append(Base64Decoder.decodeString(new byte[]{}, 38));
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }
}
