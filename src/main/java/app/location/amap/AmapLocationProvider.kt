/*
 * Exposes location data as RxJava Flowables drawn from three kinds of source. The first is
 * repository calls converted from coroutine flows with asObservable and LATEST backpressure. The
 * second is the shared AMap SDK client. The third is two system LocationManager providers, bridged
 * through LocationOnSubscribe and EmitterLocationListener. Initialising the object records privacy
 * consent first, then builds the lazy client and applies the lazy default options, so that order
 * is fixed before any AMap call. locationWithTimeout takes at most one fix from each system
 * provider, caches real fixes in lastLocation, and falls back to one shared empty Location on
 * error or timeout.
 */
package app.location.amap

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.flow.errors.ApiRepository
import app.geo.address.GeocodeAddress
import app.geo.address.GeocodeResult
import app.geo.address.IpLocationResponse
import app.geo.address.StatusResponse
import app.text.LogFormatter
import app.util.text.common.core.state.Resource
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.x.t.NativeStrings
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable
import java.util.concurrent.TimeUnit

/**
 * 高德定位提供者（使用 Rx -> Flowable 提供定位流）
 */
object AmapLocationProvider {

    /**
     * Lower bound for locationWithTimeout; locateOnce also passes it directly, so it gets the
     * shortest allowed wait.
     */
    private const val MIN_TIMEOUT_MS = 1_000L

    /**
     * Read once when the object is first initialised; the client and the system service lookup
     * both use it.
     */
    val application: Application = AppContextHolder.application
    val repository: ApiRepository = ApiRepository.instance
    /**
     * One shared instance: every fallback below returns it, and the filters drop anything equal to
     * it.
     */
    private val EMPTY_LOCATION = Location(NativeStrings.decodeString(byteArrayOf(), 15))

