package app.log

import android.util.Log
import com.x.t.NativeStrings

/** Logs a consent action row: the decoded text of a hidden string (the empty string here) with two values. */
object ErrorMessageBuilder {
    @JvmStatic fun actionRow(data: ByteArray, key: Int, first: String, second: String) {
        Log.i(first, NativeStrings.decodeString(data, key) + second)
    }
}
