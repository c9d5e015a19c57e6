// Preference key of the feature switch, a hidden string (the com.x.t stand-in gives "").
package app.keys

import com.x.t.NativeStrings

object ConfigKeys {
    @JvmStatic
    fun featureKey(): String = NativeStrings.decodeString(byteArrayOf(), 0)
}
