// Keeps the app config in step with the config server (ConfigApi at the base URL setting) and hands it to its readers.
package app.sync.repository

import android.content.Context
import android.tkhctsio.lrctspower.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ConfigApi
import app.ads.config2.AppConfig
import app.core.AppContextHolder
import app.background.io.coroutine.adapter.factory.CoroutineAdapters
import app.event.data.ApiResponse
import app.flags.sync.FlagSync
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DataSyncManager private constructor() {

    private val userState = MutableLiveData<ApiResponse<AppConfig>>()

    val linkEvent: LiveData<ApiResponse<AppConfig>> get() = userState

    // The last config served, readable at once on the loading thread (the LiveData takes it on the main thread).
    @Volatile
    private var loaded: ApiResponse<AppConfig>? = null

    val user: AppConfig? get() = loaded?.data

    val config: AppConfig? get() = user

    fun getUserState(): LiveData<ApiResponse<AppConfig>> = userState

    fun getUserStateValue(): ApiResponse<AppConfig>? = userState.value

    fun state(): LiveData<ApiResponse<AppConfig>> = userState

    fun baseUrl(): String {
        val context = AppContextHolder.getContext()
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(KEY_BASE_URL, null)
            ?: context.getString(R.string.config_base_url)
    }

    suspend fun reloadItems(): Boolean {
        val api = Retrofit.Builder().baseUrl(baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineAdapters.create()).build()
            .create(ConfigApi::class.java)
        val response = try {
            api.fetchAppConfig("").await()
        } catch (e: Exception) {
            return false
        }
        if (!response.isSuccess() || response.data == null) return false
        loaded = response
        userState.postValue(response)
        FlagSync.reportEnabledFlags()
        return true
    }

    suspend fun refreshUserState(force: Boolean): Boolean = reloadItems()

    suspend fun syncProfile(force: Boolean): Boolean = reloadItems()

    suspend fun refreshUser(force: Boolean): Boolean = reloadItems()

    companion object {
        const val SETTINGS = "settings"
        const val KEY_BASE_URL = "config_base_url"

        @get:JvmName("sharedInstance")
        val instance: DataSyncManager by lazy { DataSyncManager() }

        @JvmStatic
        fun getInstance(): DataSyncManager = instance

        @JvmStatic
        fun getSyncManager(): DataSyncManager = instance

        @JvmStatic
        fun getService(): DataSyncManager = instance
    }
}
