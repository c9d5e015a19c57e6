package app.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.zoom.binding.viewmodel.ZoomViewModel

class ContentFragment(
    val backgroundRunner: BackgroundRunner
) : View.OnClickListener {

    /**
     * Each click re-checks the access, since the user may have changed it outside the app.
     */
    override fun onClick(view: View) {
        val text_container = BackgroundRunner.closeButton
        val viewModel = backgroundRunner.viewModel as ZoomViewModel
        // With write-settings access already granted, continue straight away; otherwise send the
        // user to this app's system screen for granting it.
        if (Settings.System.canWrite(backgroundRunner.requireContext())) {
            backgroundRunner.showBrightness()
            return
        }
        val settingsViewModel = backgroundRunner.viewModel as ZoomViewModel
        val context = backgroundRunner.requireContext()
        // Ask the user to let this app modify the system settings.
        backgroundRunner.resultLauncher.launch(
            Intent(
                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + context.packageName)
            )
        )
    }
}
