package app.tracking

import app.main.tracking.device.DeviceIdProvider
import ad.tracking.network.ApiClient
import ad.tracking.network.FlagStore
import ad.tracking.network.model.TrackingResponse
import app.binding.files.MetaDataReader
import app.common.lib.base.config.remote.entry.ConfigItem
import app.cache.SdkBootstrap
import app.cache.Transmitter
import app.base.util.strings.codec.StringCodec
import app.common.lib.base.runtime.context.holder.AppContextHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.x.t.NativeStrings
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Holds the tracking session in memory and on disk.
 *
 * Session fetch in [refreshSession]:
 *   1. If a cached session exists, we pull it from MMKV and publish it.
 *   2. Otherwise we issue a network call and publish its result.
 *
 * The result is exposed via a [LiveData] stream.
 */
object SessionManager {

    @JvmField
    val instance = this

    val logger get() = SdkBootstrap.getLogger()

    val store by lazy { MMKV.mmkvWithID(NativeStrings.decodeString(byteArrayOf(), 128)) }
    private val gson by lazy { AppContextHolder.appComponent.gson }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val sessionLiveData = MutableLiveData<TrackingResponse?>()

    private val initStates: String = StringCodec.decode(byteArrayOf(), 111)

    val sessionData: LiveData<TrackingResponse?>
        get() = sessionLiveData

    private fun readCachedSession(): TrackingResponse? {
        val raw = store.getString(StringCodec.decode(byteArrayOf(), 54), "")
        if (raw.isNullOrEmpty()) return null
        return try {
            gson.fromJson(raw, TrackingResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getConfigItem(): ConfigItem = ConfigItem.of(StringCodec.decode(byteArrayOf(), 208))

    /**
     * Reads the persisted session synchronously and publishes it to observers
     * on the main dispatcher. Returns true when a record was found.
     */
    fun publishCachedSession(): Boolean {
        val cached = readCachedSession() ?: return false
        scope.launch {
            sessionLiveData.value = cached
        }
        return true
    }

    fun isSuccess(response: TrackingResponse?): Boolean =
        response?.info?.result == StringCodec.decode(byteArrayOf(), 142)

    private suspend fun fetchRemoteSession(): TrackingResponse? =
        withContext(Dispatchers.Default) {
            try {
                val attributionKey = MetaDataReader
                    .getMetaDataString(AppContextHolder.context, StringCodec.decode(byteArrayOf(), 212), "")
                
                var deviceId = DeviceIdProvider.instance.getDeviceId()
                val ua = SdkBootstrap.getOaid()
                val fallback = SdkBootstrap.getDeviceId()

                var adPart = deviceId
                if (deviceId.isEmpty()) {
                    deviceId = fallback
                    adPart = ua
                }
                adPart = if (ua.isNotEmpty()) adPart else fallback

                val api = ApiClient.createService()
                val remote = api.fetchAttribution(
                    attributionKey,
                    StringCodec.decode(byteArrayOf(), 47),
                    adPart.uppercase(Locale.ROOT),
                    deviceId.uppercase(Locale.ROOT),
                    ua.takeIf { it.isNotEmpty() }?.uppercase(Locale.ROOT)
                ) as TrackingResponse
                
                // Only sessions in one of these two states are reported and persisted.
                val state = remote.info?.result
                if (state == StringCodec.decode(byteArrayOf(), 33) || 
                    state == StringCodec.decode(byteArrayOf(), 191)) {
                    
                    val status = NativeStrings.decodeString(byteArrayOf(), 153)
                    val paramKey = NativeStrings.decodeString(byteArrayOf(), 174)
                    val paramValue = if (remote.info?.result == NativeStrings.decodeString(byteArrayOf(), 146)) 
                        NativeStrings.decodeString(byteArrayOf(), 192) 
                    else NativeStrings.decodeString(byteArrayOf(), 129)
                    
                    Transmitter.sendMap(status, mapOf(paramKey to paramValue))
                    store.putString(NativeStrings.decodeString(byteArrayOf(), 139), gson.toJson(remote))
                }
                
                return@withContext remote
            } catch (e: Exception) {
                if (e is HttpException) {
                    FlagStore.INSTANCE.persistEnabled(e.code())
                }
                null
            }
        }

    /**
     * Reads the persisted session and publishes it to observers on the main
     * dispatcher. If nothing is persisted, issues a network call and
     * publishes the result when it arrives.
     */
    suspend fun refreshSession(): TrackingResponse? {
        var current = readCachedSession()
        if (current == null) {
            current = fetchRemoteSession()
        }
        withContext(Dispatchers.Main) {
            sessionLiveData.value = current
        }
        return current
    }
}
