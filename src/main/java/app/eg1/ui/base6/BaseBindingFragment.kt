// Untyped form of the quiz pages' binding fragment, for pages that cast the binding and view model they need.
package app.eg1.ui.base6

import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment(layoutId: Int) : app.eg1.base.ui.BaseBindingFragment<ViewDataBinding>(layoutId) {
    open fun getStatusBarLight(): Boolean? = null

    override val statusBarLight: Boolean
        get() = getStatusBarLight() == true
}
