/*
 * Supplies a FragmentDialogBase subclass with everything needed for one dialog type, id 16: an
 * icon, a tag, a slot layout, extra keys, a fallback group of three actions, an inline page and a
 * cache entry. The base class drives the flow by calling these overrides. The id 16 appears in
 * both buildTypeIds and createConfig, so changing one without the other lets them disagree. Each
 * call reads strings from ResourceHelper or decodes them then and builds new objects.
 */
package app.core.constants.dialog.common.promo

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binder.device.ResourceHelper
import app.binding.files.SpanHighlighter
import app.core.data.repo.scan.ScanRepository
import app.codec.Base64Decoder
import app.constants.point.banner.AppSettings
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.Action
import app.constants.point.CacheEntry
import app.constants.point.Group2
import app.constants.point.Point2
import app.constants.point.Slot
import app.media.model.ResultCallback
import app.registry.impl.ItemRegistry
import app.root.ui.screen.settings.page.fragment.AnimatedPageFragment
import app.util.FragmentNavigator
import com.x.t.NativeStrings

class ContentFragment : FragmentDialogBase() {
    override fun getIconRes(): Int = R.drawable.vwo
    override fun getTag(): String =
        NativeStrings.decodeString(byteArrayOf(74, -94, 59, 79, 18, 116, 58, 79, 30, 96, 39, 94, 30, 123, 38, -65, 48, 118, 43, 94, 62, 113, 38, 90, 48, 38, 36, 79, 48, 116, 96, 79, 49, 123, 33, -73, 44), 181)

    override fun getPrimaryConfig(): Slot {
        return Slot(
            label = "",
            count = R.raw.l12,
            primary = Point2(0, 80),
            secondary = Point2(0, 80),
            tertiary = Point2(40, 94)
        )
    }

    override fun getExtraKeys(): List<String> {
        return arrayListOf(
            ResourceHelper.instance.getString2(R.string.j2j),
            ResourceHelper.instance.getString2(R.string.j_3)
        )
    }

    // Appends this dialog's type id to the list provided by the base class.
    override fun buildTypeIds(): MutableList<Int>? {
        val list = super.buildTypeIds()
        // If the base returns null, the safe call skips the add and null is returned, so no id is
        // added.
        list?.addAll(arrayListOf(16))
        return list
    }

    override fun getFallbackType(): Group2 {
        val actions = mutableListOf<Action>()
        val res = ResourceHelper.instance

        // Binds the result of ScanRepository.activate with an empty callback, then suspends for
        // 700 ms before reporting true; delay only compiles because the lambda runs as a suspend
        // block.
        actions.add(Action(res.getString2(R.string.adr)) {
            ItemRegistry.getInstance().bind(ScanRepository.activate(), {})
            kotlinx.coroutines.delay(700)
            true
        })
        actions.add(Action(res.getString2(R.string.jrc)) {
            ItemRegistry.getInstance().bind(ScanRepository.deliver(), {})
            kotlinx.coroutines.delay(700)
            true
        })
        // This action binds nothing and only waits the same 700 ms, so all three actions report
        // true.
        actions.add(Action(res.getString2(R.string.wj_)) {
            kotlinx.coroutines.delay(700)
            true
        })

        return Group2(res.getString2(R.string.p7g), "", actions)
    }

    override fun showInline(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // Shows an AnimatedPageFragment inside the given container, using group.id as the target,
        // so the group needs a valid id.
        val fragment = AnimatedPageFragment.newInstance(callback)
        FragmentNavigator.instance.showFragment(activity.supportFragmentManager, fragment, group.id)
    }

    override fun createConfig(): CacheEntry {
        val res = ResourceHelper.instance
        // Highlights the R.string.pe_ text within R.string.axj in a color parsed from a decoded
        // string; Color.parseColor throws if that string is not a valid color.
        val bodyText = SpanHighlighter.instance.highlightColor(
            text = res.getString2(R.string.axj),
            targets = arrayOf(res.getString2(R.string.pe_)),
            color = Color.parseColor(Base64Decoder.decodeString(byteArrayOf(35, -89, 41, 88, 87, 116, 92, 93, 87, 115, 125, 58, 95), 196))
        )

        return CacheEntry(
            type = 16,
            key = NativeStrings.decodeString(byteArrayOf(-13, -70, 6, -32, 66, -21, 7, -25, 48, -86, 31, -95), 151),
            name = res.getString2(R.string.xqq),
            title = if (AppSettings.GuideLauncher.instance.isEnabled)
                ResourceHelper.instance.getString2(R.string.vla)
            else
                ResourceHelper.instance.getString2(R.string.ocr),
            body = "",
            summary = res.getString2(R.string.k3d),
            content = res.getString2(R.string.g0_),
            description = res.getString2(R.string.hd8),
            author = NativeStrings.decodeString(byteArrayOf(-16, -71), 66),
            preview = bodyText,
            offline = false
        )
    }
}
