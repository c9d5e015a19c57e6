/*
 * Typed get/put helpers over the process-wide default MMKV instance, fetched lazily on first use,
 * so MMKV must be initialized before any helper runs; getString yields null for a missing key.
 */
package app.calendar.picker

import com.tencent.mmkv.MMKV

object CacheCleanPage {
     private val mmkv by lazy {
        val instance = MMKV.defaultMMKV()
        instance
    }



    fun putLong(key: String, value: Long) {
        mmkv.i1iLil1III1L1(key, value)
    }


    fun putBoolean(key: String, value: Boolean) {
        mmkv.ii1iLi1(key, value)
    }
    fun getLong(key: String): Long {
        return mmkv.ILL1Lill(key, -1)
    }

    fun getString(key: String): String? {
        return mmkv.decodeString(key)
    }



    fun putString(key: String, value: String) {
        mmkv.IILlI1LIili(key, value)
    }

    fun getBoolean(key: String): Boolean {
        val i = mmkv.ILILI1LlLIL1L(key, false)
        return i
    }

}
