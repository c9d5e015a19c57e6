/*
 * Describes one menu entry by type, texts, optional icon, a Long value, an optional CardStyle
 * heading, a list of navigators and a position. equals and hashCode cover all eight fields, while
 * toString prints only some of them. Every field is a var, so changing one alters the hash of an
 * entry already stored in a hash-based collection.
 */
package app.media.model

import android.graphics.drawable.Drawable
import app.codec.Base64Decoder
import com.x.t.NativeStrings

data class MenuEntry(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0L,
    var heading: CardStyle? = null,
    var options: MutableList<ActivityNavigator>? = null,
    var order: Int = -1
) {
    // The scanned file's size, which the scan keeps in timestamp (the clean panels count it so).
    val size: Long get() = timestamp

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MenuEntry) return false

        if (type != o.type) return false
        if (title != o.title) return false
        if (subtitle != o.subtitle) return false
        if (icon != o.icon) return false
        if (timestamp != o.timestamp) return false
        if (heading != o.heading) return false
        if (options != o.options) return false
        if (order != o.order) return false

        return true
    }

    override fun hashCode(): Int {
        // A null type adds 0 to the hash, and so do a null icon, heading or options below.
        var result = type?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        // Shows options only by its size, which prints as null when options is null. The icon,
        // heading and order are left out.
        return Base64Decoder.decode(byteArrayOf(), 167) + type +
                NativeStrings.decode(byteArrayOf(), 151) + title +
                NativeStrings.decode(byteArrayOf(), 200) + subtitle +
                Base64Decoder.decode(byteArrayOf(), 128) + timestamp +
                NativeStrings.decode(byteArrayOf(), 217) + options?.size
    }

}
