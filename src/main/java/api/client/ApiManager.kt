/*
 * Builds and caches the app's Retrofit network services behind one process-wide ApiManager: an
 * RxJava IP lookup service and a suspend-style weather service. Each service is created on first
 * read and reused afterwards. The IP service first registers a configurer with RetrofitFactory,
 * whose client hook adds a RequestRewriteInterceptor. The weather service passes a callback that
 * adds the same interceptor.
 */
package api.client

import app.codec.Base64Decoder
import app.coroutine.RetrofitProvider
import app.net.rewrite.RequestRewriteInterceptor
import app.network.retrofit.RetrofitFactory
import app.registry.AltApiConfig
import app.weather.config.api.IpApi
import app.weather.config.api.SuspendWeatherApi
import com.x.t.StringCipher
import gameAwakened.StringDecoder.StringDecoder.StringDecoder.RxAdapters
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiManager {

    /**
     * Hook handed to RetrofitFactory; the safe call skips adding the interceptor when the builder
     * is null.
     */
    class ClientInterceptorConfigurer : RetrofitFactory.ServiceConfigurer {
        override fun configureClient(builder: OkHttpClient.Builder?) {
            builder?.addInterceptor(RequestRewriteInterceptor())
        }

        override fun configureRetrofit(typeLevel: Class<*>?, builder: Retrofit.Builder?) {
            // Nothing to configure on the Retrofit builder.
        }

    }

    companion object {
        val defaultKey = Base64Decoder.decodeString(byteArrayOf(), 157)
        /**
         * SYNCHRONIZED means concurrent first reads of instance still create only one ApiManager.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiManager() }

        val instance
            get() = instanceLazy.value
    }

    private val serviceLazy by lazy {
        // Registered before buildClient in this block, so it is in place when the client is built.
        RetrofitFactory.setServiceConfigurer(ClientInterceptorConfigurer())
        val client = RetrofitFactory.buildClient(true, false)
        // The RxJava adapter subscribes calls on the IO scheduler, and Gson converts JSON bodies.
        Retrofit.Builder().baseUrl(StringCipher.decode(byteArrayOf(), 50))
            .client(client)
            .addCallAdapterFactory(RxAdapters.createAdapterFactory(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IpApi::class.java)
    }

    /**
     * The host is read once, on first access, and later host changes are not seen by the cached
     * service.
     */
    val provider by lazy {
        RetrofitProvider.createService(AltApiConfig.instance.getApiHost(), SuspendWeatherApi::class.java) { builder ->
            builder.addInterceptor(RequestRewriteInterceptor())
        }
    }

    /**
     * Every read returns the same cached IpApi.
     */
    val ipApi: IpApi
        get() = serviceLazy
}
