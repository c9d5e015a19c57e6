package app.main.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.torch.viewmodel2.BaseViewModel

/** Untyped data-binding fragment of the magnifier: inflates layoutId, then initView. */
abstract class BaseBindingFragment(private val layoutId: Int) : Fragment() {
    private lateinit var binding: ViewDataBinding
    private val viewModelLazy = lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    abstract fun initView()

    fun getBinding(): ViewDataBinding = binding

    fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
