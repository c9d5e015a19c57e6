/*
 * Open, Gson-mapped Serializable response envelope that carries an errno code, a sid string and a
 * generic data payload, and subclasses can extend it. toString lists errno and sid between decoded
 * labels. MessageFormatter then appends data and the closing parenthesis.
 */
package app.main.databinding.remote.model

import app.base.common.ext.format.MessageFormatter
import app.base.util.text.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings
import java.io.Serializable

open class ContentFragment<T> : Serializable {
    @SerializedName("errno")
    var errno: Int = -1

    @SerializedName("sid")
    var sid: String = ""

    @SerializedName("data")
    var data: T ?= null
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decodeString(byteArrayOf(), 130))
            .append(errno)
            .append(StringDecoder.decodeString(byteArrayOf(), 47))
            .append(sid)
            .append(NativeStrings.decodeString(byteArrayOf(), 190))
        return MessageFormatter.appendAndToString(builder, data, ')')
    }

}
