/*
 * Turns a list of AdSlot items into list rows, each holding a full-width FrameLayout wrapped in an
 * Anchor that is built once per holder. On bind, a slot whose selected value is null gets a new
 * AdRequest, which goes to the shared AdManager together with the row's Anchor and the
 * constructor's callback. A slot that already has a selected value is attached to the row's Anchor
 * instead.
 */
package app.ui.ad.text

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.codec.Base64Decoder
import app.databinding.ad.AdSlot
import app.net.config.card.Resource
import app.net.config.ad.request.AdRequest
import app.net.config.anchor.Anchor
import app.ui.loading.net.config.anchor.Anchors
import app.net.config.AdManager
import app.recycler.adapter.BaseListAdapter
import app.media.model.ResultCallback

class AdOpenType(
    private val adInitListener: LifecycleOwner,
    private val initStates: ResultCallback<Resource<AdRequest>>,
) : BaseListAdapter<AdSlot, AdOpenType.AdViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): AdViewHolder {
        // The frame is built in code, so the inflater goes unused; MATCH_PARENT fills the list's
        // width and WRAP_CONTENT lets the row take its content's height.
        val frame = FrameLayout(container.context).apply {
            id = R.id.eh9
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return AdViewHolder(frame)
    }

    override fun onBindViewHolder(holder: AdViewHolder, item: AdSlot) {
        val existing = item.selected
        // Only a null selected value leads to prepareAd, so binding a slot again once it holds a
        // value never sends a second request.
        if (existing == null) {
            val adRequest = AdRequest(item.name, adInitListener, item.parent)
            // The request carries the slot's timestamp.
            adRequest.timestamp = item.timestamp
            val view = AdManager.getInstance().prepareAd(adRequest, holder.binder, initStates)
            // The view returned by prepareAd is handed back to the slot through bindAd.
            item.bindAd(view)
        } else {
            existing.attach(holder.binder)
        }
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frame: FrameLayout = view as FrameLayout
        /**
         * Built once per holder and reused by every later bind of this row, whichever slot it
         * shows.
         */
        val binder: Anchor = Anchors.forViewGroup(frame)
    }

    companion object {
        @JvmField
        val filterWords: String = Base64Decoder.decodeString(ByteArray(0), 154)
    }
}
