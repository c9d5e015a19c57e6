/*
 * Fragment base that inflates its layout through data binding and binds it to the view lifecycle.
 * onCreateView stores the binding and returns its root, and onDestroyView unbinds it. The view
 * model comes lazily from createViewModel. Id lookups use this class's own map, because both cache
 * methods are overridden.
 */
package app.ui.loading.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.loading.base.LaunchViewModel
import app.ui.loading.base.LoadingFragment
import com.x.t.NativeStrings

abstract class BaseBindingFragment<T : ViewDataBinding, VM : LaunchViewModel> : LoadingFragment() {

    lateinit var binding: T

    val viewModel by lazy {
        createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle is used, not the fragment's, so observers stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // The parent's onDestroyView calls clearViewCache, which dispatches to this override and
        // clears the second map; the explicit call below repeats that.
        super.onDestroyView()
        // The guard stops an exception when onCreateView never assigned the binding.
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
        clearViewCache()
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    companion object {
        @JvmField
        val KEY = NativeStrings.decodeString("".toByteArray(),139)
    }
    private var viewCache2: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache2?.clear()
    }

    override fun getCachedView(id: Int): View? {
        if (viewCache2 == null) {
            viewCache2 = HashMap()
        }
        var view = viewCache2!![id]
        // As in the parent, a stored null is retried. Returns null while the fragment has no view.
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache2!![id] = view
            return view
        }
        return view
    }
}
