package app.cleaner.plugin.impl.base.banner

import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.background.io.CoroutineLauncher
import app.binder.device.ResourceHelper
import app.binding.files.FileUtils
import app.clean.scan.ScanRepository
import app.cleanup.ui.CleanupProgressFragment
import app.cleanup.ui.LoadingFragment
import app.cleanup.ui.SetupFragment
import app.codec.Base64Decoder
import app.constants.point.banner.AppSettings
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.CacheEntry
import app.constants.point.Point2
import app.constants.point.Slot
import app.media.model.ResultCallback
import app.util.FragmentNavigator
import com.x.t.NativeStrings

class AdSlot2 : FragmentDialogBase() {

    override fun createConfig(): CacheEntry {
        val rh = ResourceHelper.instance
        return CacheEntry(
            type = 10,
            key = NativeStrings.decodeString(byteArrayOf(), 156),
            name = rh.getString2(R.string.e8p),
            title = rh.getString2(R.string.e4u),
            body = "",
            summary = rh.getString2(R.string.u3w),
            content = rh.getString2(R.string.utw),
            description = "",
            author = rh.getString2(R.string.ijs),
            pinned = true,
            token = Base64Decoder.decodeString(byteArrayOf(), 96),
            signature = Base64Decoder.decodeString(byteArrayOf(), 1)
        )
    }

    override fun getPrimaryConfig(): Slot = Slot(
            "", R.raw.jyj, null,
            Point2(0, 65), Point2(65, 92)
        )

    override fun getExtraKeys(): List<String>? {
            val rh = ResourceHelper.instance
            return arrayListOf(
                rh.getString2(R.string.dzd),
                rh.getString2(R.string.iv9)
            )
        }

    override fun getIconRes(): Int = R.drawable.lxk

    override fun isPermissionNeeded(): Boolean = true

    override fun getSortedItemIds(): List<Int> = if (AppSettings.guideLauncher.state().isActive() ||
            AppSettings.guideLauncher.state().hasKeyValue()) {
            super.loadItemIds()?.shuffled()?.take(1)!!
        } else {
            super.getSortedItemIds()
        }

    override fun buildTypeIds(): MutableList<Int>? = arrayListOf(10)

    override fun showInline(activity: FragmentActivity, anchor: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = SetupFragment.newInstance(callback)
        FragmentNavigator.instance.showFragment(activity.supportFragmentManager, fragment, anchor.id)
    }

    override fun showAlternate(activity: FragmentActivity, anchor: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = LoadingFragment.create(callback)
        FragmentNavigator.instance.showFragment(activity.supportFragmentManager, fragment, anchor.id)
    }

    override fun showAsync(activity: FragmentActivity, anchor: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = CleanupProgressFragment.create(callback)
        FragmentNavigator.instance.showFragment(activity.supportFragmentManager, fragment, anchor.id)
    }

    override fun computeSizes(callback: (() -> Unit)?) {
        CoroutineLauncher.instance.launch {
            // Totals the scanned items, then stores the raw and the formatted sum in the config
            var sum = 0L
            ScanRepository.listenerFor().fetchPages { sum += it.totalSize }
            val result = FileUtils.formatByteCount(sum) + FileUtils.unitFor(sum)
            config.lastAccess = sum.toLong()
            config.etag = result
            callback?.invoke()
        }
    }
}
