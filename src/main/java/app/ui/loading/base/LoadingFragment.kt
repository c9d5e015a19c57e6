/*
 * Base fragment that shows a shared loading dialog, runs its setup hooks on resume and caches view
 * lookups by id. onViewCreated marks setup as pending, and the next onResume clears the flag and
 * calls setupViews, loadData and bindListeners in that order, once per created view. onDestroyView
 * dismisses the dialog and empties the lookup cache.
 */
package app.ui.loading.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.loading.LoadingDialog
import androidx.fragment.app.Fragment

abstract class LoadingFragment : Fragment() {
    fun finishActivity() {
        getActivity()?.finish()
    }

    /**
     * Built from requireContext() on first use, so the first show or hide call must happen while
     * the fragment is attached; even hideLoading creates the dialog if it does not exist yet.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * The message is replaced even when the dialog is already visible; show() runs only if it is
     * hidden.
     */
    fun showLoading(message: String = "") {
        loadingDialog.setMessage(message)
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
        clearViewCache()
    }

    // Set once the view exists; the setup callbacks then run on the next resume.
    private var isPendingLoad: Boolean = false

    override fun onResume() {
        super.onResume()
        // Clearing the flag before the callbacks stops a later resume of the same view from
        // running setup again.
        if (isPendingLoad) {
            isPendingLoad = false
            setupViews()
            loadData()
            bindListeners()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPendingLoad = true
    }

    abstract fun setupViews()

    abstract fun loadData()

    abstract fun bindListeners()

    private var viewCache: HashMap<Int, View?>? = null

    open fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The map is created on first call. A missing id is stored as null, and the null check treats
     * it as uncached, so later calls search again. Returns null before the view exists.
     */
    open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

}
