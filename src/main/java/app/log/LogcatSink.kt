/*
 * Writes each message to Android logcat at the caller's priority, but only while AdData reports
 * that logging is enabled. When a throwable is given, decoded separator text and its stack trace
 * are added after the message.
 */
package app.log

import android.util.Log
import support.runtime.strings.codec.impl.StringCodec
import support.runtime.text.builder.impl.StringBuilders

class LogcatSink : Logger {
    override fun logError(
        priority: Int,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
        // The flag is read on every call, so a setEnabled change applies to the next message.
        if (!AdData.instance.isEnabled()) {
            return
        }
        Log.println(
            priority,
            tag,
            if (throwable != null) {
                StringBuilders.builderOf(message)
                    .append(StringCodec.decode(byteArrayOf(), 246))
                    .append(Log.getStackTraceString(throwable))
                    .toString()
            } else {
                message
            }
        )
    }
}
