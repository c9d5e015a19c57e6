/*
 * Supplies another Item entry registered under the Item interface, built like the other Item
 * service with the decoders swapped: title uses StringDecoder, and the class-load step uses
 * NativeStrings.
 */
package databinding.mapper.layout

import android.tkhctsio.lrctspower.R
import app.common.model.Item
import app.fragment.AppInject
import app.core.codec.text.decode.StringDecoder
import com.didi.drouter.annotation.Service
import com.x.t.NativeStrings

@Service(function = [Item::class])
class AppNameService : Item {
    override val name: String
        get() = AppInject.app.resources.getString(R.string.z4t)
    override val title: String
        get() {
            // Decoded again on every read of title; nothing is cached.
            val title = StringDecoder.decode(byteArrayOf(),173)
            return title
        }
    override val index: Int
        get() = R.drawable.jno
    override val length: Int
        get() = R.drawable.zmr
    /**
     * Constant 12004, which differs from the 12007 reported by the other Item service.
     */
    override val type: Int
        get() = 12004

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not used.
            NativeStrings.decodeString(byteArrayOf(), 123)
        }
    }
}
