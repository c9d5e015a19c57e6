// Where ConfigLoader finds its config: the path the synced app config names, and an entry the config carries for it.
package app.asset.crypto2

import android.content.Context
import app.config4.ConfigProxy

class AdOpenType private constructor() {
    /** The asset path that the synced app config gives under [key] (empty when it gives none). */
    fun resolvePath(key: String): String = ConfigProxy.getInstance().getString(key)

    companion object {
        private val instance = AdOpenType()

        @JvmStatic
        fun getInstance(): AdOpenType = instance
    }
}

/** The config text (double base64) that the synced app config carries for [path]; empty when it carries none. */
fun readConfigEntry(context: Context, path: String): String = ConfigProxy.getInstance().getString(path)
