package app.cleaner.plugin.impl.base.banner

import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binder.device.ResourceHelper
import app.codec.Base64Decoder
import app.constants.point.Action
import app.constants.point.CacheEntry
import app.constants.point.Group2
import app.constants.point.Point2
import app.constants.point.Slot
import app.media.model.ResultCallback
import app.constants.point.banner.FragmentDialogBase
import app.root.ui.screen.settings.page.fragment.AnimatedPageFragment
import app.util.FragmentNavigator
import com.x.t.NativeStrings
import kotlinx.coroutines.delay

class OnboardingPage : FragmentDialogBase() {

    override fun buildTypeIds(): MutableList<Int>? {
        val ids = super.buildTypeIds()
        val additional = arrayListOf(4)
        ids?.addAll(additional)
        return ids
    }

    override fun getPrimaryConfig(): Slot {
        return Slot("", R.raw.c1o, Point2(0, 40), Point2(40, 120), Point2(120, 151))
    }

    override fun showInline(activity: FragmentActivity, group: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = AnimatedPageFragment.newInstance(callback)
        FragmentNavigator.showFragment(activity.supportFragmentManager, fragment, group.getId())
    }

    override fun getExtraKeys(): List<String>? {
        val h = ResourceHelper
        return arrayListOf(
            h.getString2(R.string.chl),
            h.getString2(R.string.n99),
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.fc7
    }

    override fun createConfig(): CacheEntry {
        val b = Base64Decoder.decodeString(byteArrayOf(), 231)
        val h = ResourceHelper
        return CacheEntry(
            4,
            b,
            h.getString2(R.string.ycd), h.getString2(R.string.uaa), "", h.getString2(R.string.pro), h.getString2(R.string.v9f), String.format(h.getString2(R.string.a4m), (10..20).random().toString()), NativeStrings.decodeString(byteArrayOf(), 111),
            null, 0, null,
            h.getString2(R.string.m2w),
            false, null, null,
            true
        )
    }

    override fun getFallbackType(): Group2 {
        val h = ResourceHelper
        val items = ArrayList<Action>()
        items.add(Action(h.getString2(R.string.zcx), suspend { delay(700); true }))
        items.add(Action(h.getString2(R.string.zf6), suspend { delay(700); true }))
        items.add(Action(h.getString2(R.string.qrs), suspend { delay(700); true }))
        return Group2(h.getString2(R.string.sgf), "", items)
    }
}
