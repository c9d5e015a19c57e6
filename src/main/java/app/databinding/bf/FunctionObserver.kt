/*
 * Wraps a lambda as a lifecycle Observer, passing each changed value to it unchanged.
 */
package app.databinding.bf

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        return callback.invoke(o)
    }
}
