package app.torch.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** An Observable that keeps its one current subscription, so that a result can be handed to the observer still subscribed. */
abstract class LifecycleAwareDisposable<T : Any> : Observable<T>() {
    var subscription: Subscription<T>? = null

    override fun subscribeActual(observer: Observer<in T>) {
        val emitter = Emitter(observer)
        subscription = Subscription(emitter)
        observer.onSubscribe(emitter)
    }

    class Subscription<T : Any>(val emitter: Emitter<T>)

    class Emitter<T : Any>(val observer: Observer<in T>) : Disposable {
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean = disposed
    }
}
