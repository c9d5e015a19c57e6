/*
 * Supplies the SDK's configuration data through suspend calls that return an ApiResponse and, in
 * the code shown, turn caught exceptions into ApiResponse.failure. Two readers load an encrypted
 * value through ResourceLoader, decrypt it with RetrofitProvider.decryptJSON and parse it with
 * Gson. The network fetches build a parameter list from RequestParams, sign it and await the
 * lazily created Retrofit service. The load and save methods hand straight to SdkBootstrap's
 * cache, and fetchDsrCounterAsync builds a fixed delay table in memory. The lazy gson and api
 * instances are shared by all methods; most calls move to Dispatchers.IO first.
 */
package app.net.api.loader

import app.background.io.AppContext
import app.base.common.log.core.info
import app.coroutine.RetrofitProvider
import app.codec.builder.core.AppendDecoder
import app.codec.Base64Decoder
import app.cache.CacheFileMarker
import app.device.info.core.DeviceInfo
import app.cache.SdkBootstrap
import app.net.api.loader.SignKeyProvider
import app.cache.Transmitter
import app.net.api.loader.log.LogChannel
import app.ads.config2.TrackEvent as ActiveEntries
import app.ads.config2.AppConfig
import app.ads.sdk.core.config.DelayRule as DelayConfig
import app.ads.config2.ErrorInfoMapper
import app.ads.config2.PrivacyConfig
import app.ads.config2.RankDelay
import app.ads.config2.RequestSpec
import app.net.api.loader.privacy.PrivacyState
import api.ConfigApi as ConfigApiService
import app.net.api.loader.repository.RequestParams
import app.sync.repository.SuspendConfigApi
import app.event.data.ApiResponse
import app.event.data.ScheduledEvent as AppVersion
import app.crypto.ResourceLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.x.t.NativeStrings
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ConfigRepositoryImpl：配置仓库协程实现
 */
class ConfigRepositoryImpl : SuspendConfigApi {

    /**
     * 获取应用配置（协程）。
     * 从本地资源读取，解密后解析为响应对象。
     */
    override suspend fun fetchAppConfigSuspend(): ApiResponse<AppConfig> =
        withContext(Dispatchers.IO) {
            // 配置地址后追加解码出的路径
            val url = AppendDecoder.appendDecoded(
                byteArrayOf(), 106,
                StringBuilder().append(SdkBootstrap.instance.getAppConfigUrl())
            )
            // The loader's result carries both the raw value and a msg; msg is what the caller
            // sees when no value was found.
            val throughValue =
                ResourceLoader.instance.loadValue(
                    AppContext.instance.context,
                    url,
                    Base64Decoder.decodeString(byteArrayOf(), 188)
                )
            // The whole loader result is logged before it is checked, so an empty load is still
            // visible in the log.
            LogChannel.info(
                Base64Decoder.decodeString(byteArrayOf(), 174),
                NativeStrings.decode(byteArrayOf(), 77) + throughValue
            )
            val value = throughValue.value
            // A null or empty value returns early with the loader's msg, so decryption never runs
            // on missing data.
            if (value.isNullOrEmpty()) return@withContext ApiResponse.failure(
                message = throughValue.msg
            )
            try {
                // decryptJSON yields JSON text; a failure here or in the Gson parse below lands in
                // the catch.
                val decode = RetrofitProvider.decryptJSON(value)
                LogChannel.info(
                    NativeStrings.decode(byteArrayOf(), 197),
                    Base64Decoder.decodeString(byteArrayOf(), 205) + decode
                )
                // The anonymous TypeToken subclass keeps the AppConfig type argument at runtime;
                // without it Gson could not know what type to build for the generic data field.
                val forClass = object : TypeToken<ApiResponse<AppConfig>>() {}.type
                return@withContext gson.fromJson<ApiResponse<AppConfig>>(decode, forClass)
            } catch (e: Exception) {
                e.printStackTrace()
                // The caller gets a fixed message; the real exception is only printed.
                return@withContext ApiResponse.failure(
                    message = NativeStrings.decode(byteArrayOf(), 193)
                )
            }
        }

