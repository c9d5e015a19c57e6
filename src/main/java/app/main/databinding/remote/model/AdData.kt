/*
 * Serializable wrapper, mapped from JSON by Gson, that holds a version string and a generic result
 * payload. toString joins decoded label text with version. MessageFormatter then appends result
 * and closes the text.
 */
package app.main.databinding.remote.model

import app.base.common.ext.format.MessageFormatter
import app.base.util.text.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings
import java.io.Serializable

class AdData<T> : Serializable {

    @SerializedName("version")
    var version:String = ""

    @SerializedName("res")
    var result:T ?= null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(NativeStrings.decodeString(byteArrayOf(), 250))
            .append(version)
            .append(StringDecoder.decodeString(byteArrayOf(), 195))
        // MessageFormatter appends result and the ')' closer to the builder, then returns the
        // finished string.
        return MessageFormatter.appendAndToString(builder, result, ')')
    }


}
