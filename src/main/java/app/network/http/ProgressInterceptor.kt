/*
 * Swaps each response body for an AdData wrapper, so that reading the body reports progress to the
 * given callback.
 */
package app.network.http

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ProgressInterceptor(private val progressListener: DownloadCallback) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val progressResponseBody = originalResponse.body?.let {
            originalResponse.newBuilder().body(
                AdData(
                    it,
                    progressListener
                )
            ).build()
        }
        // A response with no body leaves this null, and the !! then throws NullPointerException.
        return progressResponseBody!!
    }

}
