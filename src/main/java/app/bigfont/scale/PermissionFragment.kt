/*
 * Asks for storage access when the user taps the permission view. On API 30 and later it opens the
 * system all-files-access settings screen for this app, and StorageResultCallback handles the
 * return. Earlier versions request the read and write storage permissions through FragmentRequest,
 * and PermissionResultHandler receives the result.
 */
package app.bigfont.scale

import app.main.base.fragment.BaseBindingFragment
import app.main.base.util.ClickUtils
import app.media.picker.ScaleVm as ScaleViewModel
import app.main.media.databinding.PermissionBinding
import app.permission.request.FragmentRequest

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import android.tkhctsio.lrctspower.R

class PermissionFragment : BaseBindingFragment<PermissionBinding, ScaleViewModel>(R.layout.sv7) {

    /**
     * Registered in a field initializer because activity result launchers have to be registered
     * before the fragment is created.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StorageResultCallback(this))

    /**
     * The ViewModel is shared at activity scope.
     */
    override fun getViewModel(): ScaleViewModel {
        return ViewModelProvider(requireActivity())[ScaleViewModel::class.java]
    }

    override fun initView() {

    }

    override fun loadData() {
        ClickUtils.setOnClick(getBinding().permission) { requestPermissions() }
    }

    private fun requestPermissions() {
        val requestCode = REQUEST_CODE
        // Android 11 and later need all-files access, older versions ask for the storage permissions
        if (Build.VERSION.SDK_INT >= 30) {
            // If all-files access is already granted, nothing is launched and the model is not
            // updated.
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                // The package URI opens the settings page for this app only.
                intent.setData(Uri.parse("package:" + requireActivity().getPackageName()))
                permissionLauncher.launch(intent)
            }
        } else {
            val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
            val resultHandler = PermissionResultHandler(this)
            FragmentRequest(this).request(*permissions).subscribe(resultHandler)
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
