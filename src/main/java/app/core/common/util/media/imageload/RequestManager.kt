package app.core.common.util.media.imageload

import android.content.Context

/** The app's image request manager, made for the application context. */
class RequestManager(val context: Context)
