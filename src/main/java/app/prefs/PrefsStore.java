/*
 * Defines a key-value preferences contract: typed getters that fall back to a caller default,
 * matching setters, serialization and byte helpers, and removal. The nested Defaults helpers read
 * through a given store. A bit flag chooses between the caller default and an empty or zero value,
 * and any call that supplies a non-null extra object is rejected.
 */
package app.prefs;

import app.codec.Base64Decoder;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * Unified preferences store interface
 */
public interface PrefsStore {

    
    // Basic operations
    boolean getBoolean(String key, boolean defValue);
    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    float getFloat(String key, float defValue);

    double getDouble(String key, double defValue);
    
    String getString(String key, String defValue);
    
    void putBoolean(String key, boolean value);
    void putInt(String key, int value);
    void putLong(String key, long value);
    void putFloat(String key, float value);
    void putDouble(String key, double value);
    void putString(String key, String value);
    
    // Serialization helpers
    void putSerializable(String key, Serializable value);
    <T extends Serializable> T getSerializable(String key, Class<T> cls);
    
    void putParcelable(String key, Parcelable value);
    <T extends Parcelable> T getParcelable(String key, Class<T> cls);
    
    void putBytes(String key, byte[] value);
    byte[] getBytes(String key);
    
    void remove(String key);
    void clear();

    /**
     * Default value helpers
     */
    final class Defaults {
        /**
         * If bit 0x2 of i is set, defValue is ignored and the empty string is passed instead. For
         * example, i = 2 or i = 3 reads with "", while i = 0 or i = 1 passes defValue through.
         */
        public static String getString(PrefsStore target, String key, String defValue, int i, Object obj) {
            // Any non-null obj ends the call with an UnsupportedOperationException before the
            // store is read.
            if (obj != null)
                throw new UnsupportedOperationException(Base64Decoder.decodeString(new byte[]{}, 128));

            return target.getString(key, (i & 0x2) != 0 ? "" : defValue);
        }

        public static long getLong(PrefsStore target, String key, long defValue, int i, Object obj) {
            if (obj != null)
                throw new UnsupportedOperationException(Base64Decoder.decodeString(new byte[]{}, 20));

            // Same flag rule as getString, with 0 as the replacement default; i = 6 also sets bit
            // 0x2.
            return target.getLong(key, (i & 0x2) != 0 ? 0 : defValue);
        }

        public static float getFloat(PrefsStore target, String key, float defValue, int i, Object obj) {
            if (obj != null)
                throw new UnsupportedOperationException(Base64Decoder.decodeString(new byte[]{}, 200));

            return target.getFloat(key, (i & 0x2) != 0 ? 0 : defValue);
        }

        public static int getInt(PrefsStore target, String key, int defValue, int i, Object obj) {
            if (obj != null)
                throw new UnsupportedOperationException(Base64Decoder.decodeString(new byte[]{}, 9));

            return target.getInt(key, (i & 0x2) != 0 ? 0 : defValue);
        }

        public static double getDouble(PrefsStore target, String key, double defValue, int i, Object obj) {
            if (obj != null)
                throw new UnsupportedOperationException(Base64Decoder.decodeString(new byte[]{}, 150));

            return target.getDouble(key, (i & 0x2) != 0 ? 0 : defValue);
        }

        public static boolean getBoolean(PrefsStore target, String key, boolean defValue, int i, Object obj) {
            if (obj != null)
                throw new UnsupportedOperationException(Base64Decoder.decodeString(new byte[]{}, 32));

            // For booleans the flag replaces defValue with false, so i = 2 with defValue true
            // still passes false to the store.
            return target.getBoolean(key, (i & 0x2) != 0 ? false : defValue);
        }

    }

}
