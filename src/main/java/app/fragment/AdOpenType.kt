/*
 * Handles a Boolean result delivered through RxJava. A true value posts granted to the fragment's
 * PermissionViewModel. A false value shows a toast and opens this app's system details settings
 * page.
 */
package app.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.tkhctsio.lrctspower.R
import app.fragment.AppInject
import app.toast.ToastText
import app.toast.ToastUtils
import app.zoom.binding.viewmodel.PermissionViewModel
import io.reactivex.rxjava3.functions.Consumer

class AdOpenType(
    val initStates: LinkPromptFragment,
    val DeviceSizeUtil: Context
) : Consumer<Any> {

    override fun accept(it: Any) {
        // The cast throws ClassCastException if the stream emits anything other than a Boolean.
        if (it as Boolean) {
            (initStates.getViewModel() as PermissionViewModel).permissionGranted.postValue(true)
        } else {
            val message = AppInject.app.resources.getString(R.string.auc)
            ToastUtils.show(ToastText(message, emptyArray()))
            DeviceSizeUtil.startActivity(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A URI with the "package" scheme and the package name as its scheme-specific part
                // selects which app's details page is shown.
                data = Uri.fromParts(
                    "package",
                    DeviceSizeUtil.packageName,
                    null
                )
            })
        }
    }
}
