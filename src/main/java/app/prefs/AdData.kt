/*
 * A singleton facade over shared key-value storage: each put, get, remove and clear call forwards
 * unchanged to AdError2.prefs, so every caller reads and writes through the same store. Typed
 * getters pass the caller's default straight through, while the byte, Serializable and Parcelable
 * getters take no default.
 */
package app.prefs

import android.os.Parcelable
import java.io.Serializable

object AdData {

    // String
    @JvmStatic
    fun putString(key: String, value: String) {
        AdError2.prefs.putString(key, value)
    }

    @JvmStatic
    fun getString3(key: String, defaultValue: String): String {
        return AdError2.prefs.getString(key, defaultValue)
    }

    // Int
    @JvmStatic
    fun putInt(key: String, value: Int) {
        AdError2.prefs.putInt(key, value)
    }

    @JvmStatic
    fun getInt3(key: String, defaultValue: Int): Int {
        return AdError2.prefs.getInt(key, defaultValue)
    }

    // Long
    @JvmStatic
    fun putLong(key: String, value: Long) {
        AdError2.prefs.putLong(key, value)
    }

    @JvmStatic
    fun getLong2(key: String, defaultValue: Long): Long {
        return AdError2.prefs.getLong(key, defaultValue)
    }

    // Float
    @JvmStatic
    fun putFloat(key: String, value: Float) {
        AdError2.prefs.putFloat(key, value)
    }

    @JvmStatic
    fun getFloat2(key: String, defaultValue: Float): Float {
        return AdError2.prefs.getFloat(key, defaultValue)
    }

    // Double
    @JvmStatic
    fun putDouble(key: String, value: Double) {
        AdError2.prefs.putDouble(key, value)
    }

    @JvmStatic
    fun getDouble(key: String, defaultValue: Double): Double {
        return AdError2.prefs.getDouble(key, defaultValue)
    }

    // Boolean
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        AdError2.prefs.putBoolean(key, value)
    }

    @JvmStatic
    fun getBoolean2(key: String, defaultValue: Boolean): Boolean {
        return AdError2.prefs.getBoolean(key, defaultValue)
    }

    // Byte[]
    @JvmStatic
    fun putBytes(key: String, bytes: ByteArray) {
        AdError2.prefs.putBytes(key, bytes)
    }

    @JvmStatic
    fun getBytes(key: String): ByteArray? {
        // Unlike the typed getters, this has no default value and returns a nullable array, so
        // callers must handle null themselves.
        return AdError2.prefs.getBytes(key)
    }

    // Serializable
    @JvmStatic
    fun putSerializable(key: String, value: Serializable) {
        AdError2.prefs.putSerializable(key, value)
    }

    @JvmStatic
    fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T {
        // The !! turns a null result from the store into a NullPointerException here, so only read
        // keys known to hold a value of clazz.
        return AdError2.prefs.getSerializable(key, clazz)!!
    }

    // Parcelable
    @JvmStatic
    fun putParcelable(key: String, value: Parcelable) {
        AdError2.prefs.putParcelable(key, value)
    }

    @JvmStatic
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T {
        // Same rule as getSerializable: a null result throws a NullPointerException instead of
        // being returned.
        return AdError2.prefs.getParcelable(key, clazz)!!
    }

    // Removal
    @JvmStatic
    fun remove2(key: String) {
        AdError2.prefs.remove(key)
    }

    @JvmStatic
    fun clear(){
        // Takes no key, and goes to the same store that every method in this object uses.
        AdError2.prefs.clear()
    }
}
