// String builders around the hidden-string decoder (which gives the empty string here); hold no text.
package app.codec.text

import com.x.t.NativeStrings

object TextAssembler {
    fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    fun combineDecoded(data: ByteArray, key: Int, first: String, second: String): String = first + NativeStrings.decodeString(data, key) + second
}