    /**
     * The Boolean from SdkBootstrap.saveAdvance is passed through unchanged.
     */
    override suspend fun saveAdvanceConfig(config: ApiResponse<PrivacyConfig>): Boolean =
        withContext(Dispatchers.IO) { SdkBootstrap.instance.saveAdvance(config) }

    /**
     * 获取高级配置（协程版本）
     */
    override suspend fun fetchAdvanceConfigEntry(): ApiResponse<PrivacyConfig> =
        withContext(Dispatchers.IO) {
            val requestParams = RequestParams.instance
            // Only the base parameters are signed; no extra keys are added for this request.
            val signParam = requestParams.sign(requestParams.baseParams())
            try {
                // await suspends until the call finishes. If the caught exception has no message,
                // e.message.toString() yields the text "null".
                api.fetchAdvanceConfig(signParam).await()
            } catch (e: Exception) {
                ApiResponse.failure(message = e.message.toString())
            }
        }

    /**
     * 获取 DSR 计数器配置。
     */
    override suspend fun fetchDsrCounter(): ApiResponse<DelayConfig> =
        withContext(Dispatchers.IO) {
            val requestParams = RequestParams.instance
            val paramsList = requestParams.params()
            // The instance id pair must be added before sign runs, because the signature covers
            // the whole list.
            paramsList.add(Base64Decoder.decodeString(byteArrayOf(), 175) to SdkBootstrap.instance.instanceId())
            val signParam = requestParams.sign(paramsList)
            try {
                return@withContext api.fetchDsrStatus(signParam).await()
            } catch (e: Exception) {
                return@withContext ApiResponse.failure(message = e.message.toString())
            }
        }

    /**
     * Reads the cached delay config only; no network request is made here.
     */
    override suspend fun fetchDelayConfig(): ApiResponse<DelayConfig> =
        withContext(Dispatchers.IO) { SdkBootstrap.instance.loadDsr() }

    override suspend fun fetchDsrStatusSuspend(): ApiResponse<DelayConfig> =
        withContext(Dispatchers.IO) {
            val requestParams = RequestParams.instance
            val config = requestParams.params()
            // The value of this pair depends on the privacy state at the moment of the call: one
            // constant when isPrivacyOn is true, another when it is false.
            config.add(NativeStrings.decode(byteArrayOf(), 200) to
                    (if (isPrivacyOn()) Base64Decoder.decodeString(byteArrayOf(), 7)
                    else Base64Decoder.decodeString(byteArrayOf(), 47)))
            // The list is signed with the key from SignKeyProvider rather than the plain sign used
            // by the other requests.
            val params = requestParams.signWithKey(SignKeyProvider.instance.key(), config)
            try {
                val resp = api.fetchDsrStatus(params).await()
                // With no data, one of two events is reported depending on isStatusOk, and then
                // the code may add an extra send2 report.
                if (resp.data == null) {
                    if (resp.isStatusOk()) {
                        Transmitter.sendMap(
                            Base64Decoder.decodeString(byteArrayOf(), 171),
                            ErrorInfoMapper.singleMessage(NativeStrings.decode(byteArrayOf(), 11))
                        )
                    } else {
                        Transmitter.sendMap(
                            Base64Decoder.decodeString(byteArrayOf(), 57),
                            ErrorInfoMapper.singleMessage(Base64Decoder.decodeString(byteArrayOf(), 132))
                        )
                    }

                    // 特殊错误码
                    when (resp.code) {
                        // Only these two codes trigger an extra send2; any other code sends
                        // nothing more.
                        408 -> Transmitter.instance.send2(Base64Decoder.decodeString(byteArrayOf(), 0))
                        412 -> Transmitter.instance.send2(Base64Decoder.decodeString(byteArrayOf(), 12))
                    }
                } else {
                    // With data present, the result value (or a fallback string when resultValue
                    // is null) and the code are both sent as strings.
                    Transmitter.sendMap(
                        Base64Decoder.decodeString(byteArrayOf(), 118),
                        hashMapOf(
                            Base64Decoder.decodeString(byteArrayOf(), 92) to
                                    (resp.data?.resultValue ?: NativeStrings.decode(byteArrayOf(), 149)).toString(),
                            NativeStrings.decode(byteArrayOf(), 183) to resp.code.toString()
                        )
                    )
                }
                // The response is returned unchanged in every branch; the reporting above is only
                // a side effect.
                return@withContext resp
            } catch (e: Exception) {
                // The exception is reported through ErrorInfoMapper before being turned into a
                // failure response.
                Transmitter.sendMap(
                    Base64Decoder.decodeString(byteArrayOf(), 168),
                    ErrorInfoMapper.fromThrowable(e)
                )
                return@withContext ApiResponse.failure(message = e.message.toString())
            }
        }

