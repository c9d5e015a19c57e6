/*
 * Returns DeviceChecker's device type label, or a decoded fallback string when it is null or
 * throws.
 */
package app.cache.async

import app.codec.Base64Decoder
import com.x.t.NativeStrings

suspend fun readCacheCoroutine(): String =
    try {
        DeviceChecker.getDeviceTypeLabel() ?: Base64Decoder.decodeString(byteArrayOf(), 238)
    } catch (e: Throwable) {
        e.printStackTrace()
        NativeStrings.decodeString(byteArrayOf(), 83)
    }
