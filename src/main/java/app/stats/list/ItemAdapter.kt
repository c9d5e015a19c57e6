/*
 * Binds ConfigEntry items in a multitype list, giving each row an ad slot. Each holder inflates
 * its layout once and wraps its FrameLayout in a ViewGroupAnchor. On bind, an ad already stored on
 * the entry is reattached to that anchor. Otherwise one is loaded through AdManager and saved back
 * onto the entry.
 */
package app.stats.list

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.loading.net.config.anchor.ViewGroupAnchor
import app.anchor.forViewGroup
import app.codec.Base64Decoder
import app.config.model.ConfigEntry
import com.drakeet.multitype.ItemViewBinder as BaseListAdapter
import app.autosize.AdLogger.ResultCallback
import app.net.config.AdManager
import app.net.config.card.ServiceSessionHolder.AdLoadState

/**
 * lifecycleOwner is handed to every loadAd call, and clickListener receives the status reported by
 * each loaded ad.
 */
class ItemAdapter(private val lifecycleOwner: LifecycleOwner, private val clickListener: ResultCallback<AdLoadState>) :
    BaseListAdapter<ConfigEntry, ItemAdapter.ItemViewHolder>() {

    companion object {
        /**
         * JvmField exposes TAG as a static field for Java callers.
         */
        @JvmField
        val TAG = Base64Decoder.decodeString(byteArrayOf(), 208)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.g8x, parent, false))
    }

    /**
     * Because the loaded ad is kept on the entry, a recycled or rebound row reattaches it rather
     * than loading again. A null handler falls back to a new DefaultNativeRender.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, node: ConfigEntry) {
        val ad = node.target
        if (ad != null) {
            ad.attach(holder.itemState)
        } else {
            // Load the ad on first bind; clicks are forwarded to the listener
            node.setAd(AdManager.getInstance().loadAd(node.name, holder.itemState, lifecycleOwner, node.handler?:DefaultNativeRender()) {
                clickListener.accept(it.status)
            })
        }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val container: FrameLayout = itemView.findViewById(R.id.u9e)
        /**
         * The anchor is created once per holder and reused across binds.
         */
        val itemState: ViewGroupAnchor = container.forViewGroup()
    }
}
