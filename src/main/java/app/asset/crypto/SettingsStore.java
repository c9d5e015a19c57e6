/*
 * A static facade over one MMKV instance whose ID is storeName; every accessor calls openStore
 * again instead of caching the handle. init2 has to run before the accessors are used. It
 * initializes MMKV when rootDir is empty and runs migrateLegacyPrefs at most once per process,
 * guarded by initialized. The migration either copies one int from the default MMKV or imports a
 * whole SharedPreferences file. It then writes a boolean flag so that later runs return early.
 */
package app.asset.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.codec.Base64Decoder;

import com.tencent.mmkv.MMKV;
import com.x.t.NativeStrings;

public final class SettingsStore {

    private SettingsStore() {
    }

    /**
     * 是否已初始化
     */
    private static boolean initialized = false;

    /**
     * 数据仓库名称，通过加密字节解码生成
     */
    private static final String storeName = new String(
            SettingsStore.xorBytes(
                    new byte[]{},
                    Integer.valueOf(0x1d)
            )
    );

    /**
     * 字节异或操作
     */
    private static byte[] xorBytes(byte[] data, Integer seed) {
        // The loop runs from the end so each byte is XORed with its still-unchanged predecessor,
        // and the first byte is then XORed with the seed. For example {a, b, c} becomes {a^seed,
        // a^b, b^c}. The array is changed in place and returned.
        for (int i = data.length - 1; i > 0; i--) {
            data[i] = (byte) (data[i] ^ data[i - 1]);
        }
        data[0] = (byte) (data[0] ^ seed);
        return data;
    }

    public static void init2(Context context) {
        if (!initialized) {
            // MMKV is initialized here only when rootDir is empty, meaning no other code has
            // initialized it yet.
            if (TextUtils.isEmpty(MMKV.rootDir)) {
                MMKV.initialize(context);
            }
            migrateLegacyPrefs(context);
        }
        // CacheTimer init runs on every call to init2, outside the initialized guard.
        CacheTimer.sharedInstance().init();
        initialized = true;
    }

    // 写入
    public static void putString3(String key, String value) {
        openStore().putString(key, value);
    }

    public static void putInt3(String key, int value) {
        openStore().putInt(key, value);
    }

    public static void putBoolean3(String key, boolean value) {
        openStore().putBoolean(key, value);
    }

    public static void putFloat3(String key, float value) {
        openStore().putFloat(key, value);
    }

    public static void putLong3(String key, long value) {
        openStore().putLong(key, value);
    }

    // 读取
    public static String getString4(String key, String defaultValue) {
        return openStore().getString(key, defaultValue);
    }

    public static int getInt5(String key, int defaultValue) {
        return openStore().getInt(key, defaultValue);
    }

    public static boolean getBoolean3(String key, boolean defaultValue) {
        return openStore().getBoolean(key, defaultValue);
    }

    public static float getFloat3(String key, float defaultValue) {
        return openStore().getFloat(key, defaultValue);
    }

    public static long getLong3(String key, long defaultValue) {
        return openStore().getLong(key, defaultValue);
    }

    // 操作
    public static void remove3(String key) {
        openStore().remove(key);
    }

    public static boolean contains2(String key) {
        return openStore().contains(key);
    }

    public static void clearAll2() {
        openStore().clearAll();
    }

    // 数据迁移与初始化
    private static void migrateLegacyPrefs(Context context) {
        // A nonzero stored int or a true flag means migration already happened, so nothing is
        // copied again.
        if (getInt5(NativeStrings.decodeString(new byte[]{}, 0x95), 0x0) != 0x0 || getBoolean3(NativeStrings.decodeString(new byte[]{}, 0x4f), false)) {
            return;
        }

        // When the default MMKV holds zero under this key, only one int is carried over; otherwise
        // the named SharedPreferences file is imported in full.
        if (MMKV.defaultMMKV().getInt(Base64Decoder.decodeString(new byte[]{}, 194), 0x0) == 0x0) {
            int timerInterval = MMKV.defaultMMKV().getInt(NativeStrings.decodeString(new byte[]{}, 0x1f), 0x0);
            putInt3(NativeStrings.decodeString(new byte[]{}, 0x28), timerInterval);
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences(Base64Decoder.decodeString(new byte[]{}, 0x36), Context.MODE_PRIVATE);
            openStore().importFromSharedPreferences(sharedPreferences);
        }
        // This flag is the one checked at the top of the method, so the import does not run again
        // on later launches.
        putBoolean3(Base64Decoder.decodeString(new byte[]{}, 17), true);
    }

    /**
     * 打开数据仓库
     */
    public static MMKV openStore() {
        // Mode 0x2 is MMKV's multi-process mode, so other processes opening the same ID see the
        // same data.
        return MMKV.mmkvWithID(storeName, 0x2);
    }
}
