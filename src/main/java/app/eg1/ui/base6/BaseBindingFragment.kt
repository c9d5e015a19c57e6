// Untyped data-binding fragment of the quiz pages: inflates layoutId, then initView, initData, onViewReady.
package app.eg1.ui.base6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.torch.viewmodel2.BaseViewModel

abstract class BaseBindingFragment(private val layoutId: Int) : Fragment() {
    protected lateinit var mBinding: ViewDataBinding
    protected val mViewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    open fun getStatusBarLight(): Boolean? = null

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
        getStatusBarLight()?.let { light ->
            val window = requireActivity().window
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
        }
        initView()
        initData()
        onViewReady()
    }
}
