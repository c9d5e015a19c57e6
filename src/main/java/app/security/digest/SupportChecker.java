/*
 * Makes a cached yes/no decision: it reflectively calls a static String method on a class named at
 * run time, hashes the returned string with HashUtil.hexDigest, and compares that hash with an
 * expected value. supportState holds the outcome, and the result gates logging in HashUtil and in
 * report.
 */
package app.security.digest;

import app.binding.logging.Logger;
import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

import java.lang.reflect.Method;

public class SupportChecker {
    static {
        NativeStrings.decodeString(new byte[]{}, 178);
    }

    // -1 = not yet checked, 0 = unsupported, 1 = supported
    public static int supportState = -1;

    public static boolean isSupported() {
        if (supportState == 1) return true;
        if (supportState == 0) return false;

        // Any exception, null result or hash mismatch ends at the assignment to 0, so later calls
        // return at once without retrying.
        if (supportState == -1) {
            try {
                String src = invokeStringMethod(Base64Decoder.decodeString(new byte[]{}, 236));
                if (src != null) {
                    // equals is called on the expected value, so a null digest from hexDigest just
                    // compares false.
                    if (Base64Decoder.decodeString(new byte[]{}, 233).equals(HashUtil.hexDigest(src))) {
                        supportState = 1;
                        return true;
                    }
                }
            } catch (Throwable ignore) {
            }
            supportState = 0;
        }

        return false;
    }

    // Reflectively calls a static String method taking one String argument; null on any failure.
    public static String invokeStringMethod(String arg) {
        try {
            Class<?> cls = Class.forName(NativeStrings.decodeString(new byte[]{}, 40));
            Method m = cls.getDeclaredMethod(Base64Decoder.decodeString(new byte[]{}, 238), String.class);
            // A null receiver only works for a static method; a non-String result fails the cast
            // and is returned as null through the catch.
            Object res = m.invoke(null, arg);
            return (String) res;
        } catch (Throwable t) {
            return null;
        }
    }

    public static void report(String key) {
        if (isSupported()) {
            Logger.notice(NativeStrings.decodeString(new byte[]{}, 63), key);
        }
    }
}
