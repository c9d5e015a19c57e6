/*
 * Supplies the base dialog with the data for the page of type 23: its type ids, extra resource
 * keys, a cache entry, three fallback actions, a slot and an icon. It can also show itself inline
 * by placing an animated page fragment into a given container. Most text comes from string
 * resources through ResourceHelper, and a few values are decoded at run time.
 */
package app.cleaner.plugin.impl.base.banner

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.codec.Base64Decoder
import app.constants.point.Action
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import app.constants.point.Group2
import app.constants.point.Point2
import app.constants.point.Slot
import app.constants.point.banner.FragmentDialogBase
import app.root.ui.screen.settings.page.fragment.AnimatedPageFragment
import app.media.model.ResultCallback
import app.util.FragmentNavigator
import app.binder.device.ResourceHelper
import app.binding.files.SpanHighlighter
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class PromoPage : FragmentDialogBase() {

    /**
     * The inherited list is changed in place and returned, not copied, so callers get the same
     * instance the base built.
     */
    override fun buildTypeIds(): MutableList<Int>? {
        val base = super.buildTypeIds()
        val ids = arrayListOf(23)
        // Appends this page's type id to the inherited list, if there is one
        base?.addAll(ids)
        return base
    }

    override fun getExtraKeys(): List<String> {
        val rh = ResourceHelper.instance
        return arrayListOf(rh.getString2(R.string.qg4), rh.getString2(R.string.e0w))
    }

    /**
     * The entry's type 23 matches the id appended in buildTypeIds. Body is left empty and offline
     * is set to true.
     */
    override fun createConfig(): CacheEntry {
        val rh = ResourceHelper.instance
        return CacheEntry(
            type = 23,
            key = NativeStrings.decodeString(byteArrayOf(), 39),
            name = rh.getString2(R.string.o4f),
            title = rh.getString2(R.string.zoj),
            body = "",
            summary = rh.getString2(R.string.k3j),
            content = rh.getString2(R.string.ndu),
            description = rh.getString2(R.string.it9),
            author = Base64Decoder.decodeString(byteArrayOf(), 177),
            state = CleanCategory.CLEAN,
            preview = SpanHighlighter.instance.formatSizeColorBold(
                rh.getString2(R.string.z_w),
                rh.getString2(R.string.z2j),
                30, Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 180)), true
            ),
            offline = true
        )
    }
    /**
     * Whatever fragment currently sits in the container is replaced, so the container needs a
     * valid view id. The callback is passed to the new fragment rather than called here.
     */
    override fun showInline(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = AnimatedPageFragment.newInstance(callback)
        FragmentNavigator.instance.replaceFragment(activity.supportFragmentManager, fragment, container.id)
    }
    /**
     * Each action only suspends for 700 ms and then reports true, so the group always ends in
     * success. The second Group2 argument is empty.
     */
    override fun getFallbackType(): Group2 {
        val actions = ArrayList<Action>()
        val rh = ResourceHelper.instance
        actions.add(Action(rh.getString2(R.string.wn5)) { delay(700); true })
        actions.add(Action(rh.getString2(R.string.zny)) { delay(700); true })
        actions.add(Action(rh.getString2(R.string.qlf)) { delay(700); true })
        return Group2(rh.getString2(R.string.h_n), "", actions)
    }
    /**
     * The third point starts at 63, where the two identical first points end.
     */
    override fun getPrimaryConfig(): Slot {
        return Slot(
            "", R.raw.uav, Point2(0, 63), Point2(0, 63), Point2(63, 93)
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.l8p
    }
}
