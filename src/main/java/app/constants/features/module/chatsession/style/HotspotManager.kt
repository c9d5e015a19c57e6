/*
 * Holds a hotspot name and passphrase as a parcelable value and turns it into a WPA-PSK Wi-Fi
 * configuration. Saving turns Wi-Fi off, writes a trace line, then hands the config to a store
 * picked once by SDK level; mode reads and clearing go straight to that same store.
 */
package app.constants.features.module.chatsession.style

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcelable
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.core.AppContextHolder
import com.x.t.NativeStrings
import kotlinx.android.parcel.Parcelize

object HotspotManager {
    @Parcelize
    data class HotspotConfig(
        val ssid: String,
        val password: String
    ) : Parcelable {
        
        // WifiConfiguration'a d√∂n√º≈üt√ºrme metodu
        fun toWifiConfiguration(): WifiConfiguration {
            // Sets both TKIP and CCMP ciphers with the RSN protocol, and the SSID is set exactly
            // as given, with no quotes added.
            return WifiConfiguration().apply {
                SSID = ssid
                preSharedKey = password
                status = WifiConfiguration.Status.ENABLED
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            }
        }
    }

    const val MODE_LEGACY = 0
    const val MODE_ADVANCED = 1

    /**
     * Read from the store on each access, so it follows whatever mode the store reports.
     */
    private val advancedMode: Boolean
        get() = getMode() == MODE_ADVANCED

    // basit uygulama context holder'dan alƒ±r
    private val context
        get() = AppContextHolder.getAppContext()

    // WifiManager'ƒ± lazy initialize et
    private val wifiManager by lazy {
        // Resolved on first use; the cast throws if the service lookup returns null or another
        // type.
        context.getSystemService(Base64Decoder.decodeString(byteArrayOf(), 182)) as WifiManager
    }

    // konfig√ºrasyonlarƒ± i√ßin kullanƒ±lan store
    private val configStore: HotspotConfigStore by lazy {
        // Chosen once: Android O and later get one store type, earlier versions the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AdOpenType()
        } else {
            AdError2()
        }
    }

    @JvmField
    val encodedLabel: String = Base64Decoder.decodeString(byteArrayOf(), 96)

    fun getShellRunner(): Logger.LoggerImpl {
        return app.binding.logging.Logger.logger(
            Base64Decoder.decodeString(byteArrayOf(), 247)
        )
    }

    fun disableHotspot() {
        // Only writes the flag when Wi-Fi is on, while the trace below is logged either way.
        if(wifiManager.isWifiEnabled){
            wifiManager.isWifiEnabled = false
        }
        
        getShellRunner().traceMessage(
            Base64Decoder.decodeString(byteArrayOf(), 200)
        )
    }

    fun getMode(): Int {
        return configStore.getMode()
    }

    fun clearConfigs() {
        getShellRunner().traceMessage(Base64Decoder.decodeString(byteArrayOf(), 91))
        configStore.clear()
    }

    fun saveConfig(config: HotspotConfig): HotspotConfig {
        // Wi-Fi is turned off before storing, even if the store call then fails.
        disableHotspot()
        
        // the password is masked so it never reaches the log
        getShellRunner().traceMessage(
            NativeStrings.decodeString(byteArrayOf(), 188) + config.ssid +
                Base64Decoder.decodeString(byteArrayOf(), 20) + "****" + "}"
        )
        
        // Returns the store's result, which may differ from the config passed in.
        return configStore.store(config)
    }
}
