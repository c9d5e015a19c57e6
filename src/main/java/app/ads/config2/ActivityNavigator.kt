/*
 * Turns failures and plain values into one-entry string maps. fromThrowable picks a key and value
 * by the throwable's runtime type, singleMessage wraps a caller's text, and fromCode wraps an
 * integer code. All three build their keys through the StringDecoder and NativeStrings decode
 * calls and return an ArrayMap, so each result holds exactly one pair.
 */
package app.ads.config2

import android.net.ParseException
import androidx.collection.arrayMapOf
import app.strings.StringDecoder
import com.google.gson.JsonParseException
import com.x.t.NativeStrings
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

object ActivityNavigator {
    @JvmField
    val KEY_MESSAGE = NativeStrings.decode(byteArrayOf(), 160)
    @JvmField
    val KEY_CODE = StringDecoder.decode(byteArrayOf(), 61)
    @JvmField
    val KEY_REASON = StringDecoder.decode(byteArrayOf(), 104)
    @JvmField
    val KEY_DETAIL = StringDecoder.decode(byteArrayOf(), 90)
    private val KEY_STATUS = StringDecoder.decode(byteArrayOf(), 10)
    private val KEY_ERROR = StringDecoder.decode(byteArrayOf(), 73)
    private val KEY_EXTRA = NativeStrings.decode(byteArrayOf(), 44)

    /**
     * Branches are tested from top to bottom, and the first type that matches wins. An HTTP 404
     * maps its key to "404". A ConfigException's value is a decoded prefix followed by its code.
     * Any throwable not listed here falls through to the fixed else pair.
     */
    @JvmStatic
    fun fromThrowable(ex: Throwable): Map<String, String> = when (ex) {
        is HttpException -> arrayMapOf(StringDecoder.decode(byteArrayOf(), 55) to ex.code().toString())
        is JsonParseException -> arrayMapOf(StringDecoder.decode(byteArrayOf(), 146) to NativeStrings.decode(byteArrayOf(), 243))
        is JSONException -> arrayMapOf(NativeStrings.decode(byteArrayOf(), 38) to NativeStrings.decode(byteArrayOf(), 239))
        is ParseException -> arrayMapOf(NativeStrings.decode(byteArrayOf(), 2) to StringDecoder.decode(byteArrayOf(), 153))
        is ConnectException -> arrayMapOf(NativeStrings.decode(byteArrayOf(), 94) to NativeStrings.decode(byteArrayOf(), 242))
        is UnknownHostException -> arrayMapOf(NativeStrings.decode(byteArrayOf(), 233) to NativeStrings.decode(byteArrayOf(), 72))
        is ConfigException -> arrayMapOf(StringDecoder.decode(byteArrayOf(), 98) to (StringDecoder.decode(byteArrayOf(), 144) + ex.code))
        else -> arrayMapOf(
            NativeStrings.decode(byteArrayOf(), 49) to NativeStrings.decode(byteArrayOf(), 70)
        )
    }

    @JvmStatic
    fun singleMessage(msg: String): Map<String, String> =
        arrayMapOf(NativeStrings.decode(byteArrayOf(), 104) to msg)

    /**
     * The integer is stored as decimal text, so fromCode(7) maps its key to "7".
     */
    @JvmStatic
    fun fromCode(code: Int): Map<String, String> =
        arrayMapOf(StringDecoder.decode(byteArrayOf(), 198) to code.toString())
}
