/*
 * Supplies the settings that FragmentDialogBase reads for one promo dialog: a tag, a raw resource
 * slot, type ids, extra strings, a cache entry, a fallback group of timed actions and an icon.
 * Each value comes from string resources, decoded byte arrays or fixed numbers.
 */
package app.constants.point.dialog.promo

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.binder.device.ResourceHelper
import app.binding.files.SpanHighlighter
import app.codec.Base64Decoder
import app.constants.point.Action
import app.constants.point.CacheEntry
import app.constants.point.Group2
import app.constants.point.Point2
import app.constants.point.Slot
import app.constants.point.banner.FragmentDialogBase
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class BaseBindingFragment : FragmentDialogBase() {

    override fun getTag(): String =
        Base64Decoder.decodeString(byteArrayOf(), 20)

    /**
     * The same Point2(0, 138) is passed three times, so all three point arguments of the slot hold
     * identical coordinates.
     */
    override fun getPrimaryConfig(): Slot = Slot("", R.raw.mj5, Point2(0, 138), Point2(0, 138), Point2(0, 138))

    /**
     * Returns a new mutable list holding just type id 2, the same value passed first to the cache
     * entry below.
     */
    override fun buildTypeIds(): MutableList<Int>? = arrayListOf(2)

    override fun getExtraKeys(): List<String>? = arrayListOf(ResourceHelper.instance.getString2(R.string.ih5), ResourceHelper.instance.getString2(R.string.ebt))

    /**
     * Arguments are positional except offline, so their order must follow the CacheEntry
     * constructor. Color.parseColor throws IllegalArgumentException if the decoded colour string
     * is not a valid colour.
     */
    override fun createConfig() = CacheEntry(
        2,
        NativeStrings.decodeString(byteArrayOf(),13),
        ResourceHelper.instance.getString2(R.string.ko7),
        ResourceHelper.instance.getString2(R.string.s88),
        ResourceHelper.instance.getString2(R.string.xvw),
        ResourceHelper.instance.getString2(R.string.hm7),
        ResourceHelper.instance.getString2(R.string.gcd),
        ResourceHelper.instance.getString2(R.string.dex),
        Base64Decoder.decodeString(byteArrayOf(),207),
        null, 0, null,
        SpanHighlighter.instance.highlightColor(
            ResourceHelper.instance.getString2(R.string.tvj), arrayOf(ResourceHelper.instance.getString2(R.string.yuc)),
            Color.parseColor(NativeStrings.decodeString(byteArrayOf(),119))
        ),
        false, null, null, offline = false,
        Base64Decoder.decodeString(byteArrayOf(),229),
        Base64Decoder.decodeString(byteArrayOf(),27)
    )

    override fun getFallbackType(): Group2 {
        // Each step waits briefly and then reports success.
        val actions = ArrayList<Action>()
        // delay is a suspend call, so each block runs only when its caller starts it from a
        // coroutine. Each step takes 700 ms, about 2.1 s for the three steps if run one after
        // another.
        actions.add(Action(
            ResourceHelper.instance.getString2(R.string.p12),
        ) { delay(700L); true })

        actions.add(Action(
            ResourceHelper.instance.getString2(R.string.kwt),
        ) { delay(700L); true })

        actions.add(Action(
            ResourceHelper.instance.getString2(R.string.ugp),
        ) { delay(700L); true })

        // Label is left empty; the actions keep the order in which they were added.
        return Group2(
            name = ResourceHelper.instance.getString2(R.string.uup),
            label = "",
            children = actions
        )
    }

    override fun getIconRes(): Int = R.drawable.mp
}
