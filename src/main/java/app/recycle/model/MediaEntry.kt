package app.recycle.model

import android.text.TextUtils
import app.core.codec.bytes.strings.ByteCodecs
import com.x.t.NativeStrings

data class MediaEntry(
    var id: String = "",
    var path: String = "",
    var size: Int = 0,
    var name: String = "",
    var mimeType: String = ""
) {

    val isImage: Boolean
        get() = mimeType.startsWith(ByteCodecs.decode(byteArrayOf(), 3))

    val isVideo: Boolean
        get() = mimeType.startsWith(NativeStrings.decode(byteArrayOf(), 76))

    // Entries are equal when their ids match
    override fun equals(other: Any?): Boolean {
        return if (other is MediaEntry) {
            TextUtils.equals(other.id, id)
        } else false
    }

}
