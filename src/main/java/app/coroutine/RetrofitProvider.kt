/*
 * Builds OkHttp clients and Retrofit service instances for network calls, plus a helper that
 * decrypts one field of a JSON response. Every client from buildClient shares one lazily created
 * Dispatcher and one disk Cache. Each also gets proxy, header, timeout and traffic-log settings,
 * then an optional callback may adjust the builder last. getCachedClient memoizes up to four
 * clients keyed by the redirect and logging flags and applies those flags through
 * ClientOptionsApplier, while createService builds a new client on every call. buildRetrofit wraps
 * any of these clients with Gson conversion and Rx and coroutine call adapters.
 */
package app.coroutine

import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.collection.ArrayMap
import app.autosize.AutoSizeState
import app.media.model.ResultCallback
import app.background.io.coroutine.adapter.factory.CoroutineAdapters
import app.background.io.AesCrypto
import app.background.io.AppContext
import app.background.io.NetworkUtils
import app.background.io.ProcessNameStore
import app.common.text.codec.impl.StringDecoder
import com.x.t.NativeStrings
import gameAwakened.adapter.rx.call.RxAdapters
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import traffic.logging.TrafficLogInterceptor

object RetrofitProvider {
    /**
     * Passed as both the key and the IV argument to AesCrypto.decryptString in decryptJSON.
     */
    private val responseKey = NativeStrings.decodeString(byteArrayOf(), 137)
    private val clientCache = ArrayMap<String, OkHttpClient>()
    /**
     * Two booleans give four possible keys; for example followRedirects=true and logging=false
     * yields "true:false".
     */
    private fun cacheKey(followRedirects: Boolean, logging: Boolean) = followRedirects.toString() + ":" + logging

    /**
     * Synchronized so that concurrent callers with the same flags share one client, rather than
     * each building and storing its own.
     */
    @Synchronized
    fun getCachedClient(followRedirects: Boolean = false, logging: Boolean = false): OkHttpClient {
        val key = cacheKey(followRedirects, logging)
        return clientCache.getOrPut(key) { buildClient(ClientOptionsApplier(followRedirects, logging)) }
    }
    /**
     * Runs as the buildClient callback, so it acts after the defaults. Redirects stay at OkHttp's
     * default of being followed unless followRedirects is false.
     */
    class ClientOptionsApplier(private val followRedirects: Boolean, private val logging: Boolean) :
        ResultCallback<OkHttpClient.Builder> {
        override fun accept(builder: OkHttpClient.Builder) {
            if (!followRedirects) {
                builder.followRedirects(false)
                builder.followSslRedirects(false)
            }
            if (logging) {
                // Added after the header and traffic-log interceptors, so it sits later in the
                // interceptor chain than both.
                builder.addInterceptor(CacheControlInterceptor())
            }
        }
    }

    fun <T> createService(
        baseUrl: String, serviceClass: Class<T>, callback: ResultCallback<OkHttpClient.Builder>? = null
    ): T {
        // Builds a new OkHttpClient on every call, though it still shares the dispatcher and disk
        // cache with all other clients.
        return buildRetrofit(baseUrl, buildClient(callback)).create(serviceClass)
    }

    fun <T> createServiceWithFlags(
        baseUrl: String, serviceClass: Class<T>, followRedirects: Boolean = false, logging: Boolean = false
    ): T {
        return buildRetrofit(baseUrl, getCachedClient(followRedirects, logging)).create(serviceClass)
    }

    /**
     * Retrofit asks call adapter factories in the order they were added, so the Rx factory gets
     * the first chance at a return type and the coroutine factory handles whatever it declines.
     */
    fun buildRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        return Retrofit.Builder().client(client).baseUrl(baseUrl)
            .addCallAdapterFactory(RxAdapters.create(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineAdapters.create()).build()
    }

    // Logic: Create a shared Dispatcher for HTTP network requests
    private val dispatcherLazy = lazy(::Dispatcher)
    /**
     * All clients share this one Dispatcher, so their requests queue under one set of concurrency
     * limits.
     */
    private val dispatcher by dispatcherLazy
    /**
     * Created by the first buildClient call and reused after that; reads and writes happen inside
     * synchronized(this).
     */
    private var sharedCache: Cache? = null

    // Logic: Build the HTTP client with optional configuration callback
    fun buildClient(callback: ResultCallback<OkHttpClient.Builder>? = null): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Inject the shared Dispatcher instance into builder
        builder.dispatcher(dispatcher)

        // Logic: Bypass any system proxy unless the flag is set
        val useProxy = AutoSizeState.instance.adaptConfig.isAdaptEnabled
        if (!useProxy) {
            // Makes every connection go direct and ignores the system proxy settings.
            builder.proxySelector(NoProxySelector)
        }
        // Define cache size threshold (10 MB)
        val maxSize = 10 * 1024 * 1024 // 10MB
        val cacheFile = File(AppContext.instance.context.cacheDir, StringDecoder.decodeString(byteArrayOf(), 215))
        // one cache for the folder, shared by every client: OkHttp allows no two caches on one directory
        val cache = synchronized(this) { sharedCache ?: Cache(cacheFile, maxSize.toLong()).also { sharedCache = it } }
        builder.cache(cache)

