/*
 * The binding is set before super.onCreate, so the setupContent call made by GuardedActivity
 * already sees mBinding and the content view. The view model is created only on the first read of
 * vm.
 */
package viewmodel.livedata

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base activity that sets a data-binding layout as its content and lazily creates its view model.
 */
abstract class BaseBindingActivity<T : ViewDataBinding, VM : FlowViewModel> : GuardedActivity() {
    lateinit var mBinding: T
    private val viewModelLazy = lazy { createViewModel() }
    val vm: VM by viewModelLazy
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes())

        // Lets LiveData used in the layout update the views while this activity is started.
        mBinding.setLifecycleOwner(this)
        super.onCreate(savedInstanceState)
    }


    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun createViewModel(): VM

    companion object {
        const val TAG = "BaseActivity"
    }

}
