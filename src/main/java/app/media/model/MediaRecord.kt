/*
 * Describes a playable track with mutable fields that default to null, zero or false. Identity
 * rests on the file path alone, so hash-based sets and maps treat two records with the same path
 * as one entry even when the other fields differ.
 */
package app.media.model

import android.net.Uri
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.util.Objects

data class MediaRecord
(
    var title: String? = null,

    var position: Long = 0,

    var durationMs: Long = 0,

    var filePath: String? = null,

    var streamUrl: String? = null,

    var artUri: Uri? = null,

    var album: String? = null,

    var flag: Boolean = false
)
{
    // Whether the stream URL equals a fixed encoded value.
    fun checkStreamUrl() = streamUrl.equals(NativeStrings.decodeString(byteArrayOf(), 159), false)

    // Equality and hash use only the file path.
    override fun equals(other: Any?): Boolean
    {
        if (this === other) {
            return true
        }

        // Rejects null and every other type, so the cast on the next line cannot throw.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val record = other as MediaRecord
        // Two records with null paths compare equal, and two records with path a.mp3 are equal
        // whatever their titles or positions.
        return filePath == record.filePath
    }

    // Agrees with equals: Objects.hash of one value gives 31 plus that value's hash, or 31 when
    // the path is null.
    override fun hashCode() =
        Objects.hash(filePath)

    override fun toString(): String
    {
        // Appends each decoded label and then its field, in declaration order, and closes with a
        // parenthesis.
        val sb = StringBuilder()

        sb.append(NativeStrings.decodeString(byteArrayOf(), 206)).append(title)
        sb.append(NativeStrings.decodeString(byteArrayOf(), 166)).append(position)
        sb.append(Base64Decoder.decodeString(byteArrayOf(), 150)).append(durationMs)
        sb.append(NativeStrings.decodeString(byteArrayOf(), 66)).append(filePath)
        sb.append(NativeStrings.decodeString(byteArrayOf(), 97)).append(streamUrl)
        sb.append(NativeStrings.decodeString(byteArrayOf(), 42)).append(artUri)
        sb.append(Base64Decoder.decodeString(byteArrayOf(), 155)).append(album)
        sb.append(NativeStrings.decodeString(byteArrayOf(), 192)).append(flag)
        sb.append(')')

        return sb.toString()
    }
}
