// Hidden preference keys of FeatureFlags, through the com.x.t stand-in (which gives "").
package app.base.lib.strings.decode

import com.x.t.NativeStrings

object StringDecoder {
    fun getFlagAKey(): String = NativeStrings.decodeString(byteArrayOf(), 0)

    fun getFlagBKey(): String = NativeStrings.decodeString(byteArrayOf(), 1)
}
