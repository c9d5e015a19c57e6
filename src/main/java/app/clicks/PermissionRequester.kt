package app.clicks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.tkhctsio.lrctspower.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * The settings steps' permission requests ([app.activity.bridge.SettingsItemsController]): asks through the
 * activity's result registry, keeps the permissions still refused (its cache) to ask for them once more and
 * to explain them, and ends a step after a timeout.
 */
object PermissionRequester {
    private val refused = linkedSetOf<String>()
    private val requestCount = AtomicInteger()

    private fun missing(context: Context, permissions: Collection<String>): List<String> =
        permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    private fun request(activity: FragmentActivity, permissions: Array<String>, result: (Boolean) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + requestCount.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher.unregister()
            refused.addAll(grants.filterValues { !it }.keys)
            refused.removeAll(grants.filterValues { it }.keys)
            result(grants.isNotEmpty() && grants.values.all { it })
        }
        launcher.launch(permissions)
    }

    /** Asks for the permissions the fragment's page lacks: [onGranted] when all are held, else [onDenied]. */
    fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        onGranted: (Boolean) -> Unit,
        onDenied: (Boolean) -> Unit
    ) {
        val activity = fragment.activity ?: return onDenied(false)
        val missing = missing(activity, permissions.asList())
        if (missing.isEmpty()) return onGranted(true)
        request(activity, missing.toTypedArray()) { granted -> if (granted) onGranted(true) else onDenied(false) }
    }

    /** Asks once more for the permissions refused before; true when none is refused any longer. */
    fun checkAndRetry(activity: FragmentActivity?, result: (Boolean) -> Unit) {
        if (activity == null) return result(false)
        val missing = missing(activity, refused)
        refused.retainAll(missing.toSet())
        if (missing.isEmpty()) return result(true)
        request(activity, missing.toTypedArray(), result)
    }

    /** Drops from the cache the permissions granted meanwhile; true when none is left refused. */
    fun cleanupPermissionCache(activity: FragmentActivity?, result: (Boolean) -> Unit) {
        if (activity != null) refused.retainAll(missing(activity, refused).toSet())
        result(refused.isEmpty())
    }

    /** Explains the refused permissions in a dialog ([onShown] once it shows), else [onFallback]. */
    fun showDialogWithFallback(activity: FragmentActivity?, onShown: (Boolean) -> Unit, onFallback: (Boolean) -> Unit) {
        if (activity == null || activity.isFinishing || refused.isEmpty()) return onFallback(false)
        AlertDialog.Builder(activity)
            .setMessage(R.string.permission_rationale)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        onShown(true)
    }

    /** Ends a step with true after [timeout] ms, in [scope]. */
    fun launchTimeoutCoroutine(scope: CoroutineScope, timeout: Long, result: (Boolean) -> Unit) {
        scope.launch {
            delay(timeout)
            result(true)
        }
    }

    /** Ends a step with true after [timeout] ms, on the main thread. */
    fun runWithTimeout(timeout: Long, result: (Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ result(true) }, timeout)
    }
}
