/*
 * Tracks one connection flag from a broadcast receiver. register attaches the receiver for a
 * single intent action. Each broadcast then either clears isRegistered or sets it from a state
 * extra. The flag is shared across the process, and it is volatile so that other threads read the
 * latest value.
 */
package app.binding.files

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.binding.logging.Loggers
import app.codec.Base64Decoder
import app.text.Strings
import com.x.t.NativeStrings

object ConnectivityMonitor {

    @Volatile
    var isRegistered: Boolean = false
        private set

    private val logger = Loggers.logger(Base64Decoder.decode(byteArrayOf(), 194))

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val type = intent.getIntExtra(NativeStrings.decode(byteArrayOf(), 137), -1)
            // Only the extra values 2 and 5 are handled; anything else resets the state
            if (type != 2 && type != 5) {
                logger.wtfTagged(NativeStrings.decode(byteArrayOf(), 231), NativeStrings.decode(byteArrayOf(), 162))
                isRegistered = false
                return
            }
            val state = intent.getIntExtra(NativeStrings.decode(byteArrayOf(), 183), -1)
            // Only a state of 2 sets the flag. A state of 1 only feeds the log, so any other
            // value, including the -1 default when the extra is missing, leaves isRegistered
            // false.
            val connected = state == 2
            val disconnected = state == 1
            val tag = NativeStrings.decode(byteArrayOf(), 157)
            val message = StringBuilder()
            Strings.appendDecoded(byteArrayOf(), 34, message, connected)
            logger.wtfTagged(tag,
                message.append(Base64Decoder.decode(byteArrayOf(), 58)).append(disconnected).toString())
            isRegistered = connected
        }
    }

    fun register(context: Context) {
        val intent = IntentFilter(NativeStrings.decode(byteArrayOf(), 43))
        try {
            // Any failure here is swallowed, so no receiver is attached and the flag keeps its
            // last value.
            context.registerReceiver(receiver, intent)
        } catch (_: Throwable) {
        }
    }
}
