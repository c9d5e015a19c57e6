@file:JvmName("AppContextKt")

package app.context

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.core.AppContextHolder
import app.toast.ToastUtils

var application: Application? = null

/**
 * 获取 Application，未设置时从 AppContextHolder 获取
 */
val app: Application
    get() = application ?: AppContextHolder.getApplication()

/**
 * 获取 Application Context
 */
val appContext: Context
    get() = app.applicationContext

/**
 * 获取 Resources
 */
val resources: Resources
    get() = app.resources

/**
 * Show a text toast with an explicit duration.
 */
fun showToast(message: String?, duration: Int) {
    ToastUtils.showWithDuration(message, duration)
}

/**
 * Show a short text toast.
 */
fun showShortToast(message: String?) {
    ToastUtils.showShort(message)
}

/**
 * Retrieve FragmentActivity from a possibly wrapped Context chain.
 */
fun findFragmentActivity(context: Context): FragmentActivity? {
    return when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> context.baseContext as? FragmentActivity
        else -> null
    }
}

/**
 * Returns the result of [onTrue] when [condition] holds, otherwise the result of [onFalse].
 */
inline fun <T> choose(condition: Boolean, onTrue: () -> T, onFalse: () -> T): T =
    if (condition) onTrue() else onFalse()
