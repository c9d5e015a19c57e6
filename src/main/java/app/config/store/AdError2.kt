/*
 * Shows a scrolling list of ServerEndpoint entries passed in through the fragment arguments, each
 * drawn by the CardStyle binder of a MultiTypeAdapter. Its StoreConfig view model is taken from
 * the host activity's ViewModelProvider through the AdOpenType factory. initData sets the activity
 * title and the layout manager, and initViews reads the list and hands it to showItems.
 */
package app.config.store

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.codec.Base64Decoder
import app.constants.point.ServerEndpoint
import app.ui.base2.BaseBindingFragment
import app.ui.binding.ItemListBinding
import ads.nativead.adapter.CardStyle
import com.x.t.NativeStrings

class AdError2 : BaseBindingFragment<ItemListBinding, StoreConfig>() {

    /**
     * Created lazily on first use, so the CardStyle binder is registered once per fragment
     * instance, before any items reach it.
     */
    private val adapter by lazy { MultiTypeAdapter().apply {
        register(ServerEndpoint::class, CardStyle())
    } }

    override fun getLayoutId(): Int = R.layout.e0s

    /**
     * Scoping the provider to the activity returns the same StoreConfig to every caller in that
     * activity, and requireActivity throws if the fragment is detached.
     */
    override fun createViewModel(): StoreConfig {
        return ViewModelProvider(requireActivity(), AdOpenType())[StoreConfig::class.java]
    }

    override fun initData() {
        activity?.title = NativeStrings.decode(byteArrayOf(), 124)

        // Without a layout manager, the RecyclerView lays out no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initViews() {
        // The list is only shown when it was passed in the fragment arguments
        val datas = arguments?.getParcelableArrayList<ServerEndpoint>(Base64Decoder.decode(byteArrayOf(), 7))
        if (datas != null) {
            showItems(datas)
        }
    }

    private fun showItems(data: List<ServerEndpoint>) {


        // The adapter is attached only once, so repeated calls keep the same adapter.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }

        // The whole list is replaced and every row rebinds, because no diff is computed.
        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    override fun clearViews() {
    }

    companion object Builder {
        @JvmField
        val TAG: String = NativeStrings.decode(byteArrayOf(), 161)
    }
}
