/*
 * Lists the feature screens in a two-column grid, where each entry pairs a label, an icon and a
 * route path, and tapping one navigates to that path through FunItemClickListener. initView wires
 * the toolbar, layout manager and adapter and fills the adapter, while initData attaches the click
 * listener to the same lazily created adapter.
 */
package app.bigfont.funs.ui

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.bigfont.common.ui.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.torch.viewmodel2.TorchViewModel
import app.ui.list2.FunsAdapter
import app.ui.list2.FunsEntity
import app.databinding4.ui.binding.RecyclerToolbarBinding
import com.didi.drouter.annotation.Router

@Router(path = "/bigFont/cp/funs_1")
class FunsFragment : BaseBindingFragment(R.layout.be1) {

    companion object {
        const val INDEX = 0
    }

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this)[TorchViewModel::class.java]

    override fun getStatusBarLight(): Boolean = true

    override fun initView() {
        val binding = rootView<RecyclerToolbarBinding>()
        binding.toolbar.setOnNavigationClick { requireActivity().finish() }
        // With two columns the five entries take three rows, the last one alone.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = funsAdapter
        funsAdapter.setData(funItems)
    }

    override fun initData() {
        funsAdapter.setOnItemClickListener(FunItemClickListener)
    }

    val funsAdapter by lazy { FunsAdapter() }

    private val funItems = arrayListOf(
        FunsEntity("SOS", R.drawable.ewd, "/bigFont/funs/sos"),
        FunsEntity("闪光灯", R.drawable.pac, "/bigFont/funs/sgd"),
        FunsEntity("警灯", R.drawable.qz7, "/bigFont/funs/jd"),
        FunsEntity("屏幕灯", R.drawable.lay, "/bigFont/funs/pmd"),
        FunsEntity("彩灯", R.drawable.qaz, "/bigFont/funs/cd"),
    )
}
