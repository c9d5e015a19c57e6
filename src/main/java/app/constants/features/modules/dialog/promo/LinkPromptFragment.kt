/*
 * Supplies the settings that FragmentDialogBase asks for: a Slot, the type id list extended with
 * 14, a CacheEntry tagged 14 with CleanCategory.CACHE and a styled preview, plus an icon. Its two
 * display methods place a new fragment into the given container through FragmentNavigator:
 * SummaryFragment for the dialog route and ResultFragment for the inline route.
 */
package app.constants.features.modules.dialog.promo

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.files.SpanHighlighter
import app.constants.features.history.ui.screens.summary.ResultFragment
import app.history.ui.SummaryFragment
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.AdListener
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import app.constants.point.Point2
import app.constants.point.Slot
import app.media.model.ResultCallback
import app.util.FragmentNavigator
import app.codec.Base64Decoder
import com.x.t.NativeStrings

class LinkPromptFragment : FragmentDialogBase() {
    override fun getPrimaryConfig(): Slot {
        // The second Point2 starts at 23, the value where the first one ends.
        return Slot("", R.raw.ngr, Point2(0, 23), Point2(23, 116), null)
    }

    override fun buildTypeIds(): MutableList<Int>? {
        // If the base class returns null, the safe call skips addAll and null is returned, so 14
        // is added only to an existing list, for example [3, 5] becoming [3, 5, 14]. It is also
        // added even when the list already holds 14.
        val ids = super.buildTypeIds()
        val extra = arrayListOf(14)
        ids?.addAll(extra)
        return ids
    }

    override fun createConfig(): CacheEntry {
        // The leading 14 matches the id appended in buildTypeIds.
        return CacheEntry(
            14,
            NativeStrings.decodeString(byteArrayOf(), 4),
            Base64Decoder.decodeString(byteArrayOf(), 238),
            NativeStrings.decodeString(byteArrayOf(), 161),
            NativeStrings.decodeString(byteArrayOf(), 218),
            NativeStrings.decodeString(byteArrayOf(), 81),
            NativeStrings.decodeString(byteArrayOf(), 87),
            NativeStrings.decodeString(byteArrayOf(), 47),
            Base64Decoder.decodeString(byteArrayOf(), 144),
            state = CleanCategory.CACHE,
            preview = SpanHighlighter.instance.formatSizeColorBold(
                NativeStrings.decodeString(byteArrayOf(), 143), Base64Decoder.decodeString(byteArrayOf(), 59), 30,
                Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 153)), true)
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.xs3
    }

    override fun showDialogFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        listener: AdListener
    ) {
        // A new SummaryFragment is created on every call and shown in the container through the
        // container's view id.
        val fragment = SummaryFragment()
        FragmentNavigator.instance.showFragment(
            activity.supportFragmentManager,
            fragment,
            container.id
        )
    }

    override fun showInline(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // The callback goes into ResultFragment.create, so the Boolean result is delivered from
        // that fragment rather than from this class.
        val fragment = ResultFragment.create(callback)
        FragmentNavigator.instance.showFragment(
            activity.supportFragmentManager,
            fragment,
            container.id
        )
    }

}
