/*
 * Shows short toasts from fragments or any context, using the hosting activity as the toast's
 * context when one is found and the application context otherwise. Every display function resolves
 * its context through findActivity, which climbs the ContextWrapper chain.
 */
package app.nav.fragment

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.binding.logging.Logger
import app.strings.StringDecoder

fun Fragment.showFragmentMessage(message: CharSequence) {
    // A detached fragment has no activity, so no toast is shown.
    val hostActivity: Activity = activity ?: return
    val activityContext = hostActivity.findActivity(hostActivity) ?: hostActivity.applicationContext
    Toast.makeText(activityContext, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showFragmentMessage(@StringRes resId: Int) {
    val hostActivity: Activity = activity ?: return
    val activityContext = hostActivity.findActivity(hostActivity) ?: hostActivity.applicationContext
    Toast.makeText(activityContext, resId, Toast.LENGTH_SHORT).show()
}

fun Context.showContextMessage(title: CharSequence) {
    val ctx: Context = findActivity() ?: applicationContext
    Toast.makeText(ctx, title, Toast.LENGTH_SHORT).show()
}

fun Context.showContextMessage(@StringRes resId: Int) {
    val ctx: Context = findActivity() ?: applicationContext
    Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show()
}

/**
 * Walks the [ContextWrapper] chain, starting at [context] or else at this context,
 * to the hosting [AppCompatActivity]; returns null at an application or service context.
 */
fun Context.findActivity(context: Context? = null): AppCompatActivity? {
    var ctxInstruction: Context? = context ?: this
    while (ctxInstruction !is AppCompatActivity) {
        // The walk stops here because neither context wraps an activity.
        if (ctxInstruction is Application || ctxInstruction is Service) {
            return null
        } else if (ctxInstruction is ContextWrapper) {
            ctxInstruction = ctxInstruction.baseContext
        } else {
            // Logs the class name of a context that is neither a wrapper nor an activity, then
            // ends the walk.
            Logger.tag(StringDecoder.decode(byteArrayOf(), 162) + ctxInstruction!!.javaClass?.simpleName)
            ctxInstruction = null
        }
        // Also catches a wrapper whose base context is null.
        if (ctxInstruction == null) {
            return null
        }
    }
    return ctxInstruction
}
