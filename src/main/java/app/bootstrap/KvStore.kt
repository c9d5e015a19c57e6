/*
 * Stores and reads one long value in the default MMKV instance through a lazily created singleton,
 * and getLong returns 0 when nothing is stored.
 */
package app.bootstrap

import app.codec.Base64Decoder
import com.tencent.mmkv.MMKV
import com.x.t.NativeStrings

class KvStore private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()!!

    fun putLong(timestamp: Long) {
        mmkv.encode(Base64Decoder.decodeString(byteArrayOf(), 159), timestamp)
    }

    fun getLong(): Long {
        return mmkv.decodeLong(NativeStrings.decode(byteArrayOf(), 9), 0L)
    }

    companion object {
        private val instanceLazy = lazy { KvStore() }
        fun getInstance(): KvStore = instanceLazy.value
    }
}
