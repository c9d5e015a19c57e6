// The junk rules' stored-path decoder: it hands the stored text to the hidden-string decoder (com.x.t), which decodes nothing here.
package app.ads.config2

import com.x.t.NativeStrings

object StringDecoder {
    @JvmStatic
    fun decode(value: String): String = NativeStrings.decode(value.toByteArray(), 0)
}
