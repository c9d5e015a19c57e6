/*
 * Shows one RecyclerView that mixes ListItem rows and FilterState rows, sends their clicks to the
 * view model, and puts a formatted total size on the button. initData reads a stored value from
 * TaskQueue and passes it to loadItems. observeViewModel then feeds each emitted list into
 * updateList and each size into the button text.
 */
package app.ui.list

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.codec.Base64Decoder
import app.binding.files.FileUtils
import app.data.core.common.task.queue.TaskQueue
import app.ui.multitype.MultiTypeAdapter
import app.ui.base.BaseRecyclerAdapter
import app.ui.base.core.fragment.BaseBindingFragment
import app.ui.main.databinding.ItemListBinding
import app.constants.point.FilterState
import app.ui.main.model.ListItem
import ads.nativead.adapter.ImageItemAdapter
import ads.nativead.adapter.ItemAdapter2
import app.ui.util.click.onThrottledClick

class ItemListFragment : BaseBindingFragment<ItemListBinding, AdData>() {

    companion object {
        @JvmField
        val titleKey = Base64Decoder.decode(byteArrayOf(), 207)
    }

    /**
     * Built on first access. Rows are dispatched by item class: ListItem goes to ImageItemAdapter
     * and FilterState goes to ItemAdapter2.
     */
    private val multiAdapter by lazy {
        MultiTypeAdapter().apply {
            val imageItemAdapter = ImageItemAdapter().apply {
                setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ListItem> {
                    override fun onItemClick(view: View, position: Int, item: ListItem) {
                        // A tap on the child view with id t9c counts as a child click, and a tap
                        // anywhere else in the row counts as a click on the whole item.
                        if (view.getId() == R.id.t9c) {
                            viewModel.onItemChildClick(item)
                        } else {
                            viewModel.onItemClick(item)
                        }
                    }
                })
            }
            register(ListItem::class.java, imageItemAdapter)

            val filterItemAdapter =
                ItemAdapter2().apply {
                    setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<FilterState> {
                        override fun onItemClick(view: View, position: Int, item: FilterState) {
                            viewModel.onFilterClick(item)
                        }
                    })
                }
            register(FilterState::class, filterItemAdapter)
        }
    }

    /**
     * The adapter is attached only on the first call, so later updates keep the same adapter.
     * Since nothing is diffed, every row is rebound.
     */
    private fun updateList(list: List<Any>) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = multiAdapter
        }
        multiAdapter.setItems(list)
        multiAdapter.notifyDataSetChanged()
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.button.onThrottledClick {
            viewModel.onActionClick(requireContext())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so binding is not touched after that.
        viewModel.getItemList().observe(viewLifecycleOwner) {
            updateList(it)
        }

        viewModel.getTotalSize().observe(viewLifecycleOwner) {
            binding.button.text = String.format(getString(R.string.rny), FileUtils.formatSize(it))
        }

    }

    override fun initData() {
        activity?.title = getString(R.string.z8l)

        TaskQueue.getInstance()
        // The stored value is only passed on when it is a mutable list
        val conditions = TaskQueue.getInstance().get(Base64Decoder.decode(byteArrayOf(), 132)) as? MutableList<Any>
        viewModel.loadItems(conditions)
    }

    override fun getLayoutId(): Int {
        return R.layout.jfq
    }


    override fun createViewModel(): AdData {
        // ResultCallback serves as the factory, and the instance is scoped to this fragment.
        return ViewModelProvider(this, ResultCallback())[AdData::class.java]
    }

    override fun clearViews() {
    }

}
