package app.core.common.util.media.imageload

import okhttp3.OkHttpClient

/** The OkHttp client that image URLs are loaded through. */
object HttpClientProvider {
    private val client by lazy { OkHttpClient() }

    fun client(): OkHttpClient = client
}
