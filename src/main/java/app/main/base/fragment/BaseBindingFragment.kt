// Data-binding fragment of the picture pages: inflates layoutId, then initView, loadData and observeViewModel.
package app.main.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<VB : ViewDataBinding, VM>(private val layoutId: Int) : Fragment() {
    private lateinit var binding: VB

    fun getBinding(): VB = binding

    abstract fun getViewModel(): VM

    abstract fun initView()

    abstract fun loadData()

    open fun observeViewModel() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
        observeViewModel()
    }
}
