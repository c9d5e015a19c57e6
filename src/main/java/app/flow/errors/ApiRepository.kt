/*
 * Turns the suspending weather and geo API calls into cold Flows of Resource that run on the IO
 * dispatcher. Most calls go through guardedFlow, which emits a single Success when the response
 * reports success and carries data, and otherwise emits an Error with the response message. Any
 * exception thrown while collecting becomes an Error holding its message, or an empty string if it
 * has none. Reverse geocoding unwraps the regeocode field through guardedWrappedFlow. Forward
 * geocoding builds its own flows so it can also check a status field and keep only the first
 * geocode.
 */
package app.flow.errors

import app.codec.Base64Decoder
import app.weather.common.base.core.result.Resource
import app.binding.logging.Logger
import app.geo.address.ApiResponse
import app.geo.address.GeocodeAddress
import app.geo.address.GeocodeResult
import app.weather.data.remote.location.model.IpInfoResponse
import app.geo.address.IpLocationResponse
import app.geo.address.RegeocodeResponse
import api.client.ApiManager
import app.weather.config.api.SuspendWeatherApi
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okio.ByteString.Companion.encodeUtf8

/**
 * Holds no mutable state, so one shared instance from the companion serves all callers.
 */
class ApiRepository {
    /**
     * Suspending weather API facade.
     *
     * 天气 API 门面（挂起函数风格）。
     */
    val api: SuspendWeatherApi = ApiManager.instance.provider

    // -------------------------------------------------------------------------
    // Core helpers / 核心封装
    // -------------------------------------------------------------------------

    /**
     * 通用请求封装，自动在 IO 线程派发，并转换成 [Resource]。
     */
    private fun <T> guardedFlow(
        block: suspend () -> ApiResponse<T>
    ): Flow<Resource<T>> = flow {
        // The block runs only when the flow is collected, so each new collection sends the request
        // again.
        val response = block()
        if (response.isSuccess && response.hasData) {
            emit(Resource.Success(response.data as T))
        } else {
            emit(Resource.Error(response.message))
        }
    }.catch { emit(Resource.Error(it.message.orEmpty())) }
        .flowOn(Dispatchers.IO)

    /**
     * 针对逆地理编码返回的包装结构。
     */
    private fun <T> guardedWrappedFlow(
        block: suspend () -> ApiResponse<RegeocodeResponse<T>>
    ): Flow<Resource<T>> = flow {
        // Same success and error rules as guardedFlow, but the payload emitted is the inner
        // regeocode object and not the whole response data.
        val response = block()
        if (response.isSuccess && response.hasData) {
            val geocodeData = response.data?.regeocode
            emit(Resource.Success(geocodeData as T))
        } else {
            emit(Resource.Error(response.message))
        }
    }.catch { emit(Resource.Error(it.message.orEmpty())) }
        .flowOn(Dispatchers.IO)

    // -------------------------------------------------------------------------
    // IP information / IP 相关
    // -------------------------------------------------------------------------

    fun ipLocation(): Flow<Resource<IpLocationResponse>> = guardedFlow {
        api.fetchIpAddr()
    }

    /**
     * The payload is left untyped, so callers must cast it themselves.
     */
    fun ipAddrV2(): Flow<Resource<Any>> = guardedFlow {
        api.fetchIpAddrV2()
    }

    fun ipInfo(): Flow<Resource<IpInfoResponse>> = guardedFlow {
        api.fetchIpInfo()
    }

    // -------------------------------------------------------------------------
    // Geocoding / 地理编码
    // -------------------------------------------------------------------------

    fun geocodeByAdcode(adcode: String): Flow<Resource<GeocodeAddress>> {
        // An empty adcode makes no network call: the flow emits only Loading and then completes,
        // so the caller never receives Success or Error.
        if (adcode.isEmpty()) {
            return flow { emit(Resource.Loading) }
        }
        return flow {
            val response = api.geocodeByAdcode(adcode)
            if (response.isSuccess && response.hasData) {
                val data = response.data
                // If data is null even though hasData was true, nothing is emitted and the flow
                // completes empty.
                if (data != null) {
                    // Success needs both the expected status value and at least one geocode; only
                    // the first entry is returned.
                    if (data.status != Base64Decoder.decodeString(byteArrayOf(), 9) || data.geocodes.isEmpty()) {
                        emit(Resource.Error(Base64Decoder.decodeString(byteArrayOf(), 187)))
                    } else {
                        emit(Resource.Success(data.geocodes[0]))
                    }
                }
            } else {
                emit(Resource.Error(response.message))
            }
        }.catch { emit(Resource.Error(it.message.orEmpty())) }
            .flowOn(Dispatchers.IO)
    }

    fun geocodeByName(address: String): Flow<Resource<GeocodeAddress>> {
        if (address.isEmpty()) {
            return flow { emit(Resource.Loading) }
        }
        return flow {
            // The address is UTF-8 encoded and then URL-safe Base64 encoded, so "ab" becomes bytes
            // 0x61 0x62 and is sent as "YWI=".
            val encodedAddress = address.encodeUtf8().base64Url()
            val response = api.geocodeByName(encodedAddress)
            if (response.isSuccess && response.hasData) {
                val data = response.data
                if (data != null) {
                    // Uses the same test as geocodeByAdcode but with the branches in reverse
                    // order; a status mismatch or an empty geocode list gives an Error.
                    if (data.status == Base64Decoder.decodeString(byteArrayOf(), 231) && data.geocodes.isNotEmpty()) {
                        emit(Resource.Success(data.geocodes[0]))
                    } else {
                        emit(Resource.Error(NativeStrings.decodeString(byteArrayOf(), 33)))
                    }
                }
            } else {
                emit(Resource.Error(response.message))
            }
        }.catch { emit(Resource.Error(it.message.orEmpty())) }
            .flowOn(Dispatchers.IO)
    }

    fun reverseGeocode(longitude: String, latitude: String): Flow<Resource<GeocodeResult>> {
        // Longitude comes before latitude, with no space between them, for example "116.4,39.9".
        val location = "$longitude,$latitude"
        return guardedWrappedFlow {
            api.reverseGeocode(location)
        }
    }

    // -------------------------------------------------------------------------
    // Area / region data / 区域相关
    // -------------------------------------------------------------------------

    fun regions(): Flow<Resource<List<Any>>> = guardedFlow {
        // This and the other area calls share guardedFlow, so an empty or failed response becomes
        // an Error.
        api.listAreas()
    }

    fun hotCities(): Flow<Resource<List<Any>>> = guardedFlow {
        api.listHotCities()
    }

    fun listAreas(areaId: String): Flow<Resource<List<Any>>> = guardedFlow {
        api.listAreasById(areaId)
    }

    fun searchAreas(keyword: String): Flow<Resource<List<Any>>> = guardedFlow {
        api.searchAreas(keyword)
    }

    /**
     * 上报城市点击数据。
     */
    suspend fun reportCityClick(city: String) {
        // Called directly with no Flow or catch, so it runs on the caller's dispatcher and any
        // exception reaches the caller.
        api.reportCityClick(city)
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so only one repository is created even when
         * several threads ask for it first.
         */
        private val instanceLazy: Lazy<ApiRepository> = lazy { ApiRepository() }

        /**
         * The getter builds a new logger on every access and does not cache it.
         */
        private val logger: Logger.LoggerImpl
            get() = Logger.logger(
                Base64Decoder.decodeString(byteArrayOf(), 164)
            )

        val instance: ApiRepository
            get() = instanceLazy.value
    }
}
