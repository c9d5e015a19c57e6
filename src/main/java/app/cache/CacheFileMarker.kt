package app.cache

import android.content.Context
import java.io.File

/** The debug marker: a debug build, or a marker file in the app's files dir, turns the router's debug log on (AppBootstrap). */
class CacheFileMarker private constructor() {
    private var contextProvider: (() -> Context)? = null
    private var debug = false

    fun checkPending(provider: () -> Context) {
        if (contextProvider == null) contextProvider = provider
    }

    fun setInitialized(debug: Boolean) {
        this.debug = debug
    }

    fun isMarkerPresent(): Boolean = debug || contextProvider?.invoke()?.let { File(it.filesDir, FILE_NAME).exists() } == true

    companion object {
        const val FILE_NAME = "debug.marker"

        @JvmStatic
        val instance by lazy { CacheFileMarker() }
    }
}
