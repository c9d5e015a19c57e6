/*
 * A fragment that drives one seek bar in two modes: camera zoom on a preview view and window
 * brightness. The string in mode picks the active tab. showScreenZoom and showBrightness set it,
 * reset the bar's range and position, and restyle both tabs, while the seek-bar listener sends
 * each progress value to the branch for that mode. The camera is bound in onResume through a
 * ProcessCameraProvider future and unbound in onPause. The settings result launcher is registered
 * in onAttach, and its result leads back to showBrightness.
 */
package app.bigfont.zoom

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.tkhctsio.lrctspower.R
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.logging.Logger
import app.camera.zoom.CameraController
import app.camera.zoom.CameraStartTask
import app.common.log.LogSwitch
import app.ui.base6.BaseBindingFragment
import app.zoom.binding.Strings.BrightnessVm
import app.zoom.binding.layout.AdError2
import com.didi.drouter.annotation.Router

@Router(path = "/big_font_zoom_screen/home/path")
class BackgroundRunner :
    BaseBindingFragment<AdError2, BrightnessVm>(R.layout.tqu) {

    /**
     * Stays null until initView calls showScreenZoom. Null never equals either tab's string, so
     * that first switch always goes through. Any value other than "screen" or "brightness" makes
     * the listener ignore progress.
     */
    var mode: String? = null
    /**
     * Assigned in onAttach, so reading it or mStarter earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    // Both outcomes of the settings screen switch to the brightness tab
    val handleSettingsResult: (ActivityResult?) -> Unit = { ar ->
        if (ar != null) {
            if (ar.resultCode == Activity.RESULT_OK) {
                showBrightness()
            } else {
                showBrightness()
            }
        }
    }

    /**
     * Built on first access, which needs both requireContext and mBinding, so it must not be
     * touched before the view binding exists.
     */
    val cameraController: CameraController by lazy {
        CameraController(
            requireContext(),
            this,
            mBinding.pvPreview,
            mBinding.skBar,
        )
    }

    override fun createViewModel(): BrightnessVm =
        ViewModelProvider(this)[BrightnessVm::class.java]

    override fun initView() {
        mBinding.brightnessIcon.setOnClickListener(app.fragment.ResultCallback(this))

        mBinding.screenTab.setOnClickListener {
            showScreenZoom()
        }

        // The brightness tab asks for write-settings access first (app.fragment.ContentFragment).
        mBinding.valueText.setOnClickListener(app.fragment.ContentFragment(this))

        mBinding.skBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                when (mode) {
                    "screen" -> {
                        // Stored so that showScreenZoom can put the bar back here after a visit to
                        // the brightness tab.
                        cameraController.zoomProgress = progress
                        if (LogSwitch.enabled) {
                            Logger.debug("onProgressChanged", "zoomRatio： $progress")
                        }
                        // Programmatic progress changes, such as the one in showScreenZoom, report
                        // fromUser false and so never re-zoom. A progress of 45 gives a linear
                        // zoom of 0.45. The safe call skips zooming while no camera control is
                        // bound.
                        if (fromUser) {
                            cameraController.cameraControl?.setLinearZoom(progress.toFloat() / 100)
                        }
                    }

                    "brightness" -> {
                        val context = requireContext()
                        // Without write-settings access the bar still moves, but no brightness is
                        // applied.
                        if (!Settings.System.canWrite(context)) {
                            return
                        }
                        val activity = context as? Activity
                        if (activity != null) {
                            // Switches the system brightness mode to manual before the window
                            // level is set.
                            Settings.System.putInt(
                                context.contentResolver,
                                Settings.System.SCREEN_BRIGHTNESS_MODE,
                                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                            )
                            val lp = activity.window.attributes
                            // Window brightness takes a fraction from 0 to 1. For example, with a
                            // maximum of 255, progress 128 gives about 0.50.
                            lp.screenBrightness =
                                (progress / 1f) / viewModel.maxBrightness.value.toInt()
                            // Changes to the attributes take effect only once they are assigned
                            // back to the window.
                            activity.window.attributes = lp
                        }
                    }

                    else -> {}
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        showScreenZoom()
    }

    fun showScreenZoom() {
        if (mode == "screen") {
            return
        }
        mode = "screen"
        val activeTab = mBinding.screenTab
        val labelText = mBinding.labelText
        val percentText = mBinding.percentText
        val context = activeTab.context

        // Setting the progress fires onProgressChanged with fromUser false. Because mode is
        // already "screen", this only rewrites the same zoomProgress.
        mBinding.skBar.progress = cameraController.zoomProgress
        mBinding.skBar.max = 100
        activeTab.setBackgroundResource(R.drawable.dpk)
        activeTab.setTextColor(Color.WHITE)
        labelText.text = context.resources.getString(R.string.xg3)
        percentText.text = context.resources.getString(R.string.c_4)
        val tab = mBinding.valueText
        tab.setBackgroundResource(R.drawable.l7h)
        tab.setTextColor(Color.parseColor("#B3131415"))
    }

    fun showBrightness() {
        if (mode == "brightness") {
            return
        }
        mode = "brightness"
        val tab = mBinding.valueText
        // The maximum is set before the progress, so the brightness value is not clamped to the
        // zoom range of 100. The progress change then runs the brightness branch once, which
        // applies the current level to the window.
        mBinding.skBar.max = viewModel.maxBrightness.value.toInt()
        mBinding.skBar.progress = viewModel.getScreenBrightness(requireContext())
        tab.setBackgroundResource(R.drawable.dpk)
        tab.setTextColor(Color.WHITE)
        mBinding.labelText.text = tab.resources.getString(R.string.do3)
        mBinding.percentText.text = tab.resources.getString(R.string.vdd)
        val activeTab = mBinding.screenTab
        activeTab.setBackgroundResource(R.drawable.l7h)
        activeTab.setTextColor(Color.parseColor("#B3131415"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration happens here because the Activity Result API requires it before the
        // fragment is created.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult>(handleSettingsResult)
        )
    }

    @SuppressLint("RestrictedApi")
    override fun onPause() {
        // Releases the bound use cases while the page is hidden. onResume asks for a provider
        // again each time.
        cameraController.cameraProvider?.unbindAll()
        cameraController.cameraProvider = null
        super.onPause()
    }

    override fun onResume() {
        val controller = cameraController
        // getInstance returns a future. CameraStartTask runs on the main thread once the provider
        // is ready.
        val instance = ProcessCameraProvider.getInstance(controller.context)
        instance.addListener(
            CameraStartTask(controller, instance),
            ContextCompat.getMainExecutor(controller.context)
        )
        super.onResume()
    }

    // The page's camera state and binding, as the click listeners of app.fragment name them.
    fun getCameraState(): CameraController = cameraController

    /**
     * Returned as the base binding type.
     */
    fun getBinding(): ViewDataBinding = mBinding

    // The launcher of the system's write-settings screen, whose result shows the brightness tab.
    val mStarter: ActivityResultLauncher<Intent> get() = resultLauncher

    // With write-settings access granted, the brightness tab shows at once.
    fun onWriteSettingsAllowed() = showBrightness()

    // Closes the page as its close icon does.
    fun closeWithResult() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.finish()
    }

    companion object {
        // The view id of the close icon (brightnessIcon, whose click closes the page).
        @JvmField
        val closeButton = R.id.fgg
    }
}
