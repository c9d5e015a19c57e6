/*
 * Wraps a lookup by route path in an Observable that emits one Fragment and then completes, or
 * signals an error when the lookup yields null. On subscribe, the observer gets the disposable
 * first. The lookup then runs synchronously on the subscribing thread, and each emission is
 * skipped once the observer has disposed.
 */
package state

import androidx.fragment.app.Fragment
import app.format.LogFormatter.MessageFormatter.ErrorMessageBuilder
import app.navigation.NavigatorProvider
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

class FragmentByPathObservable(private val routerPath:String):io.reactivex.rxjava3.core.Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val observables:NavigationDisposable = NavigationDisposable(observer)
        observer.onSubscribe(observables)
        observables.run()
    }

    inner class NavigationDisposable(val observer: Observer<in Fragment>) : MainThreadDisposable(),
        Runnable {
        override fun run() {
            // The lookup runs again for every subscription, so each subscriber triggers its own
            // navigation call.
            val o:Any? = NavigatorProvider.instance().route(routerPath).navigation()
            if (o == null) {
                if(!isDisposed())
                {
                    observer.onError(NullPointerException(
                        ErrorMessageBuilder.build(
                            ErrorMessageBuilder.start(
                                "no fragment found, by path ("
                            ),routerPath,')'
                        )
                    ))
                }
                return
            }
            val fragment = o as Fragment
            if (!isDisposed()){
                observer.onNext(fragment)
                observer.onComplete()
            }
        }
        /**
         * There is nothing to release here, because disposal only flips isDisposed, which run
         * checks before each emission.
         */
        override fun onDispose() {

        }
    }
}
