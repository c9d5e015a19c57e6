/*
 * Holds one lazily created map of string parameters for the whole process. setParams replaces the
 * whole map, while addParams and addParam merge into it. Each of these returns the same instance
 * so calls can be chained.
 */
package app.logging

import androidx.collection.ArrayMap
import app.codec.decodeString

/**
 * Shared holder of string key/value parameters.
 */
class LogConfig private constructor() {

    companion object {
        @JvmField
        val TAG = decodeString(byteArrayOf(), 103)

        private val instance: Lazy<LogConfig> = lazy { LogConfig() }

        @JvmStatic
        fun getInstance(): LogConfig = instance.value
    }

    private val params: MutableMap<String, String> = ArrayMap()

    fun setParams(values: Map<String, String>): LogConfig {
        params.clear()
        params.putAll(values)
        return this
    }

    fun addParams(values: Map<String, String>): LogConfig {
        params.putAll(values)
        return this
    }

    /**
     * Returns the live backing map, so it shows any changes made by later setters.
     */
    fun getParams(): Map<String, String> = params

    fun addParam(key: String, value: String): LogConfig {
        params[key] = value
        return this
    }
}
