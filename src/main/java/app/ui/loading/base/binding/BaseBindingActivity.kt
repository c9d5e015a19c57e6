/*
 * Activity base that sets its content through data binding and creates its view model lazily.
 * onCreate builds the binding from getLayoutId() and ties it to the activity's lifecycle, and
 * onDestroy unbinds it. Id lookups go through a cache backed by findViewById.
 */
package app.ui.loading.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.loading.base.BaseActivity
import app.ui.loading.base.LaunchViewModel

abstract class BaseBindingActivity<T : ViewDataBinding, VM : LaunchViewModel> : BaseActivity() {

    lateinit var binding: T

    /**
     * createViewModel runs on first access only, and later reads return the same instance.
     */
    val viewModel by lazy {
        createViewModel()
    }

    override fun onCreate() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Makes LiveData expressions in the layout observe this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    private var viewCache: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A stored null counts as a miss, so an id that was absent earlier is searched for again.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
            return view
        }
        return view
    }
}
