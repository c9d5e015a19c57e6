/*
 * Wraps a remote response whose data payload has a caller-chosen type T. Gson fills the four
 * fields by JSON key. The two derived properties read only code and data.
 */
package app.geo.data.remote.model.address

import com.google.gson.annotations.SerializedName
import app.common.builders.text.StringBuilderHelper
import app.codec.StringDecoder
import com.x.t.StringDecoder2

class ActivityNavigator<T> {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("timestamp")
    var timestamp: String = ""
    /**
     * Success means exactly code 200. Any other code reads as failure, including the default 0
     * left when the key is absent; for example, 404 gives false.
     */
    val isSuccess get() = code == 200
    val hasData get() = data != null

    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String = StringBuilderHelper.appendClosing(StringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), 76)).append(code)
        .append(StringDecoder2.decode(byteArrayOf(), 217)).append(message)
        .append(StringDecoder.decode(byteArrayOf(), 50)), data, ')')
}
