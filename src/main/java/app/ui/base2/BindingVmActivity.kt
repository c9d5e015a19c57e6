/*
 * Activity base that sets content through a data binding tied to the activity lifecycle and lazily
 * builds its ViewModel via createViewModel. A true loading signal opens the inherited loading
 * dialog.
 */
package app.ui.base2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.codec.Base64Decoder
import app.ui.base.LoadingActivity

abstract class BindingVmActivity<T : ViewDataBinding, VM : BaseViewModel> : LoadingActivity() {

    companion object {
        @JvmField
        val EXTRA_KEY = Base64Decoder.decodeString(byteArrayOf(), 73)
    }

    lateinit var binding: T

    /**
     * ViewModel 懒加载
     */
    val viewModel : VM by lazy { createViewModel() }

    abstract fun createViewModel() : VM

    override fun applyLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // This is the first access to viewModel, so createViewModel runs here, after the binding
        // exists.
        observeViewModel()
    }

    open fun observeViewModel() {
        viewModel.signalLiveData.observe(this){ onLoadingChanged(it)}
    }

    private fun onLoadingChanged(show:Boolean) {
        if(show) showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so this throws if applyLayout never ran.
        binding.unbind()
    }

    override fun initListeners() {}
}
