/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper layers, and offers it as a
 * LifecycleOwner only when it is a FragmentActivity.
 */
package app.util.context

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object ContextHelper {
    fun LifecycleOwner(context: Context): LifecycleOwner? {
        val ctx = findActivity(context)
        // Non-fragment activities and contexts with no activity both give null.
        return if (ctx is FragmentActivity) ctx else null
    }

     fun findActivity(context: Context): Activity? {
        var c: Context? = context
        // Unwrap context wrappers until an Activity is found; Application and Service never lead to one
        while (c !is Activity && (c is ContextWrapper && c !is Application && c !is Service)) {

            c = c.baseContext
        }
        // The loop also stops on a non-wrapper or a null base context; those cases return null.
        return if (c is Activity) c else null
    }
}
