// The OkHttp client that the tracking API's Retrofit uses.
package app.network.core.client.http

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object RetrofitFactory {
    @JvmStatic
    fun createClient(followRedirects: Boolean, retryOnFailure: Boolean): OkHttpClient =
        OkHttpClient.Builder()
            .followRedirects(followRedirects)
            .retryOnConnectionFailure(retryOnFailure)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
}
