/*
 * Wraps the platform WifiManager for toggling Wi-Fi, scanning, reading connection info and
 * managing saved networks. Most methods ending in 2 catch any exception and return false, null or
 * WIFI_STATE_UNKNOWN, while disconnect2 and the saved-network methods let exceptions reach the
 * caller. connectToNetwork runs through forgetNetwork, createConfiguration, addNetwork,
 * saveConfiguration and enableNetwork, in that order. Saved configurations are matched by the
 * quoted SSID that quote() builds. setWifiEnabledSafely builds on the state and toggle wrappers
 * and falls back to the system settings screen.
 */
package app.binder.device

import android.annotation.SuppressLint
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.context.AppContext
import app.codec.Base64Decoder
import app.util.format.text.TextAppender
import com.x.t.NativeStrings

object WifiHelper {

    @JvmField
    val TAG: String = NativeStrings.decodeString(byteArrayOf(), 17)

    /**
     * These security codes are read by createConfiguration. Any other value leaves the
     * configuration with only its SSID and cleared bit sets.
     */
    const val SECURITY_OPEN = 1
    const val SECURITY_WEP = 2
    const val SECURITY_WPA = 3
    const val SECURITY_WPA2 = 4
    /**
     * 获取 WifiManager
     */
    fun getWifiManager(): WifiManager {
        val context = AppContext.getContext()
        // The manager is looked up anew on every call, and the cast throws if the service is
        // missing or of another type.
        return context.getSystemService(NativeStrings.decodeString(byteArrayOf(), 166)) as WifiManager
    }

