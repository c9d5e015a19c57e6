package app.bigfont.zoom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.tkhctsio.lrctspower.R
import app.toast.ToastUtils

/**
 * A refused camera permission: says so and opens this app's details screen in the system settings, where the
 * user can grant it (as the app's other permission pages do).
 */
class CameraPermissionCallback(val fragment: CameraFragment, val context: Context) {
    fun onDenied() {
        ToastUtils.showShort(context.getString(R.string.auc))
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
