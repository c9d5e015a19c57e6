package app.geo.data.remote.model.address

import app.common.builders.text.StringBuilderHelper
import app.codec.StringDecoder
import com.x.t.StringDecoder2

class ActivityNavigator<T> {
    @app.serialization.annotations.Json.JsonKey("data")
    var data: T? = null

    @app.serialization.annotations.Json.JsonKey("code")
    var code: Int = 0

    @app.serialization.annotations.Json.JsonKey("message")
    var message: String = ""

    @app.serialization.annotations.Json.JsonKey("timestamp")
    var timestamp: String = ""
    val isSuccess get() = code == 200
    val hasData get() = data != null

    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String = StringBuilderHelper.appendClosing(StringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), 76)).append(code)
        .append(StringDecoder2.decode(byteArrayOf(), 217)).append(message)
        .append(StringDecoder.decode(byteArrayOf(), 50)), data, ')')
}
