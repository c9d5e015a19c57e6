package app.core.feature.ad.config

import api.ConfigApi
import app.ads.sdk.core.config.DelayRule
import app.background.io.coroutine.adapter.factory.CoroutineAdapters
import app.sync.repository.DataSyncManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** AdData's status client: the config server's API (api.ConfigApi) at DataSyncManager's base URL setting. */
object ApiClient {

    fun service(): Service = Service(
        Retrofit.Builder().baseUrl(DataSyncManager.getInstance().baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineAdapters.create()).build()
            .create(ConfigApi::class.java)
    )

    class Service(private val api: ConfigApi) {
        /** The delay-counter status; null when the server gives none. */
        suspend fun fetchStatus(): DelayRule? = api.fetchDsrStatus("").await().data

        /** Reports the user's token; gives 0 when the server takes it, else the reply's code. */
        suspend fun fetch(token: String): Int = api.fetchEventUp(token).await().let { if (it.isSuccess()) 0 else it.code }
    }
}
