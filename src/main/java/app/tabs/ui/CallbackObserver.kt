/*
 * Adapts a lifecycle Observer to a plain function, passing each changed value straight through.
 */
package app.tabs.ui

import androidx.lifecycle.Observer

/** Observer 的回调实现 */
class CallbackObserver<T>(
    private val callback: (T?) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
