/*
 * Forwards each LiveData change to the wrapped function unchanged.
 */
package app.bigfont.scale

import androidx.lifecycle.Observer

class FunctionObserver2(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(list: Any?) {
        function(list)
    }
}
