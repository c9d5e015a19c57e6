/*
 * Data class that pairs a name with optional parent and child UiListener references, plus a
 * mutable selected ResourceHandle.
 */
package app.main.databinding.remote.model

import app.base.util.text.codec.StringDecoder
import app.ads.sdk.net.config.target.ResourceHandle
import app.ads.view.UiListener
import com.x.t.NativeStrings

data class ItemLink(val name: String, val parent: UiListener? = null, val child: UiListener? = null) {
    /**
     * Declared outside the primary constructor, so the generated equals, hashCode, copy and
     * componentN functions ignore it.
     */
    var selected: ResourceHandle? = null
    /**
     * Prints name, parent and child between decoded labels and leaves out selected, and a null
     * listener prints as null.
     */
    override fun toString(): String {
        return NativeStrings.decodeString(byteArrayOf(), 93) + name + StringDecoder.decodeString(byteArrayOf(), 72) + parent +
            NativeStrings.decodeString(byteArrayOf(), 72) + child + ")"
    }


}
