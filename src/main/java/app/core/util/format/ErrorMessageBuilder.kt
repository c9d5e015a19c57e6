// The binder mappers' invalid-tag messages: a hidden-string label followed by the tag.
package app.core.util.format

import com.x.t.NativeStrings

object ErrorMessageBuilder {
    @JvmStatic
    fun formatInvalidTag(data: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(tag).toString()

    @JvmStatic
    fun composeInvalidTag(data: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String = formatInvalidTag(data, key, builder, tag)
}
