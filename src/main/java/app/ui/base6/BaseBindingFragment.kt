/*
 * Generic base fragment that inflates a data-binding layout from the constructor's layout id and
 * drives subclass hooks in a fixed order. onCreateView builds mBinding, then onViewCreated calls
 * initView, initData and onViewReady in turn, and the first onResume calls onFirstResume once per
 * instance. A subclass that returns non-null from getStatusBarLight sets the system bar icon style
 * when the fragment attaches. The view model comes lazily from createViewModel.
 */
package app.ui.base6

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.torch.viewmodel2.BaseViewModel

abstract class BaseBindingFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int
) : Fragment() {

    protected lateinit var mBinding: VB
    private var initialized = false
    protected open fun getStatusBarLight(): Boolean? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Null leaves the bars alone; true asks for dark icons suited to light bars, false the
        // reverse; a context that is not an Activity skips the change.
        getStatusBarLight()?.let { light ->
            val activity = context as? Activity ?: return
            val window: Window = activity.window

            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = light
                isAppearanceLightNavigationBars = light
            }
        }
    }
    /**
     * 只调用一次的初始化
     */
    protected open fun onFirstResume() {

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = this

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // 只在第一次调用
        if (!initialized) {
            onFirstResume()
            initialized = true
        }
    }

    open fun onViewReady() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mBinding is already set here because onCreateView runs first, so initView and initData
        // can use it.
        initView()
        initData()
        onViewReady()
    }

    /**
     * 初始化 View
     */
    abstract fun initView()

    /**
     * ViewModel 提供方式
     */
    protected abstract fun createViewModel(): VM

    protected open fun initData(){}
    // ===============================
    // ViewModel（线程安全）
    // ===============================

    private val viewModelLazy = lazy {
        createViewModel()
    }

    /**
     * The first read runs createViewModel, and the synchronized lazy keeps that one instance for
     * the fragment's life.
     */
    val viewModel: VM
        get() = viewModelLazy.value
}
