/*
 * Opens system screens through Intents whose actions, or the component in isReady, come from
 * NativeStrings.decodeString. Every method but isGranted builds an Intent, adds launch flags and
 * calls context.startActivity, returning true once that call returns and false after any
 * exception, which also prints the stack trace and shows CancelDialog. isGranted launches nothing
 * and always takes the failure path. The class keeps no state, so the methods can be called in any
 * order.
 */
package app.constants.features.module.support

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.ui.dialog.CancelDialog
import com.x.t.NativeStrings

class IntentLauncher : FeatureChecker {
    override fun isSupported(context: Context): Boolean {
        try {
            val intent = Intent()
            // API 29 and above take the first decoded action and API 28 and below take the second,
            // so a device on API 28 gets the action decoded with 124.
            if (Build.VERSION.SDK_INT > 28) {
                intent.setAction(NativeStrings.decodeString(byteArrayOf(), 90))
            } else {
                intent.setAction(NativeStrings.decodeString(byteArrayOf(), 124))
            }
            // Starting an activity from a non-Activity Context without FLAG_ACTIVITY_NEW_TASK
            // throws, which would land in the catch and return false.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // True means only that startActivity did not throw, not that the opened screen was
            // used.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            CancelDialog.instance.showDialog(context)
            return false
        }
    }

    override fun isInstalled(context: Context): Boolean {
        try {
            val intent = Intent(NativeStrings.decodeString(byteArrayOf(), 193))
            // Only FLAG_ACTIVITY_SINGLE_TOP is added here, so a non-Activity Context makes
            // startActivity throw and the method return false.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            CancelDialog.instance.showDialog(context)
            return false
        }
    }

    override fun isEnabled(context: Context): Boolean {
        try {
            val intent: Intent = Intent(NativeStrings.decodeString(byteArrayOf(), 190))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            CancelDialog.instance.showDialog(context)
            return false
        }
    }

    override fun isAvailable(context: Context): Boolean {
        try {
            val intent: Intent = Intent(NativeStrings.decodeString(byteArrayOf(), 187))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            CancelDialog.instance.showDialog(context)
            return false
        }
    }

    override fun isGranted(context: Context): Boolean {
        // Always shows the dialog and reports false, with no launch attempt.
        CancelDialog.instance.showDialog(context)
        return false
    }

    override fun isActive(context: Context): Boolean {
        try {
            // The Intent carries the external images collection URI as its data, so only
            // activities that handle that content URI can receive it.
            val intent = Intent(NativeStrings.decodeString(byteArrayOf(), 82), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            CancelDialog.instance.showDialog(context)
            return false
        }
    }


    override fun isReady(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                // Setting an explicit component targets one activity by its decoded package and
                // class names, and fails if that activity is missing or not exported.
                component = android.content.ComponentName(
                    NativeStrings.decodeString(byteArrayOf(), 18),
                    NativeStrings.decodeString(byteArrayOf(), 30)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            CancelDialog.instance.showDialog(context)
            false
        }
    }

}
