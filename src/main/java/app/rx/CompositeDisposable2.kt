package app.rx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Holds an owner's Rx subscriptions (disposed together) and its presenter state. */
class CompositeDisposable2(val owner: LifecycleOwner? = null) {
    /** A presenter's state, observable as live data; a stream composed with it is held with the owner's subscriptions. */
    inner class PresenterState<T> : ObservableTransformer<T & Any, T & Any> {
        val data = MutableLiveData<T>()

        override fun apply(upstream: Observable<T & Any>): ObservableSource<T & Any> = upstream.doOnSubscribe { disposables.add(it) }
    }

    private val disposables = CompositeDisposable()
    private val state = PresenterState<Any?>()

    fun add(disposable: Disposable) = disposables.add(disposable)

    fun dispose() = disposables.dispose()

    @Suppress("UNCHECKED_CAST")
    fun <T> presenterState(): PresenterState<T>? = state as PresenterState<T>
}
