// Permission check that NetworkUtils asks before it reads the mobile network type.
package app.network.connectivity

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object AnalyticsTracker {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
