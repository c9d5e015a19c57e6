/*
 * Gson-mapped, Serializable card style whose name, code and status strings are read-only after
 * deserialization. isOk checks status against one decoded value. toString builds a labelled dump
 * of all three fields.
 */
package app.main.databinding.remote.model

import app.base.common.ext.format.MessageFormatter
import app.base.util.text.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings
import java.io.Serializable

class CardStyle : Serializable {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("c")
    val code: String = ""

    @SerializedName("status")
    val status: String = ""

     /**
      * Uses exact, case-sensitive string equality, with no trimming or case folding, so any other
      * spelling of status yields false.
      */
     fun isOk(): Boolean {
        return status == NativeStrings.decodeString(byteArrayOf(), 192)
    }

    override fun toString(): String {
        val appendResult = StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 255)).append(name).append(StringDecoder.decodeString(byteArrayOf(), 34)).append(code).append(NativeStrings.decodeString(byteArrayOf(), 231)).append(status).toString()
        // The joined fields are wrapped in a fresh builder so MessageFormatter can append one more
        // decoded piece and return the final text.
        return MessageFormatter.appendDecodedAndToString(byteArrayOf(), 104, StringBuilder(appendResult))
    }


}
