/*
 * Specializes FragmentDialogBase for type 12 by supplying its tag, icon, slot ranges and a
 * CacheEntry built from resource strings and decoded text, and by choosing what fills a caller's
 * container. The inline path places an AdLoader tied to the callback, the dialog path places a
 * StorageFragment, and the async and alternate paths only report true. Item ids keep the inherited
 * order unless a shuffle setting is on, in which case a single random id is picked.
 */
package app.cleaner.plugin.impl.base.banner

import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binder.device.ResourceHelper
import app.binding.files.SpanHighlighter
import app.codec.Base64Decoder
import app.constants.point.AdListener
import app.constants.point.CacheEntry
import app.constants.point.Point2
import app.constants.point.Slot
import app.log.LogFormatter
import app.media.model.ResultCallback
import app.autosize.AdLogger
import app.constants.point.banner.AppSettings
import app.constants.point.banner.FragmentDialogBase
import app.speedtest.model.AdLoader
import app.ui.loading.usage.StorageFragment
import app.util.FragmentNavigator
import com.x.t.NativeStrings

class ExitAdDialog : FragmentDialogBase() {

    /**
     * Uses the same decode call as the key in createConfig, so the tag and the entry key come from
     * identical arguments.
     */
    override fun getTag(): String =
        NativeStrings.decodeString(byteArrayOf(), 196)

    override fun getIconRes(): Int = R.drawable.gst

    /**
     * The three ranges are contiguous (0 to 33, 33 to 52, 52 to 69), each starting where the
     * previous one ends.
     */
    override fun getPrimaryConfig(): Slot =
        Slot("", R.raw.qsu,
            Point2(0,  33),
            Point2(33, 52),
            Point2(52, 69),
        )

    // Appends type 12 to the inherited type ids
    override fun buildTypeIds(): MutableList<Int>? =
        super.buildTypeIds()?.apply { (this as MutableList<Int>).addAll(listOf(12)) }

    /**
     * The AdLoader receives the callback, so the result is reported by that fragment; the group
     * must have an id for the fragment to be placed into it.
     */
    override fun showInline(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: ResultCallback<Boolean>,
    ) {
        FragmentNavigator.showFragment(
            activity.supportFragmentManager,
            AdLoader.newInstance(callback),
            group.id,
        )
    }

    /**
     * Adds no behaviour and only delegates to the base class.
     */
    override fun showForType(
        activity: FragmentActivity,
        group: ViewGroup,
        listener: AdListener,
    ) = super.showForType(activity, group, listener)

    /**
     * The listener is not used here; each call places a new StorageFragment.
     */
    override fun showDialogFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        listener: AdListener,
    ) {
        FragmentNavigator.showFragment(
            activity.supportFragmentManager,
            StorageFragment(),
            group.id,
        )
    }

    /**
     * Reports true at once without showing anything.
     */
    override fun showAsync(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: ResultCallback<Boolean>,
    ) {
        callback.accept(true)
    }

    override fun createConfig(): CacheEntry {
        val adTag    = NativeStrings.decodeString(byteArrayOf(), 196)
        val adLabel  = ResourceHelper.getString2(R.string.s3d)
        val adTitle  = ResourceHelper.getString2(R.string.bwh)
        val adBody   = NativeStrings.decodeString(byteArrayOf(), 202)
        val ctaText  = ResourceHelper.getString2(R.string.tqh)
        val ctaCompanion = ResourceHelper.getString2(R.string.nkw)
        // Decoded prefix, a random number from 10 to 20, then a decoded suffix
        val viewLabel   = LogFormatter.MessageFormatter.ErrorMessageBuilder.PlaceholderHelper.appendDecoded(
            byteArrayOf(),
            4,
            StringBuilder()
                .append(Base64Decoder.decodeString(byteArrayOf(), 186))
                .append((10..20).random()),
        )
        val clickLabel = Base64Decoder.decodeString(byteArrayOf(), 27)
        val visualText = ResourceHelper.getString2(R.string.rw8)
        // Marks occurrences of the vud string inside the rw8 text in bold with the parsed colour;
        // parseColor throws IllegalArgumentException if the decoded text is not a valid colour.
        val statText = SpanHighlighter.highlightColorBold(
            visualText,
            arrayOf(ResourceHelper.getString2(R.string.vud)),
            android.graphics.Color.parseColor(
                Base64Decoder.decodeString(byteArrayOf(), 244)
            ),
            true,
        )

        // The type 12 here matches the id appended in buildTypeIds.
        return CacheEntry(
            type    = 12,
            key     = adTag,
            name   = adLabel,
            title   = adTitle,
            body    = adBody,
            summary     = ctaText,
            content   = ctaCompanion,
            description = viewLabel,
            author   = clickLabel,
            preview  = statText,
            pinned    = true)
    }

    override fun getSortedItemIds(): List<Int> =
        if (AppSettings.GuideLauncher.instance.isShuffleEnabled())
            /**
             * The !! throws if loadItemIds returns null; an empty list gives an empty result, and
             * otherwise one random id is kept, for example [3, 7, 9] could give [7].
             */
            super.loadItemIds()!!.shuffled().take(1)
        else
            super.getSortedItemIds()

    /**
     * Like showAsync, this only reports true.
     */
    override fun showAlternate(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: ResultCallback<Boolean>,
    ) {
        callback.accept(true)
    }
}
