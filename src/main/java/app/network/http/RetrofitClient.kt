/*
 * Builds Retrofit service proxies over OkHttp clients that share the same timeouts and retry
 * setting, optionally adding an event listener or a download-progress interceptor. Each create
 * call makes a new client and Retrofit instance and reads baseUrl at that moment. Changing baseUrl
 * therefore affects only services created afterwards.
 */
package app.network.http

import app.codec.Base64Decoder
import gameAwakened.StringDecoder.StringDecoder.StringDecoder.RxAdapters
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.EventListener
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    private val RESERVED_VALUE = Base64Decoder.decodeString(byteArrayOf(), 106)
    private val SPARE_VALUE = Base64Decoder.decodeString(byteArrayOf(), 126)

    // Address of the app's API server: a setting, so that a run can point it at this machine.
    @JvmStatic
    var baseUrl: String = Base64Decoder.decodeString(byteArrayOf(), 48)


    /**
     * Connecting times out after 10 seconds, while reads and writes allow 300 seconds each, and
     * failed connections are retried.
     */
    private fun newHttpClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

        return builder
    }

    fun <T> createServiceWithEvents(c: Class<T>, listener: EventListener): T {
        val okhttpBuilder = newHttpClientBuilder()
        okhttpBuilder.eventListener(listener)
        val retrofit = createRetrofit(okhttpBuilder.build())
        return retrofit.create(c)
    }

    /**
     * Responses from services made here are wrapped by ProgressInterceptor, so reading their
     * bodies reports progress through listener.
     */
    fun <T> createServiceWithProgress(c: Class<T>, listener: DownloadCallback): T {
        val okhttpBuilder = newHttpClientBuilder()
        okhttpBuilder.addInterceptor(ProgressInterceptor(listener))
        val retrofit = createRetrofit(okhttpBuilder.build())
        return retrofit.create(c)
    }

    fun <T> createService(c: Class<T>): T {
        val retrofit = createRetrofit(createClient())
        return retrofit.create(c)
    }

    /**
     * baseUrl must parse as an HTTP URL whose path ends in "/", or build throws
     * IllegalArgumentException.
     */
    fun createRetrofit(client: OkHttpClient): Retrofit {
        val retrofit = Retrofit.Builder()
            .client(client)   //设置okhttp
            .baseUrl(baseUrl)  //设置接口地址
            .addCallAdapterFactory(
                RxAdapters.createAdapter(Schedulers.io())
            )   //Rxjava3的扩展
            .addConverterFactory(GsonConverterFactory.create())   //添加转换工厂
            .build()
        return retrofit
    }


    fun createClient(): OkHttpClient {
        val client = newHttpClientBuilder().build()
        return client
    }
}
