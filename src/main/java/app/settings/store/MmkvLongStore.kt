package app.settings.store

import app.codec.Base64Decoder
import com.tencent.mmkv.MMKV
import com.x.t.NativeStrings

class MmkvLongStore private constructor() {
    private val mmkv: MMKV = MMKV.ill1ilLl1l()

    fun getCounterValue(): Long {
        val key = NativeStrings.decodeString(byteArrayOf(), 0xce)
        return mmkv.ILL1Lill(key, 0L)
    }

    fun setCounterValue(value: Long) {
        val key = NativeStrings.decodeString(byteArrayOf(), 0xae)
        mmkv.i1iLil1III1L1(key, value)
    }

    fun getTimeoutValue(): Long {
        val key = NativeStrings.decodeString(byteArrayOf(), 0xd5)
        return mmkv.ILL1Lill(key, 0L)
    }

    fun setTimeoutValue(value: Long) {
        val key = Base64Decoder.decodeString(byteArrayOf(), 0x8a)
        mmkv.i1iLil1III1L1(key, value)
    }

    companion object {
        private val instanceLazy = lazy { MmkvLongStore() }

        val instance: MmkvLongStore
            get() = instanceLazy.value
    }
}
