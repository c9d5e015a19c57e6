/*
 * Wraps Wi-Fi actions (scan, connect, disconnect, forget, host probing) as suspend functions that
 * mostly log a warning and then run the blocking WifiHelper or NetworkProbe call on
 * Dispatchers.IO, so callers can invoke them from the main thread. collectWifiInfo maps the
 * network type code from WifiStateProvider to a PointData and fills in connection details only for
 * the Wi-Fi case. connectSsid and forgetWifi each disconnect before acting. One lazily created
 * instance is shared through getInstance.
 */
package wifi.info.collector

import android.annotation.SuppressLint
import android.net.wifi.ScanResult
import android.text.TextUtils
import app.binder.device.WifiHelper
import app.binder.device.WifiStateProvider
import app.codec.Base64Decoder
import app.constants.network.filterWords.wifi.WifiNetwork
import app.core.ads.feature.ChatSession
import app.core.ads.feature.ChatSession.PointData
import app.core.ads.feature.ChatSession.PointData.Kind
import app.device.AppLogger
import app.device.MacAddressProvider
import app.device.NetworkProbe
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultCallback {

    /**
     * A null result from the helper becomes an empty list, so callers never get null.
     */
    suspend fun scanResults(): List<ScanResult> {
        AppLogger.logWarning(NativeStrings.decodeString(byteArrayOf(), 98), NativeStrings.decodeString(byteArrayOf(), 146))
        return withContext(Dispatchers.IO) {
            val list = WifiHelper.getScanResults2().orEmpty()
            list
        }
    }

    /**
     * An empty password re-enables a saved configuration by SSID. Otherwise a new connection is
     * made with the network's security type. The result from disconnectWifi is ignored, and only
     * the connect or enable result is returned.
     */
    suspend fun connectSsid(network: WifiNetwork, pwd: String): Boolean {
        AppLogger.logWarning(NativeStrings.decodeString(byteArrayOf(), 93), Base64Decoder.decodeString(byteArrayOf(), 104))
        disconnectWifi()
        return withContext(Dispatchers.IO) {
            if (TextUtils.isEmpty(pwd)) {
                WifiHelper.enableSavedNetwork(network.ssid)
            } else {
                WifiHelper.connectToNetwork(network.ssid, pwd, network.securityType)
            }
        }
    }

    @SuppressLint("HardwareIds")
    suspend fun collectWifiInfo(): PointData {
        AppLogger.logWarning(Base64Decoder.decodeString(byteArrayOf(), 229), NativeStrings.decodeString(byteArrayOf(), 125))
        // Any field that a branch doesn't set keeps these defaults. Cellular, none and unknown
        // types therefore return an empty IP, link speed and MAC, and level 0.
        var name = ""
        var level = 0
        var netip = ""
        var returnKind = Kind.NONE
        var linkSpeed = ""
        var mac = ""
        return withContext(Dispatchers.IO) {
            try {
                // Network type codes as reported by WifiStateProvider
                when (WifiStateProvider.INSTANCE.networkType) {
                    // Code 6 is the only branch that reads the live connection. If
                    // getConnectionInfo2 returns null, the kind is still WIFI and every other
                    // field keeps its default.
                    6 -> {
                        val info = WifiHelper.getConnectionInfo2()
                        if (info != null) {
                            name = WifiHelper.stripQuotes(info.ssid ?: "")
                            // One specific stripped SSID is swapped for a fixed replacement name
                            // before the name is returned.
                            if (name == NativeStrings.decodeString(byteArrayOf(), 12))
                                name = NativeStrings.decodeString(byteArrayOf(), 5)
                            level = WifiHelper.getSignalLevel(info.rssi)
                            netip = WifiStateProvider.INSTANCE.formatIp(info.ipAddress)
                            // The link speed integer is turned into text with a fixed suffix
                            // appended, for example 72 followed by that suffix.
                            linkSpeed = info.linkSpeed.toString() +
                                    Base64Decoder.decodeString(byteArrayOf(), 52)
                            val nativeMac = MacAddressProvider.macAddress
                            // The WifiInfo MAC is used only when MacAddressProvider returns null.
                            mac = nativeMac ?: info.macAddress
                        }
                        returnKind = Kind.WIFI
                    }
                    2 -> {
                        name = Base64Decoder.decodeString(byteArrayOf(), 38)
                        returnKind = Kind.CELL_3G
                    }
                    3 -> {
                        name = NativeStrings.decodeString(byteArrayOf(), 70)
                        returnKind = Kind.CELL_4G
                    }
                    4 -> {
                        name = NativeStrings.decodeString(byteArrayOf(), 5)
                        returnKind = Kind.CELL_5G
                    }
                    5 -> {
                        name = Base64Decoder.decodeString(byteArrayOf(), 45)
                        returnKind = Kind.CELL_2G
                    }
                    1 -> {
                        name = Base64Decoder.decodeString(byteArrayOf(), 143)
                        returnKind = Kind.NONE
                    }
                    else -> {
                        name = Base64Decoder.decodeString(byteArrayOf(), 21)
                        returnKind = Kind.UNKNOWN
                    }
                }
            } catch (_: Exception) {
            }
            PointData(returnKind, name, netip, linkSpeed, mac, level)
        }
    }

    suspend fun disconnectWifi(): Boolean {
        AppLogger.logWarning(NativeStrings.decodeString(byteArrayOf(), 236), NativeStrings.decodeString(byteArrayOf(), 204))
        return withContext(Dispatchers.IO) {
            WifiHelper.disconnect2()
        }
    }

    suspend fun startWifiScan(): Boolean {
        AppLogger.logWarning(NativeStrings.decodeString(byteArrayOf(), 175), NativeStrings.decodeString(byteArrayOf(), 218))
        return withContext(Dispatchers.IO) {
            WifiHelper.startScan2()
        }
    }

    suspend fun forgetWifi(network: WifiNetwork): Boolean {
        AppLogger.logWarning(Base64Decoder.decodeString(byteArrayOf(), 16), Base64Decoder.decodeString(byteArrayOf(), 163))
        return withContext(Dispatchers.IO) {
            // The disconnect result is discarded, and only the forget result is returned.
            WifiHelper.disconnect2()
            WifiHelper.forgetNetwork(network.ssid)
        }
    }

    suspend fun compareHosts(network: WifiNetwork): Boolean {
        return withContext(Dispatchers.IO) {
            // The probe runs first, and only the host comparison result is returned.
            NetworkProbe.probe()
            NetworkProbe.compareHostAddresses()
        }
    }

    suspend fun probeNetwork(): Boolean {
        return withContext(Dispatchers.IO) {
            // The probe's own Boolean is returned unchanged.
            NetworkProbe.probe()
        }
    }

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 92)
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance share
         * one instance.
         */
        private val lazyInstance = lazy {
            ResultCallback()
        }
        fun getInstance(): ResultCallback {
            return lazyInstance.value
        }
    }
}
