/*
 * Reports device connectivity: whether a usable network exists, a label for the network type, the
 * Wi-Fi SSID and VPN presence, and it can listen for network changes. getNetworkType stores its
 * label in cachedStatus. The NetworkStateCallback that registerNetworkListener installs clears
 * that value on every availability, loss or capability change, so the next call computes it again.
 * Each query first checks hasPermission and returns a fixed fallback without it.
 * unregisterNetworkListener only acts on the callback stored by an earlier registerNetworkListener
 * call.
 */
package app.network.connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import app.analytics.session.Logger
import app.codec.Base64Decoder
import com.x.t.NativeStrings

object NetworkUtils {

    /**
     * An empty string means no cached label. Any other value is returned directly by
     * getNetworkType until clearCachedStatus or the callback resets it.
     */
    private var cachedStatus: String = ""

    // Holds the currently registered network callback
    private val callbackHolder = CallbackHolder()

    private class CallbackHolder {
        // At most one callback is tracked. Null means nothing was registered, or it was already
        // unregistered.
        var callback: NetworkStateCallback? = null
    }

    // Clears the cached network type and logs each connectivity change
    class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        /**
         * Each override calls super first and then drops the cached label, so a stale type is
         * never served after a change.
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            clearCachedStatus()
            Logger.log(NativeStrings.decodeString(byteArrayOf(), 77), Base64Decoder.decodeString(byteArrayOf(), 120))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            clearCachedStatus()
            Logger.log(NativeStrings.decodeString(byteArrayOf(), 89), Base64Decoder.decodeString(byteArrayOf(), 121))
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            clearCachedStatus()
            Logger.log(Base64Decoder.decodeString(byteArrayOf(), 11), NativeStrings.decodeString(byteArrayOf(), 107))
        }
    }

    /**
     * Checks a single runtime permission. Every public query and registerNetworkListener is gated
     * on this result.
     */
    fun hasPermission(context: Context): Boolean = ContextCompat.checkSelfPermission(context, NativeStrings.decodeString(byteArrayOf(), 118)) == PackageManager.PERMISSION_GRANTED

    fun isNetworkAvailable(context: Context): Boolean {
        // Without the permission this reports the network as available, without asking the system.
        if (!hasPermission(context)) return true
        return runCatching {
            // A missing or non-ConnectivityManager service throws here. runCatching turns that,
            // and any other failure, into false.
            val service = context.getSystemService(NativeStrings.decodeString(byteArrayOf(), 106)) as? ConnectivityManager ?: throw NullPointerException(NativeStrings.decodeString(byteArrayOf(), 77))
            isActiveNetworkUsable(service)
        }.getOrDefault(false)
    }

    fun getNetworkType(context: Context): String {
        // Every outcome, including the catch-all exception branch, writes its label into
        // cachedStatus before returning it.
        return try {
            // A cached label is reused unless it equals one particular decoded value, which forces
            // a fresh lookup on each call.
            if (cachedStatus.isNotEmpty() && Base64Decoder.decodeString(byteArrayOf(), 73) != cachedStatus) return cachedStatus
            if (!hasPermission(context)) Base64Decoder.decodeString(byteArrayOf(), 194).also { cachedStatus = it }
            else {
                val connectivityManager = context.getSystemService(Base64Decoder.decodeString(byteArrayOf(), 153)) as? ConnectivityManager ?: throw NullPointerException(Base64Decoder.decodeString(byteArrayOf(), 165))
                when {
                    // Checks are ordered: no usable active network first, then Wi-Fi, and only
                    // otherwise the cellular generation lookup.
                    !isActiveNetworkUsable(connectivityManager) -> NativeStrings.decodeString(byteArrayOf(), 141).also { cachedStatus = it }
                    hasWifiTransport(connectivityManager) -> NativeStrings.decodeString(byteArrayOf(), 61).also { cachedStatus = it }
                    else -> {
                        // A missing TelephonyManager throws. The outer catch then caches and
                        // returns the fallback label.
                        val telephony = context.getSystemService(Base64Decoder.decodeString(byteArrayOf(), 6)) as? TelephonyManager ?: throw NullPointerException(NativeStrings.decodeString(byteArrayOf(), 77))
                        getMobileNetworkType(context, telephony, connectivityManager).also { cachedStatus = it }
                    }
                }
            }
        } catch (_: Exception) { NativeStrings.decodeString(byteArrayOf(), 102).also { cachedStatus = it } }
    }