    /**
     * Loads the cached privacy config from SdkBootstrap without any request.
     */
    override suspend fun fetchAdvanceConfigList(): ApiResponse<PrivacyConfig> =
        withContext(Dispatchers.IO) { SdkBootstrap.instance.loadAdvance() }

    override suspend fun fetchActiveEntryList(): ApiResponse<ActiveEntries> =
        withContext(Dispatchers.IO) { SdkBootstrap.instance.loadList() }

    /**
     * The Boolean from SdkBootstrap.saveList is passed through unchanged.
     */
    override suspend fun saveActiveList(config: ApiResponse<ActiveEntries>): Boolean =
        withContext(Dispatchers.IO) { SdkBootstrap.instance.saveList(config) }

    /**
     * 获取活跃条目（协程版本）。
     */
    override suspend fun fetchActiveEntry(): ApiResponse<ActiveEntries> =
        withContext(Dispatchers.IO) {
            val requestParams = RequestParams.instance
            val params = requestParams.params()
            NativeStrings.decode(byteArrayOf(), 145) to DeviceInfo.current().id
            val signParam = requestParams.sign(params)
            try {
                // Network or parsing exceptions become a failure carrying the exception message.
                return@withContext api.fetchActiveList(signParam).await()
            } catch (e: Exception) {
                return@withContext ApiResponse.failure(message = e.message.toString())
            }
        }

    override suspend fun saveDsrCounter(config: ApiResponse<DelayConfig>): Boolean =
        withContext(Dispatchers.IO) { SdkBootstrap.instance.saveDsr(config) }

    override suspend fun saveAppConfig(config: ApiResponse<AppConfig>): Boolean =
        withContext(Dispatchers.IO) { SdkBootstrap.instance.saveApp(config) }

    /**
     * 从本地资源读取活跃条目列表，解密后解析。
     */
    override suspend fun fetchActiveEntries(): ApiResponse<ActiveEntries> =
        withContext(Dispatchers.IO) {
            // 配置地址后追加解码出的路径
            val url = AppendDecoder.appendDecodedSuffix(
                byteArrayOf(), 75,
                StringBuilder().append(SdkBootstrap.instance.getAppConfigUrl())
            )
            // Same flow as fetchAppConfigSuspend but built with the suffix variant of
            // AppendDecoder and a different loader key, and with no logging.
            val throughValue =
                ResourceLoader.instance.loadValue(
                    AppContext.instance.context,
                    url,
                    Base64Decoder.decodeString(byteArrayOf(), 179)
                )
            val value = throughValue.value
            if (value.isNullOrEmpty()) return@withContext ApiResponse.failure(
                message = throughValue.msg
            )
            try {
                // Any exception from decryption or parsing falls to the catch below, which returns
                // a fixed message.
                val decode = RetrofitProvider.decryptJSON(value)
                val forClass = object : TypeToken<ApiResponse<ActiveEntries>>() {}.type
                return@withContext gson.fromJson<ApiResponse<ActiveEntries>>(decode, forClass)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext ApiResponse.failure(
                    message = Base64Decoder.decodeString(byteArrayOf(), 197)
                )
            }
        }

    override suspend fun fetchAppConfigs(): ApiResponse<AppConfig> =
        withContext(Dispatchers.IO) { SdkBootstrap.instance.loadApp() }

