/*
 * Lazily builds one RxWeatherApi Retrofit service bound to the host ApiConfig reports, then hands
 * out that same instance on every read of service.
 */
package api.client

import app.map.geo.search.result.ApiConfig
import app.network.retrofit.RetrofitFactory
import app.weather.config.api.RxWeatherApi
import gameAwakened.StringDecoder.StringDecoder.StringDecoder.RxAdapters
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceProvider {
    /**
     * Kotlin's default lazy is synchronized, so the service and its host are fixed by the first
     * access.
     */
    private val lazyService by lazy {
        val client = RetrofitFactory.buildClient(true, false)

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(ApiConfig.instance.getApiHost())
            .addCallAdapterFactory(RxAdapters.createAdapterFactory(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)

        val retrofit = retrofitBuilder.build()
        retrofit.create(RxWeatherApi::class.java)
    }

    val service: RxWeatherApi
        get() = lazyService
}
