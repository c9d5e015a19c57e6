// Rewrites the API requests of ApiManager's clients: a request without a "key" query parameter gets the default key
// (ApiManager.defaultKey, read through the same hidden call).
package app.net.rewrite

import app.codec.Base64Decoder
import okhttp3.Interceptor
import okhttp3.Response

class RequestRewriteInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.queryParameter("key") != null) return chain.proceed(request)
        val url = request.url.newBuilder().addQueryParameter("key", Base64Decoder.decodeString(byteArrayOf(), 157)).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