    /**
     * 检查 WiFi 是否开启
     */
    fun isWifiEnabled2(): Boolean {
        return try {
            getWifiManager().isWifiEnabled
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 开启/关闭 WiFi
     */
    fun setWifiEnabled2(enabled: Boolean): Boolean {
        return try {
            getWifiManager().setWifiEnabled(enabled)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 获取 WiFi 状态
     * WifiManager.WIFI_STATE_ENABLED
     * WifiManager.WIFI_STATE_DISABLED
     * WifiManager.WIFI_STATE_ENABLING
     * WifiManager.WIFI_STATE_DISABLING
     */
    fun getWifiState2(): Int {
        return try {
            getWifiManager().wifiState
        } catch (e: Exception) {
            e.printStackTrace()
            WifiManager.WIFI_STATE_UNKNOWN
        }
    }

    /**
     * 启动 WiFi 网络扫描
     */
    fun startScan2(): Boolean {
        return try {
            getWifiManager().startScan()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 获取 WiFi 扫描结果
     */
    fun getScanResults2(): List<ScanResult>? {
        return try {
            getWifiManager().scanResults
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取当前已连接的 WiFi 信息
     */
    fun getConnectionInfo2(): WifiInfo? {
        return try {
            getWifiManager().connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 断开当前 WiFi 连接
     */
    fun disconnect2(): Boolean {
        // Unlike the other methods ending in 2, this one lets exceptions propagate to the caller.
        return getWifiManager().disconnect()
    }

    /**
     * 移除已保存的 WiFi 网络
     * 通过 networkId
     */
    fun removeNetwork(networkId: Int): Boolean {
        val wifiManager = getWifiManager()
        // On success the change is persisted with saveConfiguration, and on failure an error is
        // logged and false is returned.
        val success = wifiManager.removeNetwork(networkId)
        if (success) {
            //确保配置更改持久化
            wifiManager.saveConfiguration()
        } else {
            AppLogger.logError(
                NativeStrings.decodeString(byteArrayOf(), 236),
                Base64Decoder.decodeString(byteArrayOf(), 107)
            )
        }
        return success
    }

    /**
     * 配置网络
     */
    private fun createConfiguration(
        ssid: String,
        password: String?,
        securityType: Int
    ): WifiConfiguration {
        val conf = WifiConfiguration()
        //清除允许的协议、身份验证算法、群密钥和密钥管理
        conf.allowedAuthAlgorithms.clear()
        conf.allowedGroupCiphers.clear()
        conf.allowedKeyManagement.clear()
        conf.allowedPairwiseCiphers.clear()
        conf.allowedProtocols.clear()
        // The SSID, and the keys below, are wrapped in literal double quotes, which is the form
        // WifiConfiguration uses for plain-text values: ssid Home becomes "Home".
        conf.SSID = "\"" + ssid + "\""
        when (securityType) {
            SECURITY_OPEN -> {
                // 开放网络，无需密码
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                conf.wepTxKeyIndex = 0
                conf.wepKeys[0] = ""
            }

            // WPA allows only TKIP for group and pairwise ciphers, while WPA2 below adds CCMP to
            // both.
            SECURITY_WPA -> {
                //假设使用的是WPA-PSK加密（WPA）
                conf.preSharedKey = "\"" + password + "\""
                conf.hiddenSSID = true
                conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                conf.status = WifiConfiguration.Status.ENABLED
            }

            // WEP puts the quoted password in key slot 0, transmits with index 0, and uses
            // shared-key authentication with no key management.
            SECURITY_WEP -> {
                // WEP（有线等效加密）
                conf.hiddenSSID = true
                conf.wepKeys[0] = "\"" + password + "\""
                conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                conf.wepTxKeyIndex = 0
            }

            SECURITY_WPA2 -> {
                // Using WPA2-PSK encryption
                conf.preSharedKey = "\"" + password + "\""
                conf.hiddenSSID = true
                conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                conf.status = WifiConfiguration.Status.ENABLED
            }
        }
        return conf
    }

    /**
     * 连接到指定的 WiFi 网络
     * @param ssid WiFi 名称
     * @param password WiFi 密码 (开放网络为空字符串)
     * @param securityType 加密类型: 1=开放, 2=WEP, 3=WPA, 4=WPA2
     * @return 是否成功
     */
    fun connectToNetwork(ssid: String, password: String?, securityType: Int): Boolean {
        val tag = Base64Decoder.decodeString(byteArrayOf(), 53)
        // The warning is assembled in builder from the SSID, a masked password field and the
        // security code.
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 63, builder, ssid)
        AppLogger.logWarning(
            tag, builder
                .append(NativeStrings.decodeString(byteArrayOf(), 168))
                // 不在日志中输出明文密码
                .append("******")
                .append(Base64Decoder.decodeString(byteArrayOf(), 246))
                .append(securityType)
                .toString()
        )
        val wifiManager = getWifiManager()
        //先移除已存在的同名网络配置
        forgetNetwork(ssid)
        val conf = createConfiguration(ssid, password, securityType)
        val netId = wifiManager.addNetwork(conf)
        // addNetwork returns -1 when the configuration is rejected. The method then logs and stops
        // before saving or enabling anything.
        if (netId == -1) {
            AppLogger.logError(
                NativeStrings.decodeString(byteArrayOf(), 96),
                NativeStrings.decodeString(byteArrayOf(), 113)
            )
            return false
        }
        wifiManager.saveConfiguration()
        // The overall result is that of enableNetwork, so a network that was added but fails to
        // enable still reports false.
        return enableNetwork(netId)
    }

    /**
     * 忘记指定的网络配置
     * @param ssid WiFi 名称
     * @return 是否成功
     */
    fun forgetNetwork(ssid: String): Boolean {
        // Only the first saved configuration whose quoted SSID matches is removed.
        val existingConfig = findNetworkBySsid(ssid)
        return if (existingConfig != null) {
            removeNetwork(existingConfig.networkId)
        } else {
            AppLogger.logError(
                NativeStrings.decodeString(byteArrayOf(), 49),
                Base64Decoder.decodeString(byteArrayOf(), 43) + ssid
            )
            false
        }
    }

    /**
     * 根据 networkId 启用已保存的网络
     */
    fun enableNetwork(networkId: Int): Boolean {
        val wifiManager = getWifiManager()
        // Passing true asks the system to connect to this network and disable the others.
        // reconnect is then requested, but only the enableNetwork result is returned.
        val success = wifiManager.enableNetwork(networkId, true)
        wifiManager.reconnect()
        return success
    }

    /**
     * 是否已连接到指定 WiFi
     */
    fun isConnectedTo(ssid: String): Boolean {
        // isWifiEnabled is read outside any try block, so exceptions from the manager propagate
        // here, unlike in getConnectionInfo2. The method returns false when Wi-Fi is off or no
        // connection info is available.
        if (!getWifiManager().isWifiEnabled) return false
        val info = getConnectionInfo2() ?: return false
        // The reported SSID is unquoted before the comparison, but the argument is compared as
        // given, so a reported "Home" matches ssid Home, not a quoted argument.
        val connected = stripQuotes(info.ssid)
        return connected == ssid
    }

    /**
     * 根据 SSID 查找已保存的 WiFi 配置
     */
    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun findNetworkBySsid(ssid: String): WifiConfiguration? {
        val targetSsid = quote(ssid)
        // configuredNetworks can be null, and the result is then null, just as when nothing
        // matches. Otherwise the first match is returned.
        return getWifiManager().configuredNetworks?.find { it.SSID == targetSsid }
    }

    /**
     * 根据 SSID 启用已保存的 WiFi 配置
     */
    fun enableSavedNetwork(ssid: String): Boolean {
        val config = findNetworkBySsid(ssid)
        // An SSID with no saved configuration is logged and reported as false, and the connection
        // is left untouched.
        return if (config != null) {
            enableNetwork(config.networkId)
        } else {
            AppLogger.logError(
                NativeStrings.decodeString(byteArrayOf(), 247),
                Base64Decoder.decodeString(byteArrayOf(), 153) + ssid
            )
            false
        }
    }

    /**
     * 移除 SSID 字符串两端的双引号
     */
    fun stripQuotes(value: String): String {
        // Quotes are removed only when they sit at both ends: "Home" becomes Home, while Home" is
        // returned unchanged.
        return if (value.startsWith('"') && value.endsWith('"')) {
            value.substring(1, value.length - 1)
        } else value
    }

    /**
     * 为 SSID/password 包裹双引号
     */
    fun quote(value: String): String = "\"" + value + Base64Decoder.decodeString(byteArrayOf(), 47)

    /**
     * 打开系统 WiFi 设置页面以便用户手动处理
     */
    fun openWifiSettings() {
        val intent = Intent(Base64Decoder.decodeString(byteArrayOf(), 122)).apply {
            // NEW_TASK lets the settings screen start from a context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        AppContext.getContext().startActivity(intent)
    }

    /**
     * 尝试通过编程开关 WiFi；如果不可用则降级到系统设置
     * 注意：若底层 setWifiEnabled 返回 false，会尝试跳转设置页
     */
    fun setWifiEnabledSafely(enabled: Boolean): Boolean {
        return try {
            // If Wi-Fi is already in the requested state, or moving toward it, true is returned
            // without calling the toggle. Otherwise a false toggle result opens the settings
            // screen and false is still returned. An exception from opening settings is caught and
            // also yields false.
            val state = getWifiState2()
            when {
                enabled && (state == WifiManager.WIFI_STATE_ENABLED || state == WifiManager.WIFI_STATE_ENABLING) -> true
                !enabled && (state == WifiManager.WIFI_STATE_DISABLED || state == WifiManager.WIFI_STATE_DISABLING) -> true
                else -> {
                    val ok = setWifiEnabled2(enabled)
                    if (!ok) openWifiSettings()
                    ok
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 获取WiFi信号强度等级
     * @param rssi 信号强度（dBm）
     * @return 信号等级 0-4（0最弱，4最强）
     */
    fun getSignalLevel(rssi: Int): Int {
        // With five levels, calculateSignalLevel maps rssi into 0 through 4, with higher values
        // meaning a stronger signal.
        val numLevels = 5
        return WifiManager.calculateSignalLevel(rssi, numLevels)
    }
}
