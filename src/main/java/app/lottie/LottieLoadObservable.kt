package app.lottie

import app.core.AppContextHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Loads the composition of a Lottie request and hands it to the subscriber, or the error the load met. */
class LottieLoadObservable(private val request: LottieRequest) : Observable<LottieComposition>() {
    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val task = LottieCompositionFactory.fromRawRes(AppContextHolder.context(), request.rawRes)
        val onLoaded = LottieListener<LottieComposition> {
            observer.onNext(it)
            observer.onComplete()
        }
        val onFailed = LottieListener<Throwable> { observer.onError(it) }
        observer.onSubscribe(Disposable.fromAction {
            task.removeListener(onLoaded)
            task.removeFailureListener(onFailed)
        })
        task.addListener(onLoaded).addFailureListener(onFailed)
    }
}
