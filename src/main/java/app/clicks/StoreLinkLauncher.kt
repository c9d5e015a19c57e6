/*
 * Forwards each of its methods to ActivityNavigator.navigateWithString with a decoded command
 * string and a decoded data string; the object holds no state, so the calls need no particular
 * order.
 */
package app.clicks

import android.content.Context
import app.codec.Base64Decoder.StringDecoder
import com.x.t.NativeStrings

/**
 * Opens external links through [ActivityNavigator].
 */
object StoreLinkLauncher {

    /**
     * Both strings are decoded again on every call rather than cached.
     */
    fun openPlayStore(context: Context) {
        ActivityNavigator.navigateWithString(
            context = context,
            command = NativeStrings.decodeString(byteArrayOf(), 124),
            data = NativeStrings.decodeString(byteArrayOf(), 48)
        )
    }

    fun openSupportEmail(context: Context) {
        ActivityNavigator.navigateWithString(
            context = context,
            command = NativeStrings.decodeString(byteArrayOf(), 8),
            data = NativeStrings.decodeString(byteArrayOf(), 156)
        )
    }

    /**
     * Unlike the other methods, this one takes its data string from StringDecoder instead of
     * NativeStrings.
     */
    fun openWebsite(context: Context) {
        ActivityNavigator.navigateWithString(
            context = context,
            command = NativeStrings.decodeString(byteArrayOf(), 26),
            data = StringDecoder.decodeString(byteArrayOf(), 169)
        )
    }
}
