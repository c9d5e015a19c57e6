/*
 * Holds one media entry; equality covers all six fields, and the text form joins decoded labels
 * with each field value.
 */
package app.media.model

import android.net.Uri
import app.codec.Base64Decoder
import com.x.t.NativeStrings

data class MediaItem(
    val id: Long = 0L,
    val title: String = "",
    val duration: Long = 0L,
    var path: String = "",
    var mimeType: String = "",
    var uri: Uri? = null
)
{
    override fun toString(): String
    {
        // Labels are decoded again on every call, and a null uri prints as null.
        return Base64Decoder.decodeString(byteArrayOf(), 223) + id +
            Base64Decoder.decodeString(byteArrayOf(), 53) + title +
            Base64Decoder.decodeString(byteArrayOf(), 145) + duration +
            NativeStrings.decodeString(byteArrayOf(), 101) + path +
            Base64Decoder.decodeString(byteArrayOf(), 210) + mimeType +
            NativeStrings.decodeString(byteArrayOf(), 117) + uri + ")"
    }
}
