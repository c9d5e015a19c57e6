/*
 * Shows a two-column grid of playlist items from an activity-scoped view model, and keeps the
 * torch off while the screen opens, when the fragment stops and when its view is destroyed.
 * initData prepares the camera manager, toolbar and grid. observeViewModel passes each list update
 * to bindItems, which attaches the lazily created adapter on first use and then replaces its
 * items. Each tap goes to the view model, which also receives the adapter so it can update the
 * selection.
 */
package app.ui.grid.picker

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.codec.Base64Decoder
import app.logging.bridge.LogFacade
import app.playlist.items.model.PlaylistItem
import app.playlist.items.model.PlaylistItemList
import app.torch.TorchController
import app.ui.adapter2.ItemAdapter
import app.ui.base.BaseRecyclerAdapter
import app.ui.base2.BaseBindingFragment
import app.ui.binding.ListBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.x.t.NativeStrings

class ContentFragment : BaseBindingFragment<ListBinding, ConfigViewModel>() {

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 117)
    }

    override fun createViewModel(): ConfigViewModel {
        // Scoped to the activity, so fragments in the same activity share one ConfigViewModel
        // instance.
        return ViewModelProvider(
            requireActivity(),
            ConfigViewModelFactory()
        ).get(ConfigViewModel::class.java)
    }

    override fun initViews() {
        LogFacade.w(
            tag = NativeStrings.decodeString(byteArrayOf(), 190),
            message = Base64Decoder.decodeString(byteArrayOf(), 194) + this
        )
    }

    override fun clearViews() =Unit

    override fun getLayoutId(): Int = R.layout.d00

    override fun initData() {
        LogFacade.w(
            tag = Base64Decoder.decodeString(byteArrayOf(), 76),
            message = Base64Decoder.decodeString(byteArrayOf(), 148) + this
        )

        // The torch manager is set up and the torch switched off before the screen is shown.
        TorchController.apply {
            initCameraManager()
            setTorchOn(false)
        }

        binding.includedLayout.appBarLayout.setBackgroundColor(
           Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 10))
        )

        binding.includedLayout.toolbar.apply {
            setTitle(Base64Decoder.decodeString(byteArrayOf(), 166))
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            // Clearing the icon after setting the listener hides the back button, but the listener
            // stays attached.
            setNavigationIcon(null)
        }
        // Two items per row.
        binding.recyclerView.layoutManager = GridLayoutManager(
            context,
            2
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        LogFacade.w(
            tag = Base64Decoder.decodeString(byteArrayOf(), 36),
            message = Base64Decoder.decodeString(byteArrayOf(), 50) + this
        )
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never reach
        // a stale binding.
        viewModel.listState.observe(
            viewLifecycleOwner
        ) { items ->
            bindItems(
                playlist = items
            )
        }
    }

    private fun bindItems(playlist: PlaylistItemList) {
        binding.recyclerView.apply {
            // The adapter is attached only once, and later updates reuse it.
            if (adapter == null) adapter = this@ContentFragment.adapter
        }
        val itemList: ArrayList<PlaylistItem> = ArrayList()
        // A null items list leaves itemList empty, so the grid shows nothing instead of failing.
        playlist.items?.let { playlistItemList ->
            itemList.addAll(
                elements = playlistItemList
            )
        }
        adapter.apply {
            // Every update replaces the whole list and redraws all rows, with no diffing.
            items = itemList as List<PlaylistItem>
            notifyDataSetChanged()
        }
    }

    /**
     * Built on first access, with one ItemAdapter registered for PlaylistItem. It lives as long as
     * the fragment, not the view, so onDestroyView detaches it from the recycler view.
     */
    private val adapter by lazy {
        MultiTypeAdapter().also {
            val itemAdapter = ItemAdapter().apply {
                onItemClickListener = (
                    object : BaseRecyclerAdapter.OnItemClickListener<PlaylistItem> {
                        override fun onItemClick(view: View, position: Int, item: PlaylistItem) {
                            // For each tap, onItemClicked runs before toggleSelection, which gets
                            // the shared MultiTypeAdapter and the tapped position.
                            viewModel.onItemClicked(
                                context = requireContext(),
                                item = item
                            )
                            viewModel.toggleSelection(
                                adapter = it,
                                position = position,
                                item = item
                            )
                        }
                    }
                )
            }
            it.register(PlaylistItem::class.java, itemAdapter)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the destroyed view's recycler view from keeping a reference
        // to the fragment-owned adapter.
        binding.recyclerView.adapter = null
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()
        // The torch is turned off, and then the rows are redrawn.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }
}
