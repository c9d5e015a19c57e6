// Message text from a hidden-string part (empty here, as the decoder gives) followed by a value; holds no text.
package com.core.text.impl.format

import com.x.t.NativeStrings

object MessageBuilder {
    @JvmStatic
    fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
