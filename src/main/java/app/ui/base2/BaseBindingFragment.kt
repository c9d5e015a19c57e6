/*
 * Gives fragments a data-binding layout and a lazily created view model on top of the loading base
 * page. The layout from getLayoutId is inflated into binding, which is then tied to the view
 * lifecycle. Next, observeViewModel subscribes to the view model's close flag and result, so that
 * activity finishing and the loading dialog follow them. On view teardown the binding is released.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.LoadingFragment
import app.ui.state.LoadingState
import com.x.t.NativeStrings

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : LoadingFragment() {

    companion object {
        val argumentKey: String = NativeStrings.decodeString(byteArrayOf(), 88)

        private fun closeOnFlag(fragment: BaseBindingFragment<*, *>, shouldClose: Boolean) {
            if (shouldClose) fragment.activity?.finish()
        }

        private fun handleResult(fragment: BaseBindingFragment<*, *>, result: LoadingState) {
            if (result.isSuccess) fragment.showLoading(result.message) else fragment.dismissLoading()
        }
    }

    lateinit var binding: T

    abstract fun getLayoutId(): Int

    /**
     * Because of lazy, createViewModel runs once, on the first read of viewModel rather than at
     * construction.
     */
    private val viewModelLazy = lazy { createViewModel() }
    @get:JvmName("viewModel")
    val viewModel: VM by viewModelLazy

    // The page's view model under the call form that pages with a second view model of their own use.
    fun getViewModel(): VM = viewModel

    abstract fun createViewModel(): VM

    override fun getThemeResId(): Int = 0

    override fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false leaves attaching the returned root to the fragment machinery.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun clearViews() {
    }

    open fun observeViewModel() {
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view registers fresh ones without stacking duplicates.
        viewModel.closeFlag.observe(viewLifecycleOwner) { shouldClose ->
            closeOnFlag(this, shouldClose)
        }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            handleResult(this, result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val refreshedView = super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so this throws unless the super call has already assigned it, as
        // inflateRoot does. Setting the owner lets binding expressions follow LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
        return refreshedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips cleanup when no binding was ever inflated, which would otherwise throw.
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
