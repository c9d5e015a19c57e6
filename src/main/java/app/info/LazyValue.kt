/*
 * Caches the result of a subclass's compute() in a volatile field, which callers can also read or
 * overwrite directly.
 */
package app.info

import app.codec.Base64Decoder

abstract class LazyValue<T> {
    @Volatile private var cachedValue: T? = null

    private val lock = Any()

    fun getOrCompute(): T {
        val v = cachedValue
        // A null result is never stored as a cached value, so compute() runs again on every call
        // that finds null.
        if (v != null) return v
        return synchronized(lock) {
            val inner = compute()
            cachedValue = inner
            inner
        }
    }

    abstract fun compute(): T

    fun peekValue(): T? = cachedValue

    fun assignValue(value: T) {
        cachedValue = value
    }

    fun setValue(value: T) {
        cachedValue = value
    }

    companion object {
        @JvmField
        val lookupKey: String = Base64Decoder.decodeString(byteArrayOf(), 90)
    }
}
