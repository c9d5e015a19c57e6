/*
 * Runs when the user comes back from the all-files-access settings screen. On API 30 and later it
 * writes the current grant state into the shared model's permissionGranted. The result data and
 * code are logged only when debugging is enabled.
 */
package app.bigfont.scale

import app.fragment.AppHolder
import app.util.log.impl.print.console.Logger

import android.os.Build
import android.os.Environment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class StorageResultCallback(private val fragment: PermissionFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val code = PermissionFragment.REQUEST_CODE
        val data = result.data
        val resultCode = result.resultCode
        if (Build.VERSION.SDK_INT >= 30) {
            val model = fragment.getModel()
            // The grant state is read from Environment, not from resultCode.
            model.permissionGranted.setValue(Environment.isExternalStorageManager())
        }
        val message = "$data  $resultCode"
        if (AppHolder.debugEnabled) {
            Logger.notice("component", message)
        }
    }
}
