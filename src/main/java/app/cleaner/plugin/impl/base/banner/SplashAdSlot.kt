/*
 * Supplies the configuration for slot type 11 by overriding the hooks of FragmentDialogBase:
 * inline display through an AnimationFragment, an icon, a primary Slot, the list of type ids and a
 * CacheEntry. The type number 11 is used both in the id list and in the entry, so the two stay in
 * step.
 */
package app.cleaner.plugin.impl.base.banner

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.codec.Base64Decoder
import app.media.model.ResultCallback
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import app.constants.point.Point2
import app.constants.point.Slot
import app.constants.point.banner.FragmentDialogBase
import app.torch.viewmodel.AnimationFragment
import app.util.FragmentNavigator
import app.binding.files.SpanHighlighter
import com.x.t.NativeStrings

/**
 * 类型 11 的槽位配置
 */
class SplashAdSlot : FragmentDialogBase() {

    /**
     * The listener is handed to the fragment, and container.id is the placement target, so the
     * container needs an id that the activity's support fragment manager can resolve.
     */
    override fun showInline(activity: FragmentActivity, container: ViewGroup, listener: ResultCallback<Boolean>) {
        val animationFragment = AnimationFragment.newInstance(listener)
        FragmentNavigator.instance.showFragment(activity.supportFragmentManager, animationFragment, container.id)
    }

    override fun getIconRes(): Int = R.drawable.dzt

    override fun getPrimaryConfig(): Slot = Slot(
        "",
        R.raw.vt_,
        null,
        Point2(0, 31),
        null
    )

    /**
     * When the base list is null, the safe call skips the append and null is returned; otherwise
     * 11 is added to the base list in place.
     */
    override fun buildTypeIds(): MutableList<Int>? {
        val baseIds = super.buildTypeIds()
        // 追加本类型ID
        baseIds?.addAll(arrayListOf(11))
        return baseIds
    }

    /**
     * Text fields are decoded on every call. Color.parseColor throws IllegalArgumentException if
     * the decoded color string is not a valid color.
     */
    override fun createConfig(): CacheEntry {
        return CacheEntry(
            type = 11,
            key = "",
            name = NativeStrings.decodeString(byteArrayOf(), 82),
            title = NativeStrings.decodeString(byteArrayOf(), 137),
            body = NativeStrings.decodeString(byteArrayOf(), 228),
            summary = NativeStrings.decodeString(byteArrayOf(), 134),
            content = NativeStrings.decodeString(byteArrayOf(), 158),
            description = NativeStrings.decodeString(byteArrayOf(), 51),
            author = NativeStrings.decodeString(byteArrayOf(), 80),
            state = CleanCategory.STANDARD,
            preview = SpanHighlighter.instance.formatSizeColorBold(
                    prefix = NativeStrings.decodeString(byteArrayOf(), 73),
                    size =  NativeStrings.decodeString(byteArrayOf(), 140),
                    skipIndex = 30,
                    color = Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 235)),
                    isBig = true
                )
        )
    }
}
