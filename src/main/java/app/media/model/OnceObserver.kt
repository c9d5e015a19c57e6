package app.media.model

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Observer that ignores the first emitted value and forwards all later ones.
class OnceObserver<T>(private val innerObserver: Observer<T>) : Observer<T>
{
    private val isFirst = AtomicBoolean(true)

    override fun onChanged(value: T)
    {
        if (!isFirst.getAndSet(false)) {
            innerObserver.onChanged(value)
        }
    }
}
