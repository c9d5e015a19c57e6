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

    /** A file of the app's files dir (the config repository's cache) and when it was last written. */
    class Entry(val updatedTime: Long)

    fun getEntry(name: String): Entry? =
        contextProvider?.invoke()?.let { File(it.filesDir, name) }?.takeIf { it.isFile }?.let { Entry(it.lastModified()) }

    fun isMarkerPresent(): Boolean = debug || contextProvider?.invoke()?.let { File(it.filesDir, FILE_NAME).exists() } == true

    companion object {
        const val FILE_NAME = "debug.marker"

        @JvmStatic
        val instance by lazy { CacheFileMarker() }
    }
}
