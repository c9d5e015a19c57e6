/*
 * Declares start and error hooks that take a context and a possibly null intent and return an int.
 * DefaultHandler sets the logger tag in each hook and returns -1.
 */
package app.callback2

import android.content.Context
import android.content.Intent
import app.codec.Base64Decoder
import app.binding.logging.Logger
import com.x.t.NativeStrings

interface IntentHandler {
    fun onHandleStart(ctx: Context, intent: Intent?): Int
    fun onHandleError(ctx: Context, intent: Intent?): Int

    open class DefaultHandler : IntentHandler {

        override fun onHandleStart(ctx: Context, intent: Intent?): Int {
            // The two hooks use different decoders and keys for their tags.
            val tag =  Base64Decoder.decodeString(byteArrayOf(),0xe0)
            Logger.setTag(tag)

            // The context and intent are never read, so the result is -1 for any input.
            return -1
        }

        override fun onHandleError(ctx: Context, intent: Intent?): Int {
            val tag = NativeStrings.decodeString(byteArrayOf(),0xbb)
            Logger.setTag(tag)

            return -1
        }
    }
}
