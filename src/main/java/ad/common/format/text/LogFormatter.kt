package ad.common.format.text

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun appendAndFinish(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
}
