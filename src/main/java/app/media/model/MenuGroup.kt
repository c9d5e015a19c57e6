/*
 * Groups a list of MenuEntry objects under an optional CardStyle title and a Long id, and compares
 * and hashes a group by all three fields.
 */
package app.media.model

import app.codec.Base64Decoder
import com.x.t.NativeStrings

data class MenuGroup(
    var title: CardStyle? = null,
    var id: Long = 0L,
    var entries: List<MenuEntry>? = null,
) {
    /**
     * Both getters read the stored fields directly, so totalSize is whatever id holds and changes
     * whenever id is set.
     */
    val entryList: List<MenuEntry>? get() = entries
    val totalSize: Long get() = id

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MenuGroup) return false

        if (title != o.title) return false
        if (id != o.id) return false
        if (entries != o.entries) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so a group without a title or
        // entries still hashes.
        var result = title.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + entries.hashCode()
        return result
    }

    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 164) + title +
                Base64Decoder.decode(byteArrayOf(), 46) + id +
                NativeStrings.decode(byteArrayOf(), 63) +
                entries + ")"
    }

}
