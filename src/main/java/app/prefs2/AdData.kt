/*
 * Keeps typed values in one private SharedPreferences file, shared app-wide through a single
 * lazily created instance. init opens the file once, and every accessor then goes through
 * getPrefs, so init must run before any getter or setter. Each accessor builds its key at call
 * time from its own decodeString call, then reads or writes one String, Int or Long.
 */
package app.prefs2

import android.content.Context
import app.codec.Base64Decoder
import com.x.t.NativeStrings

/**
 * The constructor is private, so every caller shares the one object from instance and its single
 * prefs field.
 */
class AdData private constructor() {
    /**
     * Null until init runs, then set once and never cleared.
     */
    private var prefs: android.content.SharedPreferences? = null

    fun init(context: Context) {
        // Later calls return here, so the first Context passed decides the file and any later
        // context is ignored.
        if (prefs != null) return
        // Mode 0 is MODE_PRIVATE; the file name is the package name plus a decoded suffix.
        prefs = context.getSharedPreferences(
            "${context.packageName}${Base64Decoder.decodeString(byteArrayOf(), 244)}",
            0
        )
    }

    companion object {
        /**
         * JvmStatic lets Java callers use AdData.getInstance(); lazy builds the object on first
         * access.
         */
        @JvmStatic
        val instance: AdData by lazy { AdData() }
    }

    /**
     * Throws NullPointerException if init has not run, so an early accessor fails instead of
     * returning a default.
     */
    private fun getPrefs(): android.content.SharedPreferences = prefs!!

    /**
     * Like every setter here, apply() updates the in-memory map at once and writes the file in the
     * background, so a getter on the same key sees the new value before the write finishes.
     */
    fun setStringA(value: String) {
        getPrefs().edit().putString(
            Base64Decoder.decodeString(byteArrayOf(), 251), value
        ).apply()
    }

    fun setLongA(value: Long) {
        getPrefs().edit().putLong(
            NativeStrings.decodeString(byteArrayOf(), 183), value
        ).apply()
    }

    /**
     * Returns 0 when the key is absent; as with every typed getter, a value of another type under
     * the key makes the call throw ClassCastException.
     */
    fun getLongA(): Long = getPrefs().getLong(
        NativeStrings.decodeString(byteArrayOf(), 223), 0L
    )

    /**
     * Int getters default to -1, unlike 0 for the longs, so an unset key differs from a stored 0.
     */
    fun getIntA(): Int = getPrefs().getInt(
        NativeStrings.decodeString(byteArrayOf(), 99), -1
    )

    /**
     * With the "" default, getString returns a non-null value for a missing key, which the !!
     * relies on.
     */
    fun getStringA(): String = getPrefs().getString(
        Base64Decoder.decodeString(byteArrayOf(), 14), ""
    )!!

    /**
     * Getters and setters pair only through the key their decode calls yield, not through the
     * letter suffix in their names.
     */
    fun getLongB(): Long = getPrefs().getLong(
        Base64Decoder.decodeString(byteArrayOf(), 183), 0L
    )

    fun setStringB(value: String) {
        getPrefs().edit().putString(
            NativeStrings.decodeString(byteArrayOf(), 15), value
        ).apply()
    }

    fun getStringB(): String = getPrefs().getString(
        NativeStrings.decodeString(byteArrayOf(), 219), ""
    )!!

    fun getStringC(): String = getPrefs().getString(
        NativeStrings.decodeString(byteArrayOf(), 168), ""
    )!!

    fun getStringD(): String = getPrefs().getString(
        Base64Decoder.decodeString(byteArrayOf(), 64), ""
    )!!

    fun setStringC(value: String) {
        getPrefs().edit().putString(
            NativeStrings.decodeString(byteArrayOf(), 240), value
        ).apply()
    }

    fun setStringD(value: String) {
        getPrefs().edit().putString(
            Base64Decoder.decodeString(byteArrayOf(), 128), value
        ).apply()
    }

    fun setStringE(value: String) {
        getPrefs().edit().putString(
            NativeStrings.decodeString(byteArrayOf(), 77), value
        ).apply()
    }

    fun getLongC(): Long = getPrefs().getLong(
        NativeStrings.decodeString(byteArrayOf(), 194), 0L
    )

    fun setStringF(value: String) {
        getPrefs().edit().putString(
            Base64Decoder.decodeString(byteArrayOf(), 149), value
        ).apply()
    }

    fun setStringG(value: String) {
        getPrefs().edit().putString(
            Base64Decoder.decodeString(byteArrayOf(), 55), value
        ).apply()
    }

    fun getStringE(): String = getPrefs().getString(
        Base64Decoder.decodeString(byteArrayOf(), 100), ""
    )!!

    /**
     * A stored -1 reads back the same as an absent key in the int getters.
     */
    fun setIntA(value: Int) {
        getPrefs().edit().putInt(
            NativeStrings.decodeString(byteArrayOf(), 226), value
        ).apply()
    }

    fun getIntB(): Int = getPrefs().getInt(
        NativeStrings.decodeString(byteArrayOf(), 248), -1
    )

    fun getStringF(): String = getPrefs().getString(
        Base64Decoder.decodeString(byteArrayOf(), 96), ""
    )!!

    fun setIntB(value: Int) {
        getPrefs().edit().putInt(
            Base64Decoder.decodeString(byteArrayOf(), 255), value
        ).apply()
    }

    fun setStringH(value: String) {
        getPrefs().edit().putString(
            Base64Decoder.decodeString(byteArrayOf(), 26), value
        ).apply()
    }

    fun getStringG(): String = getPrefs().getString(
        NativeStrings.decodeString(byteArrayOf(), 13), ""
    )!!

    fun getStringH(): String = getPrefs().getString(
        Base64Decoder.decodeString(byteArrayOf(), 230), ""
    )!!

    fun setStringI(value: String) {
        getPrefs().edit().putString(
            NativeStrings.decodeString(byteArrayOf(), 102), value
        ).apply()
    }

    fun setStringJ(value: String) {
        getPrefs().edit().putString(
            NativeStrings.decodeString(byteArrayOf(), 101), value
        ).apply()
    }

    fun getStringI(): String = getPrefs().getString(
        Base64Decoder.decodeString(byteArrayOf(), 23), ""
    )!!

    fun getStringJ(): String = getPrefs().getString(
        NativeStrings.decodeString(byteArrayOf(), 57), ""
    )!!

    fun getStringK(): String = getPrefs().getString(
        Base64Decoder.decodeString(byteArrayOf(), 203), ""
    )!!

    fun setIntC(value: Int) {
        getPrefs().edit().putInt(
            Base64Decoder.decodeString(byteArrayOf(), 1), value
        ).apply()
    }

    fun setStringK(value: String) {
        getPrefs().edit().putString(
            Base64Decoder.decodeString(byteArrayOf(), 185), value
        ).apply()
    }

    fun setLongB(value: Long) {
        getPrefs().edit().putLong(
            NativeStrings.decodeString(byteArrayOf(), 78), value
        ).apply()
    }

    fun setLongC(value: Long) {
        getPrefs().edit().putLong(
            Base64Decoder.decodeString(byteArrayOf(), 138), value
        ).apply()
    }

    fun getIntC(): Int = getPrefs().getInt(
        Base64Decoder.decodeString(byteArrayOf(), 232), -1
    )
}
