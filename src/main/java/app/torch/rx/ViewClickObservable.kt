package app.torch.rx

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Emits the view on each click until disposed. */
class ViewClickObservable(private val view: View) : Observable<View>() {
    override fun subscribeActual(observer: Observer<in View>) {
        val disposable = Disposable.fromAction { view.setOnClickListener(null) }
        observer.onSubscribe(disposable)
        view.setOnClickListener { if (!disposable.isDisposed) observer.onNext(it) }
    }
}