    /** 读取记录的更新时间；没有记录时返回 0 */
    override fun getLastSyncTime(): Long =
        CacheFileMarker.instance.getEntry(NativeStrings.decode(byteArrayOf(), 172)
        )?.updatedTime ?: 0L

    /**
     * No dispatcher switch and no I/O: the delay table is built in memory on every call.
     */
    override suspend fun fetchDsrCounterAsync(): ApiResponse<DelayConfig> {
        val delayConfig = DelayConfig().apply {
            delayRank = mutableListOf<RankDelay>().apply {
                add(
                    RankDelay(
                        rank = Base64Decoder.decodeString(byteArrayOf(), 235), delay = NativeStrings.decode(byteArrayOf(), 142)
                    )
                )
                // Delays are stored as seconds in string form: one hour gives "3600".
                add(
                    RankDelay(
                        rank = Base64Decoder.decodeString(byteArrayOf(), 19),
                        delay = TimeUnit.HOURS.toSeconds(1).toString()
                    )
                )
                // Twelve hours gives "43200".
                add(
                    RankDelay(
                        rank = NativeStrings.decode(byteArrayOf(), 11),
                        delay = TimeUnit.HOURS.toSeconds(12).toString()
                    )
                )
                // Twenty-four hours gives "86400".
                add(
                    RankDelay(
                        rank = Base64Decoder.decodeString(byteArrayOf(), 91),
                        delay = TimeUnit.HOURS.toSeconds(24).toString()
                    )
                )
                // Forty-eight hours gives "172800", the largest delay in the table.
                add(
                    RankDelay(
                        rank = NativeStrings.decode(byteArrayOf(), 160),
                        delay = TimeUnit.HOURS.toSeconds(48).toString()
                    )
                )
            }
        }
        // The result is marked HTTP_OK (200), so callers treat this default table like a
        // successful server answer.
        return ApiResponse<DelayConfig>().apply {
            code = HttpURLConnection.HTTP_OK
            message = Base64Decoder.decodeString(byteArrayOf(), 229)
            data = delayConfig
        }
    }

    override suspend fun postEventUp(list: List<RequestSpec>): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            // The whole list is serialized to one JSON string and sent as is, without
            // RequestParams signing.
            val httpParams = gson.toJson(list)
            try {
                return@withContext api.fetchEventUp(httpParams).await()
            } catch (e: Exception) {
                return@withContext ApiResponse.failure(message = e.message.toString())
            }
        }

    override suspend fun fetchAppVersions(): ApiResponse<List<AppVersion>> =
        withContext(Dispatchers.IO) {
            val requestParams = RequestParams.instance
            // The default parameter list is signed with nothing added.
            val httpParams = requestParams.sign(requestParams.params())
            try {
                return@withContext api.fetchAppVersions(httpParams).await()
            } catch (e: Exception) {
                return@withContext ApiResponse.failure(message = e.message.toString())
            }
        }

    companion object {
        /**
         * Evaluated when the companion object is first initialized, which also touches
         * SdkBootstrap.instance.
         */
        val TAG = SdkBootstrap.instance.tagName()

        @JvmField
        val filterWords = Base64Decoder.decodeString(byteArrayOf(), 218)
        private val CONFIG_NAME = NativeStrings.decode(byteArrayOf(), 230)
        private val ADVANCE_NAME = Base64Decoder.decodeString(byteArrayOf(), 196)
        private val DELAY_NAME = NativeStrings.decode(byteArrayOf(), 68)
        private val ACTIVE_NAME = Base64Decoder.decodeString(byteArrayOf(), 158)
    }

    /**
     * Read on every call, so each request sees the current privacy state.
     */
    private fun isPrivacyOn() = PrivacyState.instance.isOn()
    /**
     * One Gson instance, created on first use, serves both parsing and toJson.
     */
    private val gson: Gson by lazy { Gson() }
    /**
     * The service is created on first use with the base host of that moment; because of lazy, the
     * host is never read again.
     */
    private val api: ConfigApiService by lazy { RetrofitProvider.createService(SdkBootstrap.getBaseHost(), ConfigApiService::class.java) }
}
