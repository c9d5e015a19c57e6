/*
 * Describes a pinned banner entry of type 19 and how it is shown in each display mode. Inline and
 * dialog modes swap a fragment into the caller's container through the support fragment manager.
 * Alternate and async modes only report success to the callback. buildTypeIds adds 19 to the base
 * list of type ids, which matches the type that createConfig reports.
 */
package app.cleaner.plugin.impl.base.banner

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.codec.format.text.BuilderDecoder
import app.codec.strings.text.decode.StringDecoder
import app.core.binder.device.SpanHelper
import app.constants.point.AdListener
import app.constants.point.CacheEntry
import app.core.constants.point.ListItem
import app.constants.point.banner.FragmentDialogBase
import app.core.constants.ui.loading.sync.progress.SyncProgressAdapter
import app.core.constants.ui.loading.usage.page.UsageLoadingFragment
import app.media.model.ResultCallback
import app.util.FragmentNavigator
import com.x.t.NativeStrings
import kotlin.random.Random

class ItemListDialog : FragmentDialogBase() {

    var items: List<ListItem>? = null

    override fun buildTypeIds(): MutableList<Int>? {
        // If the base returns null, addAll is skipped and null is returned. So 19 is added only
        // when the base supplies a list.
        val ids = super.buildTypeIds()
        val listType = arrayListOf(19)
        ids?.addAll(listType)
        return ids
    }

    override fun showInline(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // The result callback is handed to the adapter instead of being accepted here, so the
        // outcome comes from the shown view.
        val view = SyncProgressAdapter.from(callback)
        FragmentNavigator.replaceFragment(activity.supportFragmentManager, view, container.id)
    }

    override fun showDialogFragment(activity: FragmentActivity, container: ViewGroup, pageAdCallback: AdListener) {
        val fragment = UsageLoadingFragment()
        // Each call replaces whatever fragment the container holds with a new loading fragment.
        FragmentNavigator.replaceFragment(activity.supportFragmentManager, fragment, container.id)
    }

    override fun showAlternate(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // Reports true at once without touching the activity or container, the same as showAsync.
        callback.accept(true)
    }

    override fun showAsync(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        callback.accept(true)
    }

    override fun createConfig(): CacheEntry {
        // This entry sets pinned to true and adds a preview styled at size 30 in a parsed color.
        // The description draws a fresh random number from 10 to 20 on every call, so repeated
        // calls can give different configurations.
        return CacheEntry(
            type = 19,
            key = NativeStrings.decode(byteArrayOf(), 6),
            name = NativeStrings.decode(byteArrayOf(), 172),
            title = NativeStrings.decode(byteArrayOf(), 247),
            body = StringDecoder.decode(byteArrayOf(), 17),
            summary = NativeStrings.decode(byteArrayOf(), 152),
            content = NativeStrings.decode(byteArrayOf(), 87),
            // Decoded text combined with a random number from 10 to 20
            description = BuilderDecoder.decode(byteArrayOf(), 49, StringBuilder().append(NativeStrings.decode(byteArrayOf(), 228)).append(IntRange(10, 20).random(Random.Default))),
            author = NativeStrings.decode(byteArrayOf(), 137),
            preview = SpanHelper.spanSizedColoredWord(StringDecoder.decode(byteArrayOf(), 141), NativeStrings.decode(byteArrayOf(), 44), 30, Color.parseColor(StringDecoder.decode(byteArrayOf(), 185)), true),
            pinned = true
        )
    }

    override fun getIconRes(): Int = R.drawable.p8k
}
