package codec

import com.x.t.NativeStrings

/** The ad event log's hidden-string calls: handed on to the decoder stand-in, which gives the empty string; holds no text. */
object ByteCodecs {
    @JvmStatic fun decode(data: ByteArray, key: Int): String = NativeStrings.decode(data, key)
}
