/*
 * Supplies one Item entry, registered for lookup under the Item interface; every property getter
 * recomputes its value on each read rather than caching it.
 */
package app.ui.mapper

import android.tkhctsio.lrctspower.R
import app.common.model.Item
import app.fragment.AppInject
import app.core.codec.text.decode.StringDecoder
import com.didi.drouter.annotation.Service
import com.x.t.NativeStrings

@Service(function = [Item::class])
class HedgService : Item {
    override val name: String
        get() = AppInject.app.resources.getString(R.string.ngf)
    override val title: String
        get() {
            // Decoded through NativeStrings on every read, so no result is kept between calls.
            val title = NativeStrings.decodeString(byteArrayOf(), 7)
            return title
        }
    override val index: Int
        get() = R.drawable.kdu
    override val length: Int
        get() = R.drawable.o48
    /**
     * Constant 12007; the other Item service here returns 12004, so the two report different
     * types.
     */
    override val type: Int
        get() = 12007

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 212)
        }
    }
}