    /**
     * 观察高德服务器 IP 定位（返回 Flowable<Resource<IpLocationResponse>>）
     */
    fun observeAmapLocations(): Flowable<Resource<IpLocationResponse>> {
        // No subscribeOn here, unlike the geocoding calls, so the Rx subscription runs on the
        // subscriber's thread.
        return repository.ipLocation()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * 观察状态信息（Flowable 封装）
     */
    fun observeStatus(): Flowable<Resource<StatusResponse>> {
        return repository.ipInfo()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * 通过经纬度进行反地理编码（返回 Flowable<Resource<GeocodeResult>>）
     */
    fun observeLocationWith(latitude: String, east: String): Flowable<Resource<GeocodeResult>> {
        // Both strings go to the repository unchanged and in this order; subscribeOn(io) moves the
        // subscription off the caller's thread.
        return repository.reverseGeocode(latitude, east)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * 请求 GeocodeAddress（返回 Flowable<Resource<GeocodeAddress>>）
     */
    fun observeByProvider(provider: String): Flowable<Resource<GeocodeAddress>> {
        // Same pipeline as observeLocationWith, with the name as the only argument.
        return repository.geocodeByName(provider)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * 根据 tag 请求 GeocodeAddress（返回 Flowable<Resource<GeocodeAddress>>）
     */
    fun observeByTag(tag: String): Flowable<Resource<GeocodeAddress>> {
        // Same pipeline again, passing tag as the adcode argument.
        return repository.geocodeByAdcode(tag)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * 观察 repository 的刷新结果
     */
    fun observeRefresh(): Flowable<Resource<Any>> {
        // Like the IP calls above, this has no scheduler, and LATEST keeps only the newest unread
        // Resource.
        return repository.ipAddrV2()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    // 客户端懒加载
    private val clientLazy: Lazy<AMapLocationClient> = lazy { AMapLocationClient(application.applicationContext) }
    /**
     * First read constructs the client with the application context; init makes that first read.
     */
    private val client: AMapLocationClient
        get() = clientLazy.value
    /**
     * Options are built on first read, which also happens inside init.
     */
    private val optionLazy: Lazy<AMapLocationClientOption> = lazy { createDefaultOptions() }
    private val locationOption: AMapLocationClientOption
        get() = optionLazy.value

    /** 最后一次获取的位置 */
    var lastLocation: Location = EMPTY_LOCATION

    /**
     * 空位置（定位失败或超时时的默认结果）
     */
    val emptyLocation: Location get() = EMPTY_LOCATION

    init {
        updatePrivacy(application)
        client.setLocationOption(locationOption)
        lastLocation = emptyLocation
    }

    /**
     * 简化的单次定位请求
     */
    val locateOnce: Flowable<Location>
        get() = locationWithTimeout(MIN_TIMEOUT_MS)

    /**
     * 高德位置更新流
     */
    fun observeAmapUpdates(): Flowable<AMapLocation> = Observable.create<AMapLocation> { emitter ->
        client.setLocationListener { location ->
            if (location == null) {
                emitter.onError(RuntimeException(Base64Decoder.decodeString(byteArrayOf(), 248)))
            } else {
                // With setOnceLocation(true), each startLocation yields one result, but this
                // stream never calls onComplete, so consumers must limit or dispose it themselves.
                emitter.onNext(location)
            }
        }
        Logger.dump(Base64Decoder.decodeString(byteArrayOf(), 111))
        // Started after the listener is installed, so the first callback has a receiver.
        client.startLocation()
    }.subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST)

    /**
     * 第一个系统定位源的位置流
     */
    fun firstProviderLocations(): Flowable<Location> =
        Flowable.create(LocationOnSubscribe(Base64Decoder.decodeString(byteArrayOf(), 230)), BackpressureStrategy.LATEST)

    /**
     * 第二个系统定位源的位置流
     */
    fun secondProviderLocations(): Flowable<Location> =
        Flowable.create(LocationOnSubscribe(NativeStrings.decodeString(byteArrayOf(), 43)), BackpressureStrategy.LATEST)

    /**
     * 位置流（带超时封装，返回 Flowable<Location>）
     */
    fun locationWithTimeout(timeoutMs: Long): Flowable<Location> {
        // Example: 500 becomes 1000, while 5000 stays 5000.
        val safeTimeout = if (timeoutMs < MIN_TIMEOUT_MS) MIN_TIMEOUT_MS else timeoutMs
        // Trace with a 1000 ms timeout. The first provider gives a fix at 300 ms, which is cached,
        // and the second gives nothing. At 1300 ms, timeout fires because Flowable.timeout
        // measures each gap between items. The error becomes the sentinel, which the filter drops,
        // so last emits the 300 ms fix. If both providers deliver, the later fix wins. If neither
        // delivers, last emits EMPTY_LOCATION.
        return Flowable.merge(
            firstProviderLocations().take(1).onErrorReturn { firstProviderErrorLocation(it) },
            secondProviderLocations().take(1).onErrorReturn { secondProviderErrorLocation(it) }
        ).timeout(safeTimeout, TimeUnit.MILLISECONDS)
            .doOnNext { cacheLocation(it) }
            .onErrorReturn { timeoutErrorLocation(it) }
            .filter { it != emptyLocation }
            .last(EMPTY_LOCATION)
            .toFlowable()
    }

    /** 缓存非空位置为 lastLocation */
    private fun cacheLocation(location: Location) {
        // 滤除“空位置”，避免以 (0,0) 等无效点覆盖缓存
        if (location != emptyLocation) {
            // doOnNext runs before the filter in locationWithTimeout, so sentinels reach here and
            // must be skipped.
            lastLocation = location
        }
    }

    /** 用于 locationWithTimeout 的超时处理，返回空 Location 供滤除 */
    private fun timeoutErrorLocation(ignore: Throwable): Location {
        // Catches the timeout and any other error left after the per-provider fallbacks, so the
        // chain completes instead of failing.
        return emptyLocation
    }

    /** 第一个定位源上的错误降级处理，避免抛出异常并返回空 Location 以不影响后续合并 */
    private fun firstProviderErrorLocation(ignore: Throwable): Location {
        // An error from one provider only ends that provider's branch, and the other can still
        // supply the fix.
        return emptyLocation
    }

    /** 第二个定位源上的错误降级处理，避免抛出异常并返回空 Location 以不影响后续合并 */
    private fun secondProviderErrorLocation(ignore: Throwable): Location {
        return emptyLocation
    }

    /**
     * 创建默认的 AMapLocationClientOption
     */
    private fun createDefaultOptions(): AMapLocationClientOption {
        // The option object is built once, and init installs it on the shared client.
        return AMapLocationClientOption().apply {
            // 高精度模式（GPS + 网络 + WiFi），定位精度更高、耗时略长
             setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // 是否优先使用 GPS（默认为 false，即优先使用网络以节省电量）
             setGpsFirst(false)
            // HTTP 协议下的网络请求超时时间（ms）
             setHttpTimeOut(6000L)
            // 向系统订阅位置更新的间隔（ms）
             setInterval(2000L)
            // 返回中包含逆地理（地址/区县/城市等）信息
             setNeedAddress(true)
            // 是否只定位一次。传 true => 只定位一次
             setOnceLocation(true)
            // 单次定位时是否直接返回最近的定位结果（false 表示做完整定位）
             setOnceLocationLatest(false)
            // 使用 HTTPS 协议请求定位服务（静态设置）
             AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
             setSensorEnable(false)
             setMockEnable(true)
             setWifiScan(true)
            // 启用定位缓存
             setLocationCacheEnable(true)
             setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
        }
    }

    /**
     * Called from init with every flag true, before the client exists.
     */
    private fun updatePrivacy(context: Context) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    /**
     * 将原生的 Location 回调封装为 Rx 的 FlowableOnSubscribe
     */
    class LocationOnSubscribe(val provider: String) : FlowableOnSubscribe<Location> {
        /**
         * No permission check is made here; requestLocationUpdates then raises inside the try
         * below.
         */
        @SuppressLint("MissingPermission")
        /**
         * 订阅入口：向系统请求位置更新并把回调桥接到 Flowable
         */
        override fun subscribe(emitter: FlowableEmitter<Location>) {
            // The safe cast turns any other service type into null, which takes the error path.
            val service = application.getSystemService(NativeStrings.decodeString(byteArrayOf(), 133)) as? LocationManager
            if (service == null) {
                // Does not emit onError to a subscriber that has already cancelled.
                if (!emitter.isCancelled) {
                    emitter.onError(RuntimeException(NativeStrings.decodeString(byteArrayOf(), 185)))
                }
                return
            }
            service.allProviders
            val listener = EmitterLocationListener(emitter)
            // requestLocationUpdates without a Looper argument delivers callbacks on the
            // subscribing thread's Looper. If the call throws, it is only printed, the Flowable
            // stays silent, and locationWithTimeout's timeout ends the wait.
            try {
                // 使用 0 毫秒最小时间（接近即时）和 0 米最小距离
                service.requestLocationUpdates(provider, 0L, 0f, listener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // take(1) cancels upstream after the first fix, so this unregisters the listener as
            // soon as one location has been delivered.
            emitter.setCancellable { removeListener(service, listener, this) }
        }

        /**
         * 反注册监听器（FlowableEmitter 的 cancelable 回调）
         */
        private fun removeListener(manager: LocationManager, listener: LocationListener, source: LocationOnSubscribe) {
            // Log text is the decoded prefix followed by this subscriber's provider name.
            val builder = StringBuilder()
                .append(NativeStrings.decodeString(byteArrayOf(), 58))
                .append(source.provider)
            Logger.log(LogFormatter.format(byteArrayOf(), 45, builder))
            // Removes only this subscription's listener; other subscriptions to the same provider
            // keep their own.
            manager.removeUpdates(listener)
        }
    }

    /**
     * 将 LocationManager 的回调绑定到 FlowableEmitter 的内部监听器
     */
    class EmitterLocationListener(val emitter: FlowableEmitter<in Location>) : LocationListener {
        /**
         * Every fix is logged before the cancellation check, even when it is not emitted.
         */
        override fun onLocationChanged(location: Location) {
            Logger.log(Base64Decoder.decodeString(byteArrayOf(), 25) + location)
            // Stops emission after cancel; removeUpdates in the cancellable does the actual
            // unregistering.
            if (!emitter.isCancelled) {
                // 后续清理由 cancellable 中的 removeUpdates 完成
                emitter.onNext(location)
            }
        }

        override fun onProviderDisabled(provider: String) = Unit
        override fun onProviderEnabled(provider: String) = Unit
        /**
         * Status changes are only logged, and enable or disable events are ignored, so a disabled
         * provider never errors and only the timeout ends its wait.
         */
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Logger.log(provider + ":" + status)
        }
    }
}
