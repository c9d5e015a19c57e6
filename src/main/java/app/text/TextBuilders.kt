package app.text

import com.x.t.NativeStrings

// Path builders whose fixed parts are hidden strings (com.x.t).
object TextBuilders {
    @JvmStatic
    fun newBuilder(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic
    fun finishPath(data: ByteArray, key: Int, sb: StringBuilder): String =
        sb.append(NativeStrings.decodeString(data, key)).toString()

    @JvmStatic
    fun finishPathSub(data: ByteArray, key: Int, sb: StringBuilder): String = finishPath(data, key, sb)
}
