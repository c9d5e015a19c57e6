/*
 * Runs a timed memory-boost sequence. The start hook snapshots available memory in MiB. The finish
 * hook plays the shared animation while a coroutine loads packages; for each one it shows the
 * rounded icon and passes the package name to ProcessUtils.killBackgroundProcess, spreading the
 * steps over three seconds before playing the animation once. The success hook then records the
 * snapshot minus the current reading. The snapshot in availableMemory is the only state the hooks
 * share, so the start hook must run before the success hook or nothing is recorded.
 */
package app.download.ui2

import android.app.ActivityManager
import android.cleaner.power.R
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.binder.device.DisplayUtils
import app.binder.device.launchCoroutine
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.constants.ViewBackgroundHelper
import app.constants.point.Slot
import app.media.model.ResultCallback
import app.root.ui.screen.settings.BaseSettingsFragment
import app.download.ui.LottieAnimationViewModel
import app.settings.store.AnimationQueue
import app.ui.binding.PackageListBinding
import app.util.ProcessUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Shows the icon of each loaded package in turn while stopping its background
 * processes, and records how much available memory changed.
 */
class PackageListFragment :
    BaseSettingsFragment<PackageListBinding, LottieAnimationViewModel>() {

    /**
     * Available memory in MiB captured by the start hook; 0 means no snapshot, and logMemoryDelta
     * treats it that way.
     */
    var availableMemory = 0f
    /**
     * Set only through newInstance; if the fragment is built any other way it stays null and
     * setLoading forwards nothing.
     */
    private var resultCallback: ResultCallback<Boolean>? = null

    /**
     * Scoped to this fragment, unlike the activity-scoped LottieAnimationViewModel from
     * createViewModel, so the loader is not shared with other fragments of the activity.
     */
    private val viewModelLazy2 = lazy {
        ViewModelProvider(this)[InstalledPackagesLoader::class.java]
    }

    companion object {
        fun newInstance(callback: ResultCallback<Boolean>): PackageListFragment =
            PackageListFragment().apply { resultCallback = callback }

        const val TOTAL_DELAY_MS = 3000

        @JvmField
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 113)
    }

    override fun getLayoutId(): Int = R.layout.oye

    override fun createViewModel(): LottieAnimationViewModel {
        return ViewModelProvider(requireActivity())[LottieAnimationViewModel::class.java]
    }

    override fun setOnStartListener(callback: ResultCallback<Boolean>) {
        captureAvailableMemory()
        callback.accept(true)
    }

    override fun setOnSuccessListener(callback: ResultCallback<Boolean>) {
        logMemoryDelta()
        callback.accept(true)
    }

    override fun setLoading(success: Boolean) {
        resultCallback?.accept(success)
    }

    override fun setOnFinishListener(callback: ResultCallback<Boolean>) {
        val slot: Slot? = viewModel.animationParameters.primary
        viewModel.playWithConfig(
            binding.animationView,
            slot?.count,
            slot?.secondary,
            callback
        )
        loaderViewModel.launchCoroutine {
            val packages = loaderViewModel.loadPackages()
            // With no packages there is nothing to show, so the callback is answered at once and
            // playOnce is skipped.
            if (packages.isNullOrEmpty()) {
                callback.accept(true)
                return@launchCoroutine
            }
            // Spread the total delay evenly over all packages
            val perItemDelay = (TOTAL_DELAY_MS / packages.size).toLong()
            // Icon loading and binding access run on the main thread, and delay suspends between
            // packages without blocking it.
            withContext(Dispatchers.Main) {
                val iconView = binding.iconView
                val packageManager = iconView.context.packageManager
                for (info in packages) {
                    // The non-null assertion throws if a loaded package has no applicationInfo,
                    // ending the loop.
                    val icon = info.applicationInfo!!.loadIcon(packageManager)
                    Glide.with(iconView).load(icon).transform(RoundedCorners(DisplayUtils.dpToPx(5f))).into(iconView)
                    ProcessUtils.killBackgroundProcess(info.packageName)
                    delay(perItemDelay)
                }
                // Runs only after every package has been shown and its delay has passed.
                viewModel.playOnce(binding.animationView, callback)
            }
        }
    }

    override fun initData() {
        ViewBackgroundHelper.setBackgroundColorRes(binding.appBar.appBarLayout, android.R.color.transparent)
        val toolbar = binding.appBar.toolbar
        toolbar.title = viewModel.itemData.title
        toolbar.navigationIcon =
            ResourcesCompat.getDrawable(toolbar.resources, R.drawable.y4q, null)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun clearViews() {}

    private val loaderViewModel: InstalledPackagesLoader
        get() = viewModelLazy2.value

    private fun readAvailableMemory(): Float {
        val activityManager = ProcessUtils.activityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Converts bytes to MiB: 3,221,225,472 bytes gives 3072.
        return (memoryInfo.availMem.toFloat() / 1024f) / 1024f
    }

    private fun captureAvailableMemory() {
        availableMemory = readAvailableMemory()
    }

    private fun logMemoryDelta() {
        // Without a start snapshot there is no baseline, so only a debug line is logged.
        if (availableMemory == 0f) {
            Logger.debug(NativeStrings.decodeString(byteArrayOf(), 28), NativeStrings.decodeString(byteArrayOf(), 38))
            return
        }
        // Start minus now, so the result is negative when memory grew: 2048 at start and 2300 now
        // give -252.
        val delta = availableMemory - readAvailableMemory()
        AnimationQueue.record(Base64Decoder.decode(byteArrayOf(), 143), delta.toString())
    }
}
