package app.cache.prefs

import android.content.Context
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.log.LogFormatter
import com.x.t.NativeStrings

object PrefsEditor {

    private val context: Context get() = AppContextHolder.getContext()

    fun resetAll() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 88))

    fun resetFlags() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 179))

    fun resetTertiary() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 24))

    fun resetQuaternary() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 245))

    fun resetPair() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 87))

    fun resetQuinary() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 151))

    fun resetSenary() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 238))
    fun resetSeptenary() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 16))
    fun resetOctonary() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 1))

    fun markClicked(name: String) = Transmitter.logEvent(name)


    // Builds the parameter map for the value and hands it to the transmitter.
    fun setPrimaryValue(value: String?) {
        val params = LogFormatter.createParams(byteArrayOf(), 47, value)
        params.put(NativeStrings.decodeString(byteArrayOf(), 136), value)
        LogFormatter.sendParams(byteArrayOf(), 22, Transmitter, params)
    }

    fun setSecondaryValue(value: String?) {
        val params = LogFormatter.createParams(byteArrayOf(), 177, value)
        params.put(NativeStrings.decodeString(byteArrayOf(), 141), value)
        LogFormatter.sendParams(byteArrayOf(), 244, Transmitter, params)
    }

    fun setTertiaryValue(value: String?) {
        val params = LogFormatter.createParams(byteArrayOf(), 22, value)
        params.put(Base64Decoder.decodeString(byteArrayOf(), 10), value)
        LogFormatter.sendParams(byteArrayOf(), 163, Transmitter, params)
    }

    fun setPair(quaternaryValue: String, secondaryValue: String?) {
        val params = LogFormatter.createParams(byteArrayOf(), 109, secondaryValue)
        params.put(Base64Decoder.decodeString(byteArrayOf(), 68), quaternaryValue)
        params.put(NativeStrings.decodeString(byteArrayOf(), 32), secondaryValue)
        LogFormatter.postParams(byteArrayOf(), 211, Transmitter, params)
    }

    fun setQuaternaryValue(value: String?) {
        val params = LogFormatter.createParams(byteArrayOf(), 0, value)
        params.put(NativeStrings.decodeString(byteArrayOf(), 59), value)
        LogFormatter.postParams(byteArrayOf(), 249, Transmitter, params)
    }

    fun setQuinaryValue(value: String?) {
        val params = LogFormatter.createParams(byteArrayOf(), 5, value)
        params.put(NativeStrings.decodeString(byteArrayOf(), 122), value)
        LogFormatter.sendParams(byteArrayOf(), 10, Transmitter, params)
    }

    fun setSenaryValue(value: String?) {
        val params = LogFormatter.buildParams(byteArrayOf(), 151, value)
        params.put(NativeStrings.decodeString(byteArrayOf(), 90), value)
        LogFormatter.postParams(byteArrayOf(), 206, Transmitter, params)
    }
}
