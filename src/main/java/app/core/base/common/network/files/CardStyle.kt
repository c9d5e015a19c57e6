// Whether responses keep their own cache header: yes while the device is online.
package app.core.base.common.network.files

import android.content.Context
import android.net.ConnectivityManager

object CardStyle {
    @JvmStatic
    fun shouldSkipCacheHeader(context: Context): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return cm.activeNetwork != null
    }
}
