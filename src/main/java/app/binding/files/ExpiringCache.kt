package app.binding.files

import android.os.SystemClock

// One value that is forgotten after ttlMillis.
class ExpiringCache<T>(private val ttlMillis: Long) {
    private var value: T? = null
    private var storedAt = 0L

    @Synchronized
    fun get(): T? {
        if (value != null && SystemClock.elapsedRealtime() - storedAt > ttlMillis) value = null
        return value
    }

    @Synchronized
    fun set(newValue: T) {
        value = newValue
        storedAt = SystemClock.elapsedRealtime()
    }
}
