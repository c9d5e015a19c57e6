// Path helper of the document-access code: a hidden separator followed by a segment.
package app.codec.text.util

import com.x.t.NativeStrings

object StringBuilderUtils {
    @JvmStatic
    fun appendSegment(bytes: ByteArray, key: Int, builder: StringBuilder, segment: String?): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(segment)
}
