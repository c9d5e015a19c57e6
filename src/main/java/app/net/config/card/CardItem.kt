/*
 * Holds the data for one card: fixed content from the constructor, plus callbacks, position, count
 * and note that can be set afterwards. Keyed extras go in a map that is created on the first put.
 * toString writes each constructor value after a decoded label. The companion provides string keys
 * decoded once at class load, and four integer kind codes.
 */
package app.net.config.card

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.app.LogFormatter
import app.codec.Base64Decoder
import app.autosize.AdLogger
import com.x.t.NativeStrings

/**
 * As a data class, its equals, hashCode and copy use only these nine values, so extras, listeners,
 * position, count and note are ignored by them and dropped by copy.
 */
data class CardItem(
    val kind: Int,
    val title: String,
    val subtitle: String,
    val anchorView: View,
    val spanValue: Int,
    val tags: List<String>?,
    val link: String,
    val description: String,
    val image: Bitmap?
) {
    /**
     * This is null until the first putExtra, so reads before that return null.
     */
    private var extras: MutableMap<String, Any>? = null

    var clickListener: View.OnClickListener? = null
    var viewFactory: AdLogger.Callback2<ViewGroup, List<View>>? = null
    var position: Int = 0
    var count: Int = 0
    var note: String = ""

    fun putExtra(key: String, value: Any) {
        // The first call creates the map and reuses it after that. A repeated key overwrites the
        // earlier value.
        val map = extras ?: HashMap<String, Any>().also { extras = it }
        map[key] = value
    }

    /**
     * The id is stored boxed, so getExtra returns it as Any and callers must cast it.
     */
    fun putViewId(key: String, id: Int) = putExtra(key, id)

    fun getExtra(key: String): Any? {
        return extras?.get(key)
    }

    // Field labels are decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(NativeStrings.decodeString(byteArrayOf(), 88)).append(kind)
            .append(Base64Decoder.decodeString(byteArrayOf(), 152)).append(title)
            .append(Base64Decoder.decodeString(byteArrayOf(), 49)).append(subtitle)
            .append(Base64Decoder.decodeString(byteArrayOf(), 27)).append(anchorView)
            .append(Base64Decoder.decodeString(byteArrayOf(), 63)).append(spanValue)
            .append(NativeStrings.decodeString(byteArrayOf(), 162)).append(tags)
            .append(Base64Decoder.decodeString(byteArrayOf(), 39)).append(link)
            .append(NativeStrings.decodeString(byteArrayOf(), 243)).append(description)
            .append(Base64Decoder.decodeString(byteArrayOf(), 204)).append(image)

        // The builder goes to LogFormatter, and its return value is the result.
        return LogFormatter.appendDecodedAndBuild(byteArrayOf(119), 143, builder)
    }

    companion object {
        @JvmField
        val STRING_KEY_1: String = NativeStrings.decodeString(byteArrayOf(), 241)

        @JvmField
        val STRING_KEY_2: String = Base64Decoder.decodeString(byteArrayOf(), 90)
        @JvmField
        val STRING_KEY_3: String = Base64Decoder.decodeString(byteArrayOf(), 231)

        @JvmField
        val STRING_KEY_4: String = NativeStrings.decodeString(byteArrayOf(), 98)

        @JvmField
        val STRING_KEY_5: String = NativeStrings.decodeString(byteArrayOf(), 173)

        @JvmField
        val STRING_KEY_6: String = NativeStrings.decodeString(byteArrayOf(), 88)
        @JvmField
        val STRING_KEY_7: String = NativeStrings.decodeString(byteArrayOf(), 52)
        @JvmField
        val STRING_KEY_8: String = NativeStrings.decodeString(byteArrayOf(), 119)

        @JvmField
        val STRING_KEY_9: String = NativeStrings.decodeString(byteArrayOf(), 21)

        const val KIND_1: Int = 1
        const val KIND_2: Int = 2
        const val KIND_3: Int = 3
        const val KIND_4: Int = 4
    }
}
