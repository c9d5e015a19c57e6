package app.codec

import com.x.t.NativeStrings

// Hidden-string decoding; the text comes from com.x.t.
fun decodeString(data: ByteArray, key: Int): String = NativeStrings.decodeString(data, key)
