// Signal strength of the connected Wi-Fi network, from 0 to 1.
package wifi.info.collector

import android.net.wifi.WifiManager
import app.background.io.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FloatValidator {
    suspend fun fetchFloat(): Float = withContext(Dispatchers.IO) {
        val wifi = AppContextHolder.getContext().getSystemService(WifiManager::class.java)
        val rssi = wifi?.connectionInfo?.rssi ?: return@withContext 0f
        WifiManager.calculateSignalLevel(rssi, 101) / 100f
    }
}
