package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.lib.ui.support.common.core.HolderOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Fragment that inflates a view binding through whichever create hook the subclass overrides, then runs its init hooks;
 * it keeps the task queue of its suspend steps (app.nav.fragment.addStep).
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), HolderOwner {
    override val holderFlag = AtomicReference<Any?>()
    private var _binding: VB? = null
    private var viewGone: CompletableSubject? = null
    val binding: VB get() = _binding!!
    private var shown = false

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = null
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = null
    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = null

    open fun initView(savedInstanceState: Bundle?) {}
    open fun initView() {}
    open fun initViews() {}
    open fun onViewCreated() {}
    open fun onViewReady() {}
    open fun onContentReady() {}
    open fun initData() {}
    open fun loadData() {}
    open fun onShown() {}
    open fun clearViews() {}
    open fun clearViewCache() {}
    open fun findCachedView(id: Int): View? = view?.findViewById(id)
    fun hostContext(): android.content.Context = requireContext()
    fun uiScope(): kotlinx.coroutines.CoroutineScope = lifecycleScope
    /** Ends the page's work: the host activity's result is OK. */
    open fun resultCode(): Int = android.app.Activity.RESULT_OK.also { activity?.setResult(it) }

    // The scope of the page's view: its jobs end with the view.
    val fragmentScope get() = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container) ?: inflateBinding(inflater, container)
            ?: onCreateBinding(inflater, container) ?: error("no binding")
        _binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (_binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        initView(savedInstanceState)
        initView()
        initViews()
        onViewCreated()
        onViewReady()
        onContentReady()
        initData()
        loadData()
    }

    /** The scope of the fragment's view: its jobs end when the view goes. */
    fun viewScope(): CoroutineScope = fragmentScope

    /** Ends a stream when the fragment's view goes. */
    fun <T : Any> lifecycleTransformer(): ObservableTransformer<T, T> {
        val gone = viewGone ?: CompletableSubject.create().also { viewGone = it }
        return ObservableTransformer { it.takeUntil(gone.andThen(Observable.just(true))) }
    }

    override fun onDestroyView() {
        viewGone?.onComplete()
        viewGone = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onShown()
        }
    }
}
