// Stands in for Tencent MMKV (its AAR carries only Android native libraries): SharedPreferences-backed, with the app's obfuscated member names.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import java.io.File;
import java.util.Map;

public class MMKV {
    public static String rootDir;
    public static String IL1iL1iL;
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) { this.prefs = prefs; }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        rootDir = new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
        IL1iL1iL = rootDir;
        return rootDir;
    }

    public static String getRootDir() { return rootDir; }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }
    public static MMKV ill1ilLl1l() { return defaultMMKV(); }
    public static MMKV mmkvWithID(String mmapID) { return mmkvWithID(mmapID, 1); }
    public static MMKV IiLiIlI(String mmapID) { return mmkvWithID(mmapID); }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, double value) { return encode(key, Double.doubleToRawLongBits(value)); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

    public boolean encode(String key, byte[] value) {
        return encode(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return encode(key, bytes);
    }

    // MMKV keeps no value types: a key read as another type than it was written gives the default, never an error.
    public boolean decodeBool(String key, boolean defaultValue) {
        try { return prefs.getBoolean(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public int decodeInt(String key, int defaultValue) {
        try { return prefs.getInt(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public long decodeLong(String key, long defaultValue) {
        try { return prefs.getLong(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public float decodeFloat(String key, float defaultValue) {
        try { return prefs.getFloat(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public double decodeDouble(String key, double defaultValue) {
        return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0L)) : defaultValue;
    }

    public String decodeString(String key) { return prefs.getString(key, null); }
    public String decodeString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }

    public byte[] decodeBytes(String key) {
        String s = prefs.getString(key, null);
        return s == null ? null : Base64.decode(s, Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) return null;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        try {
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public boolean ii1iLi1(String key, boolean value) { return encode(key, value); }
    public boolean iIiLlL1Li1l(String key, int value) { return encode(key, value); }
    public boolean i1iLil1III1L1(String key, long value) { return encode(key, value); }
    public boolean ii1Ii11I(String key, float value) { return encode(key, value); }
    public boolean i1iiII1li1(String key, double value) { return encode(key, value); }
    public boolean IILlI1LIili(String key, String value) { return encode(key, value); }
    public boolean iIiiIiL1i(String key, byte[] value) { return encode(key, value); }
    public boolean I1LllIlIiLi1(String key, Parcelable value) { return encode(key, value); }
    public boolean ILILI1LlLIL1L(String key, boolean defaultValue) { return decodeBool(key, defaultValue); }
    public int ii11111i1iIl1(String key, int defaultValue) { return decodeInt(key, defaultValue); }
    public long ILL1Lill(String key, long defaultValue) { return decodeLong(key, defaultValue); }
    public float III1IiII1lIiI(String key, float defaultValue) { return decodeFloat(key, defaultValue); }
    public double IL1iL1iL(String key, double defaultValue) { return decodeDouble(key, defaultValue); }
    public String ii1Lil111lLl1(String key, String defaultValue) { return decodeString(key, defaultValue); }
    public byte[] ILliIliI11I(String key) { return decodeBytes(key); }
    public <T extends Parcelable> T iIL1iIiLlIiL(String key, Class<T> tClass) { return decodeParcelable(key, tClass); }

    public String getString(String key, String defValue) { return decodeString(key, defValue); }
    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }
    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    public boolean contains(String key) { return prefs.contains(key); }
    public MMKV putString(String key, String value) { encode(key, value); return this; }
    public MMKV putInt(String key, int value) { encode(key, value); return this; }
    public MMKV putLong(String key, long value) { encode(key, value); return this; }
    public MMKV putFloat(String key, float value) { encode(key, value); return this; }
    public MMKV putBoolean(String key, boolean value) { encode(key, value); return this; }
    public MMKV remove(String key) { prefs.edit().remove(key).commit(); return this; }
    public void clearAll() { prefs.edit().clear().commit(); }

    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof String) editor.putString(e.getKey(), (String) v);
        }
        editor.commit();
        return all.size();
    }
}
