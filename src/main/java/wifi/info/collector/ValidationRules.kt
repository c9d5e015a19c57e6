// The checks Validator runs, in order, on a scanned Wi-Fi network before it is offered to join.
package wifi.info.collector

import app.constants.network.filterWords.wifi.WifiNetwork

class ValidationRules {
    // The network has a name and an access point address.
    suspend fun checkFormat(network: WifiNetwork): Boolean = network.ssid.isNotBlank() && network.bssid.isNotBlank()

    // The signal level is a real reading in dBm.
    suspend fun checkRange(network: WifiNetwork): Boolean = network.level in -100..0

    suspend fun checkSignal(network: WifiNetwork): Boolean = network.signalQuality != WifiNetwork.SIGNAL_POOR

    // Joinable without asking for a password: open, or saved on the device.
    suspend fun checkSecurity(network: WifiNetwork): Boolean = !network.isSecured || network.saved

    suspend fun checkFinal(network: WifiNetwork): Boolean = !network.hidden

    suspend fun checkStrict(network: WifiNetwork): Boolean =
        checkFormat(network) && checkRange(network) && network.signalQuality <= WifiNetwork.SIGNAL_GOOD &&
            checkSecurity(network) && checkFinal(network)

    suspend fun checkLenient(network: WifiNetwork): Boolean = checkFormat(network) && checkRange(network)
}
