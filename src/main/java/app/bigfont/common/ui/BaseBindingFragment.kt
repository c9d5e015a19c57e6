package app.bigfont.common.ui

import androidx.databinding.ViewDataBinding
import app.torch.viewmodel2.BaseViewModel

/** Untyped form of the big-font base fragment: callers cast the binding and view model they need. */
abstract class BaseBindingFragment(layoutId: Int) :
    app.ui.base6.BaseBindingFragment<ViewDataBinding, BaseViewModel>(layoutId) {

    val binding: ViewDataBinding get() = mBinding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> rootView(): T = mBinding as T

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseViewModel> viewModel(): T =
        (this as app.ui.base6.BaseBindingFragment<ViewDataBinding, BaseViewModel>).viewModel as T
}
