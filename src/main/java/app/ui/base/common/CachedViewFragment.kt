package app.ui.base.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Base of the loading pages: the root comes from inflateRoot(); initObservers() and initialize() run once the view exists. */
abstract class CachedViewFragment : Fragment() {

    open fun getThemeResId(): Int = 0

    abstract fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?): View

    open fun clearViews() {}

    open fun initObservers() {}

    open fun initialize() {}

    open fun onStop2() {}

    open fun hiddenChangedTask() = Runnable {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateRoot(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initialize()
    }

    override fun onStop() {
        super.onStop()
        onStop2()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
