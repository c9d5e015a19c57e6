// Checks of the current network: whether it reaches the internet, and whether its gateway also serves its DNS.
package app.device

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.background.io.AppContextHolder

object NetworkProbe {
    private fun connectivity(): ConnectivityManager? =
        AppContextHolder.getContext().getSystemService(ConnectivityManager::class.java)

    @JvmStatic
    fun probe(): Boolean {
        val cm = connectivity() ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    @JvmStatic
    fun compareHostAddresses(): Boolean {
        val cm = connectivity() ?: return false
        val link = cm.getLinkProperties(cm.activeNetwork) ?: return false
        val gateways = link.routes.filter { it.isDefaultRoute }.mapNotNull { it.gateway }
        return gateways.any { it in link.dnsServers }
    }
}
