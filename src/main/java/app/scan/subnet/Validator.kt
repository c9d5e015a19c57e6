/*
 * Judges a WifiNetwork through a lazily built ValidationRules, either with a full five-step chain
 * or with a single strict or lenient check. All three suspending methods share the one rules
 * instance, which is created on first use.
 */
package app.scan.subnet

import app.constants.network.filterWords.wifi.WifiNetwork
import wifi.info.collector.ValidationRules

class Validator {
    companion object {
        @JvmField
        val decodedValue = com.x.t.NativeStrings.decodeString(byteArrayOf(), 232)
    }
    private val lazyValidator: ValidationRules by lazy { ValidationRules() }
    private fun getValidator(): ValidationRules = lazyValidator
    
    // Runs every check in order and stops at the first one that fails
    suspend fun validate(wifiNetwork: WifiNetwork): Boolean {
        val validator = getValidator()
        // A network that fails the format check is never passed on to the range, signal, security
        // or final checks, so later checks run only on input that passed every earlier one.
        if (!validator.checkFormat(wifiNetwork)) return false
        if (!validator.checkRange(wifiNetwork)) return false
        if (!validator.checkSignal(wifiNetwork)) return false
        if (!validator.checkSecurity(wifiNetwork)) return false
        if (!validator.checkFinal(wifiNetwork)) return false
        return true
    }
    
    suspend fun checkStrict(wifiNetwork: WifiNetwork): Boolean {
        return getValidator().checkStrict(wifiNetwork)
    }
    
    suspend fun checkLenient(wifiNetwork: WifiNetwork): Boolean {
        return getValidator().checkLenient(wifiNetwork)
    }
}
