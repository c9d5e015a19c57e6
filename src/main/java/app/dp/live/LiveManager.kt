// Holds the live-streaming client once the content SDK has made one.
package app.dp.live

import app.dp.client.LiveClient

object LiveManager {
    @JvmField
    var client: LiveClient? = null
}
