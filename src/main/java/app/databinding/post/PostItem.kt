/*
 * Holds one post as Gson reads it from short JSON keys. It is Serializable so it can be passed
 * around whole, and it turns its images string into a list for display.
 */
package app.databinding.post

import app.codec.Base64Decoder
import com.x.t.NativeStrings
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PostItem : Serializable {
    @SerializedName("f")
    var forum: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    var pageNum: String = ""

    @SerializedName("i")
    var images: String = ""

    @SerializedName("cmt_num")
    var commentCount: String = ""

    @SerializedName("display")
    var display: String? = ""

    @SerializedName("c")
    var content: String? = ""

    /**
     * Builds a new list on every read; an empty images string gives an empty list rather than one
     * empty entry.
     */
    val imageList: List<String>
        get() {
            val list = mutableListOf<String>()
            if (images.isNotEmpty()) {
                for (image in images.split(*arrayOf<String>())) {
                    list.add(image)
                }
            }
            return list
        }

    override fun toString(): String {
        // Joins every field between decoded separator strings; a null display or content shows up
        // as the text null.
        return "${NativeStrings.decodeString(byteArrayOf(), 7)}$forum${Base64Decoder.decodeString(byteArrayOf(), 110)}$url${NativeStrings.decodeString(byteArrayOf(), 224)}$title${NativeStrings.decodeString(byteArrayOf(), 78)}$pageNum${Base64Decoder.decodeString(byteArrayOf(), 128)}$images${NativeStrings.decodeString(byteArrayOf(), 233)}$commentCount${NativeStrings.decodeString(byteArrayOf(), 203)}$display${Base64Decoder.decodeString(byteArrayOf(), 103)}$content)"
    }
}
