/*
 * Shows playlist items in a two-column grid backed by a ConfigViewModel scoped to the host
 * activity. When data is set up, the fragment resets a preference flag, prepares the torch with
 * the light off and sets the toolbar. Each listState emission goes to updateItems, which attaches
 * the lazily built adapter once and then replaces its items. The torch is switched off again when
 * the fragment stops and when its view is destroyed.
 */
package app.ui.grid.picker

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.kv.PrefsStore
import app.codec.Base64Decoder
import app.logging.bridge.LogFacade
import app.playlist.items.model.PlaylistItem
import app.playlist.items.model.PlaylistItems
import app.torch.TorchController
import app.ui.adapter2.ItemAdapter
import app.ui.base.BaseRecyclerAdapter
import app.ui.base2.BaseBindingFragment
import app.ui.binding.ListBinding
import com.x.t.NativeStrings
import com.drakeet.multitype.MultiTypeAdapter

class ItemListFragment : BaseBindingFragment<ListBinding, ConfigViewModel>() {

    /**
     * Built on first access. A tap first reports the item to the view model, then toggles its
     * selection, passing this MultiTypeAdapter so the view model can refresh the grid.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply multiTypeAdapter@{
            val itemAdapter = ItemAdapter().apply {
                onItemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<PlaylistItem> {
                    override fun onItemClick(
                        view: View,
                        position: Int,
                        item: PlaylistItem
                    ) {
                        getViewModel().onItemClicked(requireContext(), item)
                        getViewModel().toggleSelection(this@multiTypeAdapter, position, item)
                    }
                })
            }
            register(PlaylistItem::class.java, itemAdapter)
        }
    }

    override fun getLayoutId(): Int = R.layout.d00

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decodeString(byteArrayOf(), 177)
    }

    override fun createViewModel(): ConfigViewModel {
        // Using the activity as the store owner keeps the instance alive beyond this fragment's
        // view and shares it with other fragments in the same activity that ask for this class.
        return ViewModelProvider(requireActivity(), ConfigViewModelFactory())
            .get(ConfigViewModel::class.java)
    }

    override fun initViews() {
        LogFacade.logWarning(NativeStrings.decodeString(byteArrayOf(), 37), NativeStrings.decodeString(byteArrayOf(), 102) + this)
    }

    override fun initData() {
        PrefsStore.putBoolean(Base64Decoder.decodeString(byteArrayOf(), 177), false)
        LogFacade.logWarning(Base64Decoder.decodeString(byteArrayOf(), 161), NativeStrings.decodeString(byteArrayOf(), 105) + this)

        // The camera manager is initialised before the first torch call, so the torch is
        // explicitly off each time data is set up.
        TorchController.instance.initCameraManager()
        TorchController.instance.setTorchOn(false)

        // Setup toolbar
        binding.includedLayout.toolbar.apply {
            setTitle(getString(R.string.fdl))
            setNavigationOnClickListener { activity?.onBackPressed() }
        }

        // Setup RecyclerView
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun clearViews() {}

    override fun observeViewModel() {
        super.observeViewModel()
        LogFacade.logWarning(NativeStrings.decodeString(byteArrayOf(), 8), NativeStrings.decodeString(byteArrayOf(), 74) + this)

        getViewModel().listState.observe(viewLifecycleOwner) { items ->
            updateItems(items)
        }
    }

    private fun updateItems(items: PlaylistItems) {
        // Set adapter if not already set
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }

        // Update items
        val itemsList = ArrayList<PlaylistItem>()
        // A null items list leaves the grid empty; copying into a new ArrayList means the adapter
        // does not hold the PlaylistItems list itself.
        items.items?.let { itemsList.addAll(it) }
        adapter.items = itemsList
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turning the torch off here as well as in onStop covers both leaving the screen and
        // tearing down its view.
        TorchController.instance.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.instance.turnOff()
        adapter.notifyDataSetChanged()
    }
}
