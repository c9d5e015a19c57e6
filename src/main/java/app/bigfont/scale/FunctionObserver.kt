/*
 * Adapts a Kotlin lambda to an Observer, passing every value through.
 */
package app.bigfont.scale

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        callback(t)
    }
}
