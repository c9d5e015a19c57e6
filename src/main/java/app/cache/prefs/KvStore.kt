// Keeps the guide's step across launches.
package app.cache.prefs

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun getInt(): Int = mmkv.decodeInt(KEY, 0)

    fun putInt(value: Int) {
        mmkv.encode(KEY, value)
    }

    companion object {
        private const val KEY = "guide_step"
        private val shared by lazy { KvStore() }

        @JvmStatic
        fun getInstance(): KvStore = shared
    }
}
