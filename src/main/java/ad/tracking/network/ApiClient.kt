/*
 * Builds one shared Retrofit instance and hands out AttributionApi proxies from it. Requests go
 * through the OkHttp-style client from RetrofitFactory, use RxJava call adapters on the io
 * scheduler, and parse bodies with Gson.
 */
package ad.tracking.network

import app.codec.Base64Decoder
import app.network.core.client.http.RetrofitFactory
import com.x.t.NativeStrings
import gameAwakened.rx.retrofit.adapter.RxAdapters
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Built lazily, so the client and base URL are created only on the first createService call
     * and reused afterwards.
     */
    private val retrofit: Retrofit by lazy {
        val client = RetrofitFactory.createClient(
            true,
            false
        )

        Retrofit.Builder()
            .baseUrl(NativeStrings.decode(byteArrayOf(), 188))
            .client(client)
            .addCallAdapterFactory(RxAdapters.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun createService(): AttributionApi {
        return retrofit.create(AttributionApi::class.java)
    }

    private val configKey = Base64Decoder.decode(byteArrayOf(), 216)
}
