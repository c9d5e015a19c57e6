/*
 * Registers the adapters an AdRegistry uses to render MediaItem, AdEvent and AbstractOverlay
 * entries, each with a selector that picks one adapter class per item. Overlay and container
 * adapters share one callback, which routes each Resource to a FontScaleAdapter action according
 * to its status. The remaining helpers choose a UiListener, either at random or as a padded
 * DefaultNativeModelRender. They also move the item of the selected type to the front of a list
 * and build a styled text label.
 */
package app.ads.nativeui

import android.content.Context
import android.graphics.Rect
import android.tkhctsio.lrctspower.R
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ads.view.UiListener
import app.adapters.base.AdRegistry
import app.adapters.base.AdapterHost
import app.autosize.AdLogger
import app.background.io.DisplayUtils
import app.codec.Base64Decoder
import app.content.loader.FontScaleConfig
import app.databinding.events.AdEvent
import app.databinding.label.AdTextLabel
import app.log.core.MediaItem
import app.log.core.TextPair
import app.net.config.NetModels.AbstractOverlay
import app.net.config.NetModels.Resource
import app.net.config.NetModels.ServiceSessionHolder.UiSession
import app.ui.ad.compact.AdStrategyA
import app.ui.ad.compact.AdStrategyC
import app.ui.ad.compact.AltPromptView
import app.ui.ad.text.AdBannerView
import app.ui.ad.text.AdImageView
import app.ui.ad.text.ContainerAdapter
import app.ui.ad.text.ItemAdapter
import app.ui.ad.text.MediaItemAdapter
import app.ui.ad.text.TextItemAdapter
import app.core.ui.ad.text.list.adapter.CompactItemAdapter
import app.core.ui.ad.text.list.adapter.DetailedItemAdapter
import app.core.ui.ad.text.list.adapter.PlainItemAdapter
import app.ui.ad.text.overlay.StandardItemAdapter
import kotlin.reflect.KClass

object AdData {
    val initStates = Base64Decoder.decodeString(byteArrayOf(), 213)

    /**
     * Binds five adapters for MediaItem; the selector maps type 3 and 4 to fixed adapters and
     * every other type to an adapter chosen by tag count.
     */
    fun registerMediaAdapters(activity: FragmentActivity, registry: AdRegistry) {
        registry.register<MediaItem>()
            .bindAdapters(
                AdBannerView(),
                ItemAdapter(),
                AdImageView(),
                MediaItemAdapter(),
                TextItemAdapter(),
            )
            .withSelector { _, item ->
                when (item.type) {
                    3 -> AdImageView::class
                    4 -> MediaItemAdapter::class
                    else -> {
                        val counts = item.tags.orEmpty().size
                        // The number of tags decides the layout
                        when {
                            // Null tags count as zero, for example type 1 with 5 tags gives
                            // ItemAdapter, with 2 tags AdBannerView, with no tags TextItemAdapter.
                            counts >= 3 -> ItemAdapter::class
                            counts > 0 -> AdBannerView::class
                            else -> TextItemAdapter::class
                        }
                    }
                }
            }
    }

    fun registerOverlayAdapters(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        registry: AdRegistry,
        abstractOverlays: String,
    ) {
        // One callback instance is shared by the container adapter and all four overlay adapters,
        // so every Resource they report reaches dispatchByStatus with the same abstractOverlays
        // string.
        val callback = app.media.model.ResultCallback<Resource> { resource ->
            dispatchByStatus(abstractOverlays, activity, resource)
        }

        registry.register<AdEvent>(
            ContainerAdapter(owner, callback)
        )

        registry.register<AbstractOverlay>()
            .bindAdapters(
                StandardItemAdapter(callback),
                DetailedItemAdapter(callback),
                CompactItemAdapter(callback),
                PlainItemAdapter(callback),
            )
            .withSelector { position, item ->
                if (item.owner.spanValue == 4) {
                    PlainItemAdapter::class
                } else {
                    adapterClassFor(position)
                }
            }
    }

    private fun dispatchByStatus(s: String, activity: FragmentActivity, resource: Resource) {
        // Branches on the enum's declaration position, not its name, so reordering the status enum
        // changes which action runs; ordinals other than 3, 4 and 7 do nothing.
        when (resource.status.ordinal) {
            3 -> FontScaleAdapter.dispatchStop(s, activity, resource.session as UiSession)
            4 -> FontScaleAdapter.dispatchDetach(s, activity, resource.session as UiSession)
            7 -> FontScaleAdapter.dispatchAttach(s, activity, resource.session as UiSession)
        }
    }

    fun adapterClassFor(i: Int): KClass<out AdapterHost<AbstractOverlay, *>> {
        // Cycles the three adapters by position, for example position 7 gives 7 % 3 = 1,
        // DetailedItemAdapter; a negative position gives a negative remainder and lands in the
        // else branch.
        return when (i % 3) {
            0 -> StandardItemAdapter::class
            1 -> DetailedItemAdapter::class
            2 -> CompactItemAdapter::class
            else -> StandardItemAdapter::class
        }
    }

    /**
     * The result depends only on a random draw from 0..2, not on i, so repeated calls can return
     * different strategies; the else branch cannot be reached.
     */
    fun pickStrategy(i: Int): UiListener = when ((0..2).random()) {
        0 -> AdStrategyA()
        1 -> AdStrategyC()
        2 -> AltPromptView()
        else -> AdStrategyA()
    }

    fun buildRender(i: Int): UiListener {
        val dpToPx = DisplayUtils.dpToPx(5f)
        val dpToPx2 = DisplayUtils.dpToPx(10f)
        // Rect is left, top, right, bottom, so the padding is 10 dp on the sides and 5 dp on top
        // and bottom.
        return DefaultNativeModelRender(Rect(dpToPx2, dpToPx, dpToPx2, dpToPx))
    }

    fun moveSelectedFirst(list: List<MediaItem>): List<MediaItem> {
        // Works on a copy, so the caller's list is left unchanged.
        val ids = list.toMutableList()
        val selectedType = FontScaleConfig.getAdapterRegistry().getSelectedType()
        var indexToAdapter = 0
        var adToAdapter: MediaItem? = null
        // Find the first item of the selected type and swap it to the front
        val indices = ids.indices
        for (index in indices) {
            val id = ids[index]
            if(id.type == selectedType) {
                adToAdapter = id
                indexToAdapter = index
                break
            }
        }
        // Swaps rather than shifts, for example [A, B, C] with C selected becomes [C, B, A]; a
        // match already at index 0, or no match, leaves the order as it was.
        if (indexToAdapter > 0 && adToAdapter != null) {
            ids[indexToAdapter] = ids[0]
            ids[0] = adToAdapter
        }
        return ids
    }

    fun buildLabel(context: Context, pair: TextPair): TextView {
        val customView = AdTextLabel(context)
        customView.text = pair.first
        // Sets an 18 dip base size and takes its text colour from the sv7 color state list, so the
        // colour can follow view state.
        customView.setBaseTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        customView.setTextColor(ContextCompat.getColorStateList(context, R.color.sv7))
        return customView
    }
}
