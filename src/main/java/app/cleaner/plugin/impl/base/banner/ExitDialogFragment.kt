/*
 * Supplies the settings a FragmentDialogBase subclass asks for on exit: a raw resource with two
 * numeric pairs, an icon, a cache entry of decoded strings that carries the dismiss callback, and
 * a group of actions. The action list gets three default entries lazily when it is empty, unless
 * setItems has replaced it. Showing the dialog runs the dismiss callback and then finishes the
 * host activity, without adding anything to the given view group.
 */
package app.cleaner.plugin.impl.base.banner

import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.codec.Base64Decoder
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.AdListener
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class ExitDialogFragment(
    var dismissCallback: (() -> Unit)? = null
) : FragmentDialogBase() {

    override fun getExtraKeys() = arrayListOf<String>()

    /**
     * setItems replaces this list outright, so an empty list passed there still gets the three
     * defaults appended to it by getFallbackType.
     */
    private var items: MutableList<app.constants.point.Action> = mutableListOf()

    override fun getPrimaryConfig() = app.constants.point.Slot(
        "",
        R.raw.ay1,
        null,
        app.constants.point.Point2(0, 108),
        app.constants.point.Point2(108, 168)
    )

    override fun getIconRes() = R.drawable.cjc

    /**
     * dismissCallback is read each time this runs, so a callback assigned after an entry was built
     * is not in that entry.
     */
    override fun createConfig() = app.constants.point.CacheEntry(
        type = 101,
        key = Base64Decoder.decodeString(byteArrayOf(), 183),
        name = Base64Decoder.decodeString(byteArrayOf(), 103),
        title = NativeStrings.decodeString(byteArrayOf(), 124),
        body = "",
        summary = Base64Decoder.decodeString(byteArrayOf(), 186),
        content = NativeStrings.decodeString(byteArrayOf(), 177),
        description = NativeStrings.decodeString(byteArrayOf(), 56),
        author = "",
        callback = dismissCallback
    )

    override fun isPermissionNeeded() = true

    override fun getFallbackType(): app.constants.point.Group2 {
        // This guard stops repeated calls from adding the defaults again.
        if (items.isEmpty()) {
            items.add(app.constants.point.Action(NativeStrings.decodeString(byteArrayOf(), 48)) {
                // Each default action suspends for 700 ms and then reports true.
                delay(700)
                true
            })
            items.add(app.constants.point.Action(NativeStrings.decodeString(byteArrayOf(), 149)) {
                delay(700)
                true
            })
            items.add(app.constants.point.Action(Base64Decoder.decodeString(byteArrayOf(), 152)) {
                delay(700)
                true
            })
        }
        return app.constants.point.Group2(
            Base64Decoder.decodeString(byteArrayOf(), 58),
            "",
            items
        )
    }

    override fun showForType(activity: FragmentActivity, viewGroup: ViewGroup, adListener: AdListener) {
        // The callback runs before finish; when it is null, the activity just finishes.
        dismissCallback?.invoke()
        activity.finish()
    }

    fun setItems(buttons: MutableList<app.constants.point.Action>) {
        this.items = buttons
    }
}
