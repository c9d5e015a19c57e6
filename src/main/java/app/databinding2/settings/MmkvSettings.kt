/*
 * Reads and writes six long and four boolean values in the process-wide default MMKV store through
 * one lazily created shared instance. Every setter and getter rebuilds its key string on each call
 * through a decode routine, then passes it straight to MMKV. Getters fall back to 0 or false when
 * a key is absent. MMKV must be initialized before instance is first read, because the constructor
 * fetches the default store.
 */
package app.databinding2.settings

import app.codec.Base64Decoder
import com.tencent.mmkv.MMKV
import com.x.t.NativeStrings

/** MMKV 键值读写门面。 */
class MmkvSettings private constructor() {

    /**
     * Fetched once at construction; every read and write in this class goes to this store.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * The key is decoded again on every call rather than cached, and the value is written straight
     * through to MMKV.
     */
    fun putLongFirst(value: Long) { mmkv.encode(Base64Decoder.decodeString(byteArrayOf(), 254), value) }

    fun putLongSecond(value: Long) { mmkv.encode(Base64Decoder.decodeString(byteArrayOf(), 99), value) }

    fun putLongThird(value: Long) { mmkv.encode(Base64Decoder.decodeString(byteArrayOf(), 3), value) }

    fun putLongFourth(value: Long) { mmkv.encode(Base64Decoder.decodeString(byteArrayOf(), 248), value) }

    fun putLongFifth(value: Long) { mmkv.encode(NativeStrings.decodeString(byteArrayOf(), 13), value) }

    fun putLongSixth(value: Long) { mmkv.encode(Base64Decoder.decodeString(byteArrayOf(), 154), value) }

    fun putBooleanFirst(value: Boolean) { mmkv.encode(NativeStrings.decodeString(byteArrayOf(), 38), value) }

    fun putBooleanSecond(value: Boolean) { mmkv.encode(Base64Decoder.decodeString(byteArrayOf(), 192), value) }

    fun putBooleanThird(value: Boolean) { mmkv.encode(NativeStrings.decodeString(byteArrayOf(), 116), value) }

    fun putBooleanFourth(value: Boolean) { mmkv.encode(Base64Decoder.decodeString(byteArrayOf(), 124), value) }

    /**
     * Returns 0L when the key was never written, so a stored zero and a missing entry read the
     * same.
     */
    val longFirst: Long
        get() = mmkv.decodeLong(NativeStrings.decodeString(byteArrayOf(), 31), 0L)

    val longSecond: Long
        get() = mmkv.decodeLong(Base64Decoder.decodeString(byteArrayOf(), 202), 0L)

    val longThird: Long
        get() = mmkv.decodeLong(Base64Decoder.decodeString(byteArrayOf(), 193), 0L)

    val longFourth: Long
        get() = mmkv.decodeLong(NativeStrings.decodeString(byteArrayOf(), 69), 0L)

    val longFifth: Long
        get() = mmkv.decodeLong(Base64Decoder.decodeString(byteArrayOf(), 222), 0L)

    val longSixth: Long
        get() = mmkv.decodeLong(Base64Decoder.decodeString(byteArrayOf(), 216), 0L)

    /**
     * Returns false when the key is absent, so an explicit false and no entry cannot be told
     * apart.
     */
    val booleanFirst: Boolean
        get() = mmkv.decodeBool(NativeStrings.decodeString(byteArrayOf(), 220), false)

    val booleanSecond: Boolean
        get() = mmkv.decodeBool(NativeStrings.decodeString(byteArrayOf(), 151), false)

    val booleanThird: Boolean
        get() = mmkv.decodeBool(NativeStrings.decodeString(byteArrayOf(), 131), false)

    val booleanFourth: Boolean
        get() = mmkv.decodeBool(Base64Decoder.decodeString(byteArrayOf(), 32), false)

    companion object {

        // The constructor is private, so this delegate is the only way to create an instance; it
        // is built on first access with synchronized initialization.
        val instanceLazy by lazy { MmkvSettings() }

        // Forwards to the delegate, so every read returns the same object.
        val instance: MmkvSettings get() = instanceLazy
    }
}
