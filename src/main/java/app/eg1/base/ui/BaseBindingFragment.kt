// Typed data-binding fragment of the quiz pages and the picture pager: inflates layoutId, then initView, initData and onViewReady.
package app.eg1.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.torch.viewmodel2.BaseViewModel

abstract class BaseBindingFragment<VB : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    protected lateinit var mBinding: VB
    protected val mViewModel: BaseViewModel by lazy { createViewModel() }

    open val statusBarLight: Boolean
        get() = false

    open fun useDarkText(): Boolean = statusBarLight

    abstract fun createViewModel(): BaseViewModel

    open fun initView() {}

    open fun initData() {}

    open fun onViewReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = useDarkText()
        initView()
        initData()
        onViewReady()
    }
}
