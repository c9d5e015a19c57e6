package app.core.base.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** Data-binding fragment of the fun tools: inflates layoutId, then initView, initData, onViewReady. */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM : ViewModel>(private val layoutId: Int) : Fragment() {
    lateinit var binding: VB

    open val statusBarLight: Boolean? = null

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun initView()

    open fun initData() {}

    open fun onViewReady() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val light = statusBarLight ?: return
        val window = (context as? Activity)?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = light
            isAppearanceLightNavigationBars = light
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        onViewReady()
    }
}
