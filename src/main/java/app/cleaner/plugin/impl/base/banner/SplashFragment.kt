/*
 * Supplies a dialog entry built on FragmentDialogBase: a slot, an icon, a cache entry of type 24,
 * a fallback group of timed actions and an inline page. createConfig fills the entry's texts and
 * picks its description by whether GuideLauncher is enabled. getFallbackType later rewrites that
 * description through the inherited config field. buildTypeIds adds the same type 24 to the base
 * list. showInline hands the result callback to an AnimatedPageFragment placed in the given
 * container.
 */
package app.cleaner.plugin.impl.base.banner

import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.model.ResultCallback
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.banner.GuideLauncher
import app.constants.point.Action
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import app.constants.point.Group2
import app.constants.point.Point2
import app.constants.point.Slot
import app.root.ui.screen.settings.page.fragment.AnimatedPageFragment
import app.util.FragmentNavigator
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import kotlin.random.Random
import kotlinx.coroutines.delay

open class SplashFragment : FragmentDialogBase() {

    override fun getPrimaryConfig() = Slot(
        "",
        R.raw.npt,
        Point2(0, 100),
        Point2(0, 100),
        Point2(100, 151)
    )

    override fun getIconRes(): Int = R.drawable.isd

    override fun getExtraKeys(): List<String> = arrayListOf()

    override fun isPermissionNeeded(): Boolean = true

    override fun createConfig(): CacheEntry = CacheEntry(
        type = 24,
        key = NativeStrings.decodeString(byteArrayOf(), 228),
        name = Base64Decoder.decodeString(byteArrayOf(), 7),
        title = Base64Decoder.decodeString(byteArrayOf(), 153),
        body = "",
        summary = Base64Decoder.decodeString(byteArrayOf(), 11),
        content = NativeStrings.decodeString(byteArrayOf(), 151),
        description = if (GuideLauncher.instance.isEnabled()) {
            Base64Decoder.decodeString(byteArrayOf(), 90)
        } else {
            // With GuideLauncher disabled, buildMessage gets a random first value in
            // 409600..716800 and a random second in 400..700, both inclusive, so one call might
            // pass 512000 and 550.
            super.buildMessage((409600L..716800L).random(Random), (400L..700L).random(Random))
        },
        author = NativeStrings.decodeString(byteArrayOf(), 10),
        state = CleanCategory.DEFAULT,
        preview = NativeStrings.decodeString(byteArrayOf(), 245)
    )

    override fun getFallbackType(): Group2 {
        // Each of the three actions suspends for 700 ms and then returns true.
        val actions = mutableListOf(
            Action(NativeStrings.decodeString(byteArrayOf(), 30)) { delay(700); true },
            Action(Base64Decoder.decodeString(byteArrayOf(), 26)) { delay(700); true },
            Action(NativeStrings.decodeString(byteArrayOf(), 154)) { delay(700); true }
        )
        // This overwrites config.description as a side effect before the group is returned, so
        // each call replaces the text that createConfig chose.
        showAfterDelay()

        return Group2(
            NativeStrings.decodeString(byteArrayOf(), 22),
            "",
            actions
        )
    }
    override fun buildTypeIds(): MutableList<Int>? {
        // If the base list is null, the safe call skips the add and null is returned. Otherwise 24
        // is appended in place, even if the list already holds it.
        val list = super.buildTypeIds()
        (list as MutableList<Int?>?)?.addAll(arrayListOf(24))
        return list
    }

    // Replaces the config message with a text built from a random delay
    private fun showAfterDelay() {
        // Same choice as in createConfig, except the disabled branch passes 0 first, so only the
        // second value, in 400..700, varies.
        config.description = if (GuideLauncher.instance.isEnabled()) {
            NativeStrings.decodeString(byteArrayOf(), 62)
        } else {
            super.buildMessage(0L, (400L..700L).random(Random))
        }
    }

    override fun showInline(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        val preLandingFragment = AnimatedPageFragment.newInstance(callback)
        val fm = activity.supportFragmentManager
        // The fragment is shown in the view whose id is container.id, using the activity's support
        // FragmentManager.
        FragmentNavigator.instance.showFragment(fm, preLandingFragment, container.id)
    }
}
