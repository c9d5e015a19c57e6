package permission.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.tkhctsio.lrctspower.R
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.background.io.SafAccessManager
import app.binder.device.ResourceHelper
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.media.model.ResultCallback
import app.settings.store.AnimationQueue
import com.x.t.NativeStrings
import permission.model.FragmentRequest
import permission.model.PermissionResult

object PermissionHelper {

    fun hasPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            NativeStrings.decodeString(byteArrayOf(), 176)
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasPermissionLegacy(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Base64Decoder.decodeString(byteArrayOf(), 249)
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isAndroidROrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * Calls back with true if access is already granted, otherwise
     * requests the permission through the fragment.
     */
    fun requestFragmentPermission(fragment: Fragment, callback: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        if (isPermissionGranted(context)) {
            callback(true)
            return
        }

        promptFragmentPermission(fragment, callback)
    }

    /**
     * Calls back with true if access is already granted, otherwise
     * requests the permission through the activity.
     */
    fun requestActivityPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (isPermissionGranted(activity)) {
            callback(true)
            return
        }

        promptActivityPermissionInternal(activity, callback)
    }

    fun ensurePermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (hasPermissionLegacy(activity)) {
            callback(true)
            return
        }

        promptActivityPermission(activity, callback)
    }

    @SuppressLint("NewApi")
    fun requestFragmentPermissionWithRationale(
        fragment: Fragment,
        message: String = "",
        callback: ResultCallback<Boolean>
    ) {
        requestPermissionForObject(fragment, callback, message)
    }

    @SuppressLint("NewApi")
    fun requestActivityPermissionWithRationale(
        activity: FragmentActivity,
        message: String = "",
        callback: ResultCallback<Boolean>
    ) {
        requestPermissionForObject(activity, callback, message)
    }

    private fun promptFragmentPermission(
        fragment: Fragment,
        callback: (Boolean) -> Unit
    ) {
        val rxHelper = FragmentRequest(fragment)
        subscribePermissionResult(
            fragment.childFragmentManager,
            rxHelper,
            callback
        )
    }

    private fun promptActivityPermission(
        activity: FragmentActivity,
        callback: (Boolean) -> Unit
    ) {
        val rxHelper = FragmentRequest(activity)
        AnimationQueue.instance.logDetail(
            NativeStrings.decodeString(byteArrayOf(), 163),
            activity.toString()
        )
        rxHelper.request(
            Base64Decoder.decodeString(byteArrayOf(), 119)
        ).subscribe(
            { result -> handleActivityPermissionResult(callback, activity, result) }
        )
    }

    private fun promptActivityPermissionInternal(
        activity: FragmentActivity,
        callback: (Boolean) -> Unit
    ) {
        val rxHelper = FragmentRequest(activity)
        subscribePermissionResult(
            activity.supportFragmentManager,
            rxHelper,
            callback
        )
        AnimationQueue.instance.logDetail(
            NativeStrings.decodeString(byteArrayOf(), 117),
            activity.toString()
        )
    }

    private fun subscribePermissionResult(
        fragmentManager: androidx.fragment.app.FragmentManager,
        rxHelper: FragmentRequest,
        callback: (Boolean) -> Unit
    ) {
        rxHelper.request(
            Base64Decoder.decodeString(byteArrayOf(), 2)
        ).subscribe(
            { result -> handlePermissionResult(callback, fragmentManager, result) },
            { error -> handlePermissionError(callback, error) }
        )
    }

    private fun handlePermissionResult(
        callback: (Boolean) -> Unit,
        fragmentManager: androidx.fragment.app.FragmentManager,
        result: PermissionResult
    ) {
        if (result.granted) {
            AnimationQueue.instance.logEvent(
                Base64Decoder.decodeString(byteArrayOf(), 103),
                Base64Decoder.decodeString(byteArrayOf(), 29)
            )
            callback(true)
        } else if (result.denied) {
            AnimationQueue.instance.logEvent(
                NativeStrings.decodeString(byteArrayOf(), 112),
                NativeStrings.decodeString(byteArrayOf(), 17)
            )
            callback(false)
        } else {
            // Neither granted nor denied: show the confirm dialog
            AnimationQueue.instance.logEvent(
                NativeStrings.decodeString(byteArrayOf(), 224),
                NativeStrings.decodeString(byteArrayOf(), 24)
            )

            val dialogHelper = ResourceHelper.instance
            val dialogFragment = ConfirmDialogFragment.newInstance(
                dialogHelper.getString2(R.string.v3g),
                dialogHelper.getString2(R.string.qif),
                callback
            )
            dialogFragment.show(
                fragmentManager,
                Base64Decoder.decodeString(byteArrayOf(), 57),
                fragmentManager.javaClass.name
            )
        }
    }

    private fun handleActivityPermissionResult(
        callback: (Boolean) -> Unit,
        activity: FragmentActivity,
        result: PermissionResult
    ) {
        if (result.granted) {
            AnimationQueue.instance.logEvent(
                NativeStrings.decodeString(byteArrayOf(), 51),
                NativeStrings.decodeString(byteArrayOf(), 74)
            )
            callback(true)
        } else if (result.denied) {
            AnimationQueue.instance.logEvent(
                Base64Decoder.decodeString(byteArrayOf(), 143),
                Base64Decoder.decodeString(byteArrayOf(), 53)
            )
            callback(false)
        } else {
            // Neither granted nor denied: report false and show the confirm dialog
            AnimationQueue.instance.logEvent(
                NativeStrings.decodeString(byteArrayOf(), 113),
                Base64Decoder.decodeString(byteArrayOf(), 71)
            )

            callback(false)

            val dialogFragment = ConfirmDialogFragment.newInstance(
                Base64Decoder.decodeString(byteArrayOf(), 192),
                Base64Decoder.decodeString(byteArrayOf(), 100),
                callback
            )
            dialogFragment.show(
                activity.supportFragmentManager,
                Base64Decoder.decodeString(byteArrayOf(), 13),
                activity.toString()
            )
        }
    }

    private fun handlePermissionError(callback: (Boolean) -> Unit, error: Throwable) {
        Logger.warn(
            Base64Decoder.decodeString(byteArrayOf(), 144),
            Base64Decoder.decodeString(byteArrayOf(), 50),
            error
        )
        callback(false)
    }

    private fun requestPermissionForObject(
        obj: Any,
        callback: ResultCallback<Boolean>,
        message: String
    ) {
        val context = when (obj) {
            is Fragment -> obj.requireContext()
            is FragmentActivity -> obj
            else -> {
                callback.accept(false)
                return
            }
        }

        if (SafAccessManager.isAndroidROrLater()) {
            if (SafAccessManager.hasPersistedPermission(context)) {
                callback.accept(true)
            } else {
                SafAccessManager.requestAccess(context, message) { granted ->
                    callback.accept(granted)
                    AnimationQueue.instance.logEvent(
                        NativeStrings.decodeString(byteArrayOf(), 212),
                        Base64Decoder.decodeString(byteArrayOf(), 172)
                    )
                }
            }
        } else {
            when (obj) {
                is Fragment -> requestFragmentPermission(obj) { granted -> callback.accept(granted) }
                is FragmentActivity -> requestActivityPermission(obj) { granted -> callback.accept(granted) }
                else -> {
                    callback.accept(false)
                    return
                }
            }
        }
        AnimationQueue.instance.logDetail(
            Base64Decoder.decodeString(byteArrayOf(), 177),
            NativeStrings.decodeString(byteArrayOf(), 20)
        )
    }

    fun isPermissionGranted(context: Context): Boolean {
        return if (SafAccessManager.isAndroidROrLater()) {
            SafAccessManager.hasPersistedPermission(context)
        } else {
            hasPermission(context)
        }
    }

}
