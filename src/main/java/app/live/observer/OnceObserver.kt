package app.live.observer

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Simple wrapper for Observer which skips the first value
 * it receives and forwards every later one to the delegate.
 */
class OnceObserver<T>(
    private val delegate: Observer<T>
) : Observer<T> {

    private val pending = AtomicBoolean(true)

    override fun onChanged(value: T) {
        if (!pending.getAndSet(false)) {
            delegate.onChanged(value)
        }
    }
}