    @SuppressLint("MissingPermission")
    fun getWifiSsid(context: Context): String {
        // Returns an empty string when the permission is missing, no ConnectivityManager is
        // available, Wi-Fi is not connected, or the connection info or SSID is null.
        if (!hasPermission(context)) return ""
        val connectivityManager = context.getSystemService(Base64Decoder.decodeString(byteArrayOf(), 62)) as? ConnectivityManager ?: return ""
        return if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true) {
            // Unlike the earlier checks, a missing WifiManager throws here instead of yielding an
            // empty string.
            val wifiManager = (context.getSystemService(NativeStrings.decodeString(byteArrayOf(), 140)) ?: throw NullPointerException(NativeStrings.decodeString(byteArrayOf(), 65))) as WifiManager
            wifiManager.connectionInfo?.ssid ?: ""
        } else ""
    }

    @SuppressLint("MissingPermission")
    fun isVpnConnected(context: Context): Boolean {
        if (!hasPermission(context)) return false
        // Works from the text form of the active network's capabilities. No active network, or any
        // exception, yields false.
        return try {
            val connectivityManager = context.getSystemService(Base64Decoder.decodeString(byteArrayOf(), 184)) as? ConnectivityManager ?: throw NullPointerException(Base64Decoder.decodeString(byteArrayOf(), 187))
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)
            val capabilities = networkCapabilities.toString().split(*emptyArray<String>())
            capabilities.size > 1 && capabilities[0].lowercase().contains(NativeStrings.decodeString(byteArrayOf(), 76))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @SuppressLint("MissingPermission")
    fun registerNetworkListener(context: Context) {
        // Failures while building the request or registering are swallowed by runCatching. The
        // callback is stored before registration is attempted.
        if (!hasPermission(context)) return
        runCatching {
            val callback = NetworkStateCallback()
            callbackHolder.callback = callback
            val request = NetworkRequest.Builder().build()
            (context.getSystemService(Base64Decoder.decodeString(byteArrayOf(), 41)) as? ConnectivityManager)?.registerNetworkCallback(request, callback)
        }
    }

    fun clearCachedStatus() {
        cachedStatus = ""
    }

    fun unregisterNetworkListener(context: Context) {
        // A second call does nothing, because the stored callback is set to null after
        // unregistering.
        callbackHolder.callback?.let { callback ->
            (context.getSystemService(NativeStrings.decodeString(byteArrayOf(), 186)) as? ConnectivityManager)?.unregisterNetworkCallback(callback)
            callbackHolder.callback = null
        }
    }

    /**
     * Returns false when the manager is null, there is no active network, or its capabilities are
     * null.
     */
    @SuppressLint("MissingPermission")
    private fun isActiveNetworkUsable(connectivityManager: ConnectivityManager?): Boolean {
        val activeNetwork = connectivityManager?.activeNetwork ?: return false
        return connectivityManager.getNetworkCapabilities(activeNetwork)?.let(::hasAnyUsableTransport) ?: false
    }

    // Transport 7 is the test transport
    @SuppressLint("ObsoleteSdkInt", "WrongConstant")
    fun hasAnyUsableTransport(capabilities: NetworkCapabilities?): Boolean =
        capabilities?.let {
            // True if any listed transport is present, or if the network is validated regardless
            // of transport. Null capabilities give false.
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            it.hasTransport(7) ||
            it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false

    @JvmField
    val constantStringOne = Base64Decoder.decodeString(byteArrayOf(), 168)
    @JvmField
    val constantStringTwo = NativeStrings.decodeString(byteArrayOf(), 29)

    /**
     * Maps the cellular data type to a generation label. For example, NETWORK_TYPE_LTE (13) falls
     * in the LTE group, and HSPAP falls in the second group.
     */
    @SuppressLint("MissingPermission")
    private fun getMobileNetworkType(context: Context, telephonyManager: TelephonyManager?, connectivityManager: ConnectivityManager?): String {
        val networkType = telephonyManager?.let {
            // On API 30 and above, dataNetworkType is read only with the checked permission or
            // carrier privileges. Otherwise the older networkType is used, and an exception there
            // becomes 0 (unknown).
            if (Build.VERSION.SDK_INT >= 30 && (AnalyticsTracker.checkPermission(context, Base64Decoder.decodeString(byteArrayOf(), 37)) || it.hasCarrierPrivileges())) it.dataNetworkType
            else try { it.networkType } catch (_: Exception) { 0 }
        } ?: 0

        val fallbackType = if (networkType == 0) {
            // On API 30 and above an unknown type returns a fixed label early and skips the
            // mapping. Below 30 it falls back to the active NetworkInfo subtype, which stays 0 if
            // that is unavailable.
            if (Build.VERSION.SDK_INT >= 30) return NativeStrings.decodeString(byteArrayOf(), 142)
            else connectivityManager?.activeNetworkInfo?.subtype ?: networkType
        } else networkType

        // Any value not matched by the groups below, including 0, gets the final else label.
        return when (fallbackType) {
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_IDEN -> NativeStrings.decodeString(byteArrayOf(), 195)

            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_UMTS -> NativeStrings.decodeString(byteArrayOf(), 60)

            // 19 is LTE carrier aggregation, a hidden platform constant
            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_IWLAN,
            19 -> Base64Decoder.decodeString(byteArrayOf(), 162)

            // NETWORK_TYPE_NR is the 5G standalone type and has its own label.
            TelephonyManager.NETWORK_TYPE_NR -> Base64Decoder.decodeString(byteArrayOf(), 93)
            else -> NativeStrings.decodeString(byteArrayOf(), 130)
        }
    }

    /**
     * True only when an active network exists and its capabilities report the Wi-Fi transport.
     */
    private fun hasWifiTransport(connectivityManager: ConnectivityManager): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        return activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }
}
