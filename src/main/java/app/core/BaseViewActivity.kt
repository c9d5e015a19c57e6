package app.core

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.rx.CompositeDisposable2

/**
 * Base Activity that lazily creates a [CompositeDisposable2] bound to itself
 * and exposes its state via [getPresenterState].
 *
 * After saving, the instance state is stripped via `ExposeXApp.removeSaveInstance()`.
 */
abstract class BaseViewActivity : ResultCallback() {

    private val presenterLazy: kotlin.Lazy<CompositeDisposable2> = lazy { CompositeDisposable2(this) }

    private val presenter: CompositeDisposable2
        get() = presenterLazy.value

    open fun <T> getPresenterState(): CompositeDisposable2.PresenterState<T>? {
        return presenter.presenterState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ExposeXApp.removeSaveInstance(outState)
    }
}
