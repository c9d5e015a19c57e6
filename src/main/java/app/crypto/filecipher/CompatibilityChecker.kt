/*
 * Decides whether a named card configuration applies to the running device. isCompatible reads the
 * card's raw stored value through PrefsReader. When that value is empty, it logs the fact and
 * rejects. Otherwise it parses the value as a JSON map and accepts only if some entry matches this
 * device's SDK level or model.
 */
package app.crypto.filecipher

import android.os.Build
import app.ads.config2.CardStyle
import app.ads.config2.PrefsReader
import app.background.io.JsonUtils
import app.cache.AdLogger
import app.codec.Base64Decoder
import com.x.t.NativeStrings

object CompatibilityChecker {

    fun isCompatible(cardName: String): Boolean {
        val reader = PrefsReader
        val raw = reader.getRawValue(cardName)
        // An empty value sends one log event with the card name and the CardStyle.getAll()
        // listing, then returns false.
        if (raw.isEmpty()) {
            AdLogger.sendMap(
                NativeStrings.decodeString(byteArrayOf(), 0),
                hashMapOf(
                    Base64Decoder.decodeString(byteArrayOf(), 220) to cardName,
                    NativeStrings.decodeString(byteArrayOf(), 152) to CardStyle.getAll().toString()
                )
            )
            return false
        }
        // A null parse result makes matched null, which the final check treats as incompatible.
        val map = JsonUtils.fromJson2(reader.getRawValue(cardName), Map::class.java) as Map<*, *>?
        // Keep entries whose key is the generic marker or this device model and whose value lists the running SDK level
        val matched = map?.filter { (key, value) ->
            if (key == NativeStrings.decodeString(byteArrayOf(), 113)) {
                (value as CharSequence).contains(Build.VERSION.SDK_INT.toString())
            } else {
                // The contains test matches substrings, so SDK 29 matches "28,29". A model key may
                // instead match a second fixed marker value, and a non-string value makes the cast
                // throw.
                key == Build.MODEL &&
                    ((value as CharSequence).contains(Build.VERSION.SDK_INT.toString()) || value == NativeStrings.decodeString(byteArrayOf(), 200))
            }
        }
        return !matched.isNullOrEmpty()
    }
}
