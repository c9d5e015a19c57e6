/*
 * Persists text scale settings in the default MMKV store and exposes them through a lazily created
 * singleton. Keys come from decoded byte arrays. A generic boolean lookup serves other callers.
 */
package app.storage

import app.codec.Base64Decoder
import com.tencent.mmkv.MMKV
import com.x.t.NativeStrings

class SettingsStore private constructor() {
    private val store: MMKV = MMKV.defaultMMKV()

    /**
     * Reads 0 when nothing is saved, which TextScaleSettings treats as out of range and turns into
     * its default mode.
     */
    val scaleLevel: Int
        get() = store.decodeInt(NativeStrings.decode(byteArrayOf(), 60), 0)

    fun setScaleLevel(level: Int) {
        store.encode(NativeStrings.decode(byteArrayOf(), 124), level)
    }

    /**
     * Superseded by the integer scale level, and still readable with 1.0f as the default.
     */
    @Deprecated(message = "尽量避免使用float", replaceWith = ReplaceWith("textScaleLevel"))
    val scaleFactor: Float
        get() = store.decodeFloat(Base64Decoder.decode(byteArrayOf(), 58), 1.0f)

    fun setScaleFactor(value: Float) {
        store.encode(Base64Decoder.decode(byteArrayOf(), 247), value)
    }

    /** The flag stored under the key (the animation page reads its restart flag so), false when none is. */
    fun get(key: String): Any? = store.decodeBool(key, false)

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first calls share one store.
        val instance: SettingsStore by lazy { SettingsStore() }

        // The instance property already compiles to getInstance on the JVM, so this accessor needs
        // another JVM name to avoid a clash.
        @JvmName("obtainInstance")
        fun getInstance(): SettingsStore = instance
    }
}
