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

    // The promo entry's fields, read by the guide's item picker (ItemPickerDialog, ItemAdapter2).
    var title: String = ""
    var url: String = ""
    var imageUrl: String? = null
    var isImageEndVisible: Boolean = false

    val isImage: Boolean
        get() = mimeType.startsWith(ByteCodecs.decode(byteArrayOf(), 3))

    val isVideo: Boolean
        get() = mimeType.startsWith(NativeStrings.decode(byteArrayOf(), 76))

    // Entries are equal when their ids match, and hash by their id
    override fun equals(other: Any?): Boolean {
        return if (other is MediaEntry) {
            TextUtils.equals(other.id, id)
        } else false
    }

    override fun hashCode(): Int = id.hashCode()

}
