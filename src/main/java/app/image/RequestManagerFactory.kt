package app.image

import android.app.Application
import app.core.common.util.media.imageload.RequestManager

/** Makes the app's image request manager. */
object RequestManagerFactory {
    fun create(application: Application): RequestManager = RequestManager(application)
}
