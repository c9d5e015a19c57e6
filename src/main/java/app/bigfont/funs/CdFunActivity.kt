/*
 * Shows a three-column grid of twelve cells built from a short preset colour table, and repaints
 * the panel background when a shown cell is tapped. initView builds the grid, and initData wires
 * the back button and a CdItemClickListener that reaches the fragment's adapter and binding.
 */
package app.bigfont.funs

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.core.base.fragment.BaseBindingFragment
import app.core.funs.FunVm
import app.ui.list2.CdAdapter
import app.ui.list2.CdEntity
import app.databinding4.ui.binding.RecyclerPanelBinding
import com.didi.drouter.annotation.Router

@Router(path = "/bigFont/funs/cd")
class CdFunActivity : BaseBindingFragment<RecyclerPanelBinding, FunVm>(R.layout.f3_) {
    override val statusBarLight = true

    override fun createViewModel(): FunVm {
        return ViewModelProvider(this)[FunVm::class.java]
    }

    private val adapterLazy = lazy {
        CdAdapter()
    }
    /**
     * Public so CdItemClickListener can set the selection and refresh the list from outside the
     * fragment.
     */
    val adapter: CdAdapter by adapterLazy


    private val cdEntries = arrayListOf<CdEntity>(
        CdEntity(1, Color.parseColor("#FF0D0D")),
        CdEntity(3, Color.parseColor("#AD00FF")),
        CdEntity(5, Color.parseColor("#FFA800")),
        CdEntity(6, Color.parseColor("#0029FF")),
        CdEntity(8, Color.parseColor("#FFF000")),
        CdEntity(10, Color.parseColor("#00FE0A")),
    )

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        // Twelve cells; positions without a preset colour get a blank, hidden entry
        adapter.setList((0 until 12).map { i ->
            cdEntries.find {
                // find returns the first match, so for i = 3 the preset with pos 3 supplies its
                // colour, while i = 4 has no match and gets colour 0.
                it.pos == i
            }?.let {
                CdEntity(i, it.color)
            } ?: CdEntity(i, 0, false)
        })
    }

    override fun initData() {
        binding.toolbar.setOnBackClick {
            requireActivity().finish()
        }

        adapter.setOnItemClickListener(CdItemClickListener(this))
    }

}
