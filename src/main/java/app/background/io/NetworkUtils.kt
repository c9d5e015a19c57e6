// Whether the current network is Wi-Fi, for the HTTP cache rules.
package app.background.io

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkUtils private constructor() {
    val isWifiConnected: Boolean
        get() {
            val cm = AppContextHolder.getContext().getSystemService(ConnectivityManager::class.java) ?: return false
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }

    companion object {
        @JvmStatic
        val instance = NetworkUtils()
    }
}
