// Holder of the one-value result callback that dialogs and pickers hand back through.
package app.media.model

object AdLogger {
    fun interface ResultCallback<T> {
        fun accept(value: T)
    }
}
