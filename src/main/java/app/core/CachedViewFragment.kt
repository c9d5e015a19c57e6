/*
 * Fragment base that memoizes views found under the fragment's root by id, dropping them in
 * onDestroyView so a recreated view hierarchy is searched fresh, and lazily creates one
 * CompositeDisposable2 bound to the fragment for making model stores.
 */
package app.core

import android.view.View
import androidx.databinding.ViewDataBinding
import app.framework.support.common.base.model.CompositeDisposable2

abstract class CachedViewFragment : BaseFragment<ViewDataBinding>() {

    private val cachedViews = mutableMapOf<Int, View>()
    override fun clearViews() {
        cachedViews.clear()
    }

    override fun findCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            // Returns null with nothing cached while the fragment has no view, for example before
            // onCreateView or after onDestroyView.
            view = getView()?.findViewById<View>(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    private val lazyModel = lazy {
        CompositeDisposable2(this)
    }

    private val model: CompositeDisposable2 by lazyModel

    open fun <T> newModelStore() = model.createStore<T>()

    // Runs func only when the host activity is of type T.
    inline fun <reified T> withActivity(func: (T) -> Unit) = (getActivity() as? T)?.apply {
        func(this)
    }
}
