/*
 * Holds one form entry: a fixed type, name and hint, plus display texts, a value and result pages'
 * texts that callers may change after the item is built.
 */
package app.form.item

import app.app.ByteCodecs
import com.x.t.NativeStrings

/**
 * Only the constructor properties count in equals, hashCode, toString and copy, so the fields in
 * the body are ignored there.
 */
data class FormItem(
    val type: Int,
    val name: String,
    val hint: CharSequence,
    var title: CharSequence,
    var subtitle: CharSequence,
    var summary: CharSequence,
    var prefix: CharSequence,
    var suffix: CharSequence,
    var value: CharSequence,
    var isResult: Boolean = true
) {
    /**
     * Starts at -1, which is below any valid list index.
     */
    var selectedIndex = -1
    /**
     * Decoded again each time an instance is built.
     */
    var placeholder: CharSequence = NativeStrings.decode(byteArrayOf(), 210)
    var text: String = ByteCodecs.decode(byteArrayOf(), 162)

    /** The result pages' texts: the action button's word, the grid page's heading and link line. */
    var actionText: CharSequence = ""
    var heading: CharSequence = ""
    var url: CharSequence = ""

    companion object {
        /**
         * Item types
         */
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
        const val TYPE_6 = 6
        const val TYPE_7 = 7
        const val TYPE_8 = 8
        const val TYPE_9 = 9
    }
}
