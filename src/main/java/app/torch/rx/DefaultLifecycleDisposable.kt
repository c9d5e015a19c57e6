package app.torch.rx

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A LifecycleAwareDisposable whose subscription is disposed and dropped when its owner is destroyed. */
class DefaultLifecycleDisposable<T : Any>(owner: LifecycleOwner) : LifecycleAwareDisposable<T>() {
    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                subscription?.emitter?.dispose()
                subscription = null
            }
        })
    }
}
