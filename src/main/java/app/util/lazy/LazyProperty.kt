/*
 * Delegated property that computes its value on first read and caches it. It tries initializer
 * first and falls back to fallback if that yields null. A write replaces the cached value, and
 * while the value is null each read calls the callables again.
 */
package app.util.lazy

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Класс, осуществляющий ленивое значение, которое
 * можно переинициализировать.
 */
open class LazyProperty<T>(
    private val fallback: Callable<T>,
    private val initializer: Callable<T?>
) : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            value = initializer.call()
        }
        if (value == null) {
            value = fallback.call()
        }
        return value!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