        // Logic: Add header interceptor carrying the SDK level
        builder.addInterceptor(
            HeaderInterceptor(
                NativeStrings.decodeString(byteArrayOf(), 5) + Build.VERSION.SDK_INT + ';'
            )
        )

        // Set timeout and retry options
        builder.connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(300L, TimeUnit.SECONDS)
            .readTimeout(300L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            // Logic: Attach interceptor to log full HTTP request/response traffic in a debuggable build only
            .addInterceptor(TrafficLogInterceptor(HttpLogger()).apply {
                // Tests the FLAG_DEBUGGABLE bit of the application flags: when the bit is set the
                // level is BODY, and when it is clear the level is NONE.
                level = if (AppContext.instance.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) TrafficLogInterceptor.Detail.BODY else TrafficLogInterceptor.Detail.NONE
            })
        // Apply optional configuration
        callback?.accept(builder)
        // The callback runs just before build, so it can override any default set above, such as
        // the timeouts.
        return builder.build()
    }

    // Logic: Decrypt an encrypted field of a JSON string and store the parsed result back into it
    @Throws(JSONException::class)
    fun decryptJSON(jsonStr: String): String {
        // Returns empty input unchanged, because JSONObject would throw on it; any other malformed
        // input throws JSONException.
        if (jsonStr.isEmpty()) return jsonStr
        val obj = JSONObject(jsonStr)
        if (obj.has(NativeStrings.decodeString(byteArrayOf(), 197))) {
            val encrypted = obj.getString(StringDecoder.decodeString(byteArrayOf(), 157))
            // An empty value leaves the original string untouched.
            if (encrypted.isEmpty()) return jsonStr
            val decrypted = AesCrypto.decryptString(encrypted, responseKey, responseKey)
            // The decrypted text decides the parse: with the prefix it becomes a JSONArray,
            // otherwise a JSONObject. Either parse throws JSONException on bad text.
            if (decrypted.startsWith(NativeStrings.decodeString(byteArrayOf(), 102))) {
                obj.put(NativeStrings.decodeString(byteArrayOf(), 193), JSONArray(decrypted))
            } else {
                obj.put(NativeStrings.decodeString(byteArrayOf(), 175), JSONObject(decrypted))
            }
            // Only this branch re-serializes; when the checked key is absent the input comes back
            // unchanged.
            return obj.toString()
        }
        return jsonStr
    }

    object NoProxySelector : ProxySelector() {
        // Logic: Always return NO_PROXY for any URI
        override fun select(uri: URI): List<Proxy> = arrayListOf(Proxy.NO_PROXY)
        // Logic: Ignore proxy connection failures
        override fun connectFailed(uri: URI, sa: SocketAddress?, ioe: IOException?) {}
    }

    /**
     * Used by the traffic-log interceptor in buildClient; each message goes to
     * ProcessNameStore.INFO under one fixed tag.
     */
    class HttpLogger : TrafficLogInterceptor.LogSink {
        override fun log(message: String) {
            // Logic: Forward HTTP request/response details to the app logger
            ProcessNameStore.INFO.log(StringDecoder.decodeString(byteArrayOf(), 84), message)
        }
    }

    class CacheControlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            var response = chain.proceed(originalRequest)
            // Without a connection, rewrite the response caching header to keep it for 28 days
            if (!NetworkUtils.instance.isWifiConnected) {
                // 28 days is 2,419,200 seconds, and that number is appended to the decoded prefix
                // to form the header value.
                val cacheDuration = TimeUnit.DAYS.toSeconds(28)
                val cacheControl = NativeStrings.decodeString(byteArrayOf(), 83) + cacheDuration
                // Removes one header and sets another; header() replaces any existing value with
                // the same name.
                response = response.newBuilder().removeHeader(StringDecoder.decodeString(byteArrayOf(), 112))
                    .header(StringDecoder.decodeString(byteArrayOf(), 247), cacheControl).build()
            }
            return response
        }
    }

    /**
     * buildClient passes a value ending in the SDK level and ';'; for example, SDK 34 gives the
     * prefix followed by "34;".
     */
    class HeaderInterceptor(val value: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty value sends the request unchanged. Otherwise the header replaces any header
            // with the same name, and method and body are set again to their current values.
            return if (value.isNotEmpty()) chain.proceed(
                request.newBuilder().header(StringDecoder.decodeString(byteArrayOf(), 151), value)
                    .method(request.method, request.body).build()
            )
            else chain.proceed(request)
        }
    }
}
