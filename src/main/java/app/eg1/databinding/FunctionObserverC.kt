/*
 * Turns a lambda into a LiveData Observer that forwards each emitted value.
 */
package app.eg1.databinding

import androidx.lifecycle.Observer

class FunctionObserverC(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
