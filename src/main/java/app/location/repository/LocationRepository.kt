/*
 * Keeps the saved places, the selected place and the current position in LiveData, restores them
 * from an asynchronous key-value cache, and writes each change back. Positions come from
 * AmapLocationProvider streams as raw AMap fixes, Android Location objects or wrapped region
 * results. Each is turned into an Address, with a reverse-geocode lookup when a fix has no place
 * name. getLocations uses continuous AMap updates until markInitialized is called, and single
 * fixes after that. Mutators replace a LiveData value and then call the matching refresh method to
 * persist it, so they must run on the main thread, as LiveData.setValue requires.
 */
package app.location.repository

import app.codec.Base64Decoder
import app.binding.logging.Logger
import app.cache.kv.CacheManager
import app.geo.address.AddressDetail
import app.geo.address.DistrictLocation
import app.geo.address.GeocodeResult
import app.geo.address.LocatedRegion
import app.geo.address.RoadItem
import app.geo.address2.Address
import app.json.gson.JsonHelper
import app.location.amap.AmapLocationProvider
import app.location.settings.LocationSettings
import app.main.location.data.remote.model.item.LocationItem
import app.weather.common.base.core.result.Resource
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.gson.Gson
import com.x.t.NativeStrings

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs

import org.reactivestreams.Publisher

object LocationRepository {

    /**
     * Only getLocations reads this flag. It starts false, so callers get the continuous update
     * stream until markInitialized runs.
     */
    private var initialized = AtomicBoolean(false)

    private val logger: Logger.LoggerImpl by lazy { Logger.LoggerImpl() }

    /**
     * Each loader subscribes to an asynchronous cache read. On success it stores Resource.Success;
     * on failure it stores Resource.Error holding the throwable's text.
     */
    init {
        // 从缓存恢复选中地址、当前定位和地址列表
        loadSelectedLocation()
        loadCurrentLocation()
        loadLocations()
    }

    // 通知当前定位
    private val currentLocationData = MutableLiveData<Resource<Address>>(Resource.Error(Base64Decoder.decode(byteArrayOf(), 225)))

    // 地址栏列表
    private val locationListData = MutableLiveData<Resource<List<Address>>>(Resource.Error(Base64Decoder.decode(byteArrayOf(), 4)))

    // 当前选择的地址
    private val selectedLocationData = MutableLiveData<Resource<Address>>(Resource.Error(NativeStrings.decode(byteArrayOf(), 239)))

    private val locationCacheKey = NativeStrings.decode(byteArrayOf(), 25)
    private val locationCacheName = Base64Decoder.decode(byteArrayOf(), 132)
    private val gpsSourceKey = Base64Decoder.decode(byteArrayOf(), 226)
    private val recentKey = Base64Decoder.decode(byteArrayOf(), 187)
    private val selectedCacheKey = NativeStrings.decode(byteArrayOf(), 65)

    // 通知列表
    fun getLocationListLiveData(): LiveData<Resource<List<Address>>> = locationListData

    // 位置条目的结果
    val resultLiveData = MutableLiveData<Resource<List<LocationItem>>>()
    val locationLiveData = MutableLiveData<Resource<LocationItem>>()
    val altResultLiveData = MutableLiveData<Resource<LocationItem>>()

    // 通知当前定位
    fun getCurrentLocationLiveData(): LiveData<Resource<Address>> = currentLocationData

    /**
     * Before markInitialized, this returns getLocationUpdates, which keeps emitting with each AMap
     * update. Afterwards it returns getLocationsFromGps, which is built from single-fix sources.
     */
    fun getLocations(context: Context): Flowable<out Address> = when (initialized.get()) {
        false -> getLocationUpdates(context)
        else -> getLocationsFromGps(context)
    }

    /**
     * When LocationSettings.currentMode() is 2, the fix has a 2000 ms timeout; any other mode uses
     * locateOnce. Each emitted fix goes through selectLocationSource and then toLocationFlow, so
     * it ends up as an Address.
     */
    fun getLocationsFromGps(context: Context): Flowable<Address> = when (LocationSettings.currentMode()) {
        2 -> AmapLocationProvider.locationWithTimeout(2000L)
        else -> AmapLocationProvider.locateOnce
    }.flatMap(this::selectLocationSource)
        .flatMap(this::toLocationFlow)
        .doOnNext { }
        .doOnComplete(this::logDone)

    /**
     * The place is added first so it is in the list before it becomes the selection. addLocation
     * skips duplicates, so calling this again for the same address only reselects it.
     */
    fun addAndSelectLocation(data: Address) {
        addLocation(data)
        setSelectedLocation(data)
    }

    /**
     * Setting the value notifies observers straight away. refreshSelectedLocation then writes the
     * same Address to the cache.
     */
    fun setSelectedLocation(data: Address) {
        selectedLocationData.value = Resource.Success(data)
        refreshSelectedLocation()
    }

    /**
     * Same pattern as setSelectedLocation, but for the current-position LiveData and its own cache
     * entry.
     */
    fun setCurrentLocation(data: Address) {
        currentLocationData.value = Resource.Success(data)
        refreshCurrentLocation()
    }

    fun getSelectedLocationData(): LiveData<Resource<Address>> = selectedLocationData

    /**
     * This only affects later calls to getLocations; streams that already exist keep their source.
     */
    fun markInitialized() {
        initialized = AtomicBoolean(true)
    }

    /**
     * The cached string is parsed as a JSON list of Address. The result is delivered on the main
     * thread because it is assigned through LiveData.value.
     */
    private fun loadLocations() {
        CacheManager.rxCache.getStringAsync(Base64Decoder.decode(byteArrayOf(), 200))
            .map { parseLocations(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { locationListData.value = Resource.Error(it.toString()) },
                onSuccess = { locationListData.value = Resource.Success(it) }
            )
    }

    private fun loadSelectedLocation() {
        loadSelectedLocationSingle()
            .subscribeBy(
                onError = { selectedLocationData.value = Resource.Error(it.toString()) },
                onSuccess = { selectedLocationData.value = Resource.Success(it) }
            )
    }

    private fun loadCurrentLocation() {
        loadCurrentLocationSingle()
            .subscribeBy(
                onError = { currentLocationData.value = Resource.Error(it.toString()) },
                onSuccess = { currentLocationData.value = Resource.Success(it) }
            )
    }

    /**
     * The single emitted value only starts cacheOrLocate. The integer itself is ignored. The work
     * is subscribed on the io scheduler.
     */
    fun loadRecentLocations() = Flowable.just(1)
        .flatMap(this::cacheOrLocate)
        .subscribeOn(Schedulers.io())

    /**
     * The stored JSON is parsed into one Address, and the result is observed on the main thread.
     * loadSelectedLocation subscribes to it at init, and callers can also reuse it.
     */
    fun loadSelectedLocationSingle() = CacheManager.rxCache.getStringAsync(NativeStrings.decode(byteArrayOf(), 191))
        .map { parseLocationString(it) }
        .observeOn(AndroidSchedulers.mainThread())

    fun loadCurrentLocationSingle() = CacheManager.rxCache.getStringAsync(Base64Decoder.decode(byteArrayOf(), 52))
        .map { parseLocationString(it) }
        .observeOn(AndroidSchedulers.mainThread())

    private fun parseLocationString(data: String) = JsonHelper.parseObject(data, Address::class.java)

    private fun parseLocations(data: String) = JsonHelper.parseList(data, Address::class.java)

    // 缓存未过期时直接使用缓存的地址，否则重新定位
    private fun cacheOrLocate(integer: Int): Flowable<Address> {
        // If there is no cache entry, the address is fetched fresh. If there is one, its text is
        // parsed as an Address and its updatedAt timestamp decides whether it is still usable.
        return CacheManager.getEntry(NativeStrings.decode(byteArrayOf(), 67))?.run {
            val recent = JsonHelper.parseObject(this.text, Address::class.java)
            val interval = CacheManager.getLong(NativeStrings.decode(byteArrayOf(), 62), 0L)
            Logger.infoMessage("${Base64Decoder.decode(byteArrayOf(), 213)}$interval${Base64Decoder.decode(byteArrayOf(), 39)}")
            // Example: an entry saved 600000 ms ago with an interval of 1800000 is reused. With
            // the default interval of 0 the test can never pass, so fetchLocations always runs.
            // abs() also accepts timestamps that lie in the future.
            if (abs(this.updatedAt - System.currentTimeMillis()) < interval) {
                Flowable.just(recent)
            } else fetchLocations()
        } ?: fetchLocations()
    }

    /**
     * The AOI name wins over the POI name. If both are empty the result is an empty string, and
     * fetchLocation uses that to start reverse geocoding.
     */
    private fun extractPlaceName(amap: AMapLocation): String {
        val placeNameBuilder = StringBuilder()
        if (amap.aoiName.isNotEmpty()) placeNameBuilder.append(amap.aoiName)
        else if (amap.poiName.isNotEmpty()) placeNameBuilder.append(amap.poiName)
        return placeNameBuilder.toString()
    }

    /**
     * A new list is always built, so the LiveData gets a fresh List instance and observers see a
     * change.
     */
    private fun addLocation(data: Address) {
        val currentLocations = ArrayList<Address>()
        when {
            // An Error value means nothing has been loaded yet. The list then starts with only
            // this address and is persisted at once.
            locationListData.value?.isError!! -> {
                currentLocations.add(data)
                locationListData.value = Resource.Success(currentLocations)
                refreshLocations()
                return
            }
            else -> currentLocations.addAll(locationListData.value?.data ?: return)
        }
        // Two entries count as duplicates when their fullAddress() strings are equal. A duplicate
        // leaves both the list and the cache untouched.
        when (currentLocations.none { it.fullAddress() == data.fullAddress() }) {
            true -> {
                locationListData.value = Resource.Success(currentLocations.apply { add(data) })
                refreshLocations()
            }
            false -> Unit
        }
    }

    /**
     * filterIndexed removes only the element at position. An out-of-range position keeps every
     * element, but the list is still reassigned and persisted.
     */
    fun removeLocationAt(position: Int) {
        locationListData.value?.data?.let {
            locationListData.value = Resource.Success(
                data = it.filterIndexed { index, _ ->
                    position != index
                }
            )
            refreshLocations()
        }
    }

    /**
     * Every entry whose fullAddress() equals the argument is removed, not just the first one.
     */
    fun removeLocation(data: String) {
        locationListData.value?.data?.let {
            locationListData.value = Resource.Success(
                data = it.filter { filtered ->
                    data != filtered.fullAddress()
                }
            )
            refreshLocations()
        }
    }

    /**
     * getOrNull ignores positions outside the list, so an invalid index changes nothing.
     */
    fun selectLocation(position: Int) {
        locationListData.value?.data?.getOrNull(position)?.let {
            setSelectedLocation(it)
        }
    }

    /**
     * This writes only when the current value has data. An Error value leaves the stored list as
     * it was.
     */
    fun refreshLocations() {
        locationListData.value?.data?.let { locations ->
            CacheManager.rxCache.putObjectAsync(Base64Decoder.decode(byteArrayOf(), 108), locations)
                .subscribeBy(onSuccess = { })
        }
    }

    fun refreshSelectedLocation() {
        selectedLocationData.value?.data?.let { location ->
            CacheManager.rxCache.putObjectAsync(Base64Decoder.decode(byteArrayOf(), 56), location)
                .subscribeBy(onSuccess = { })
        }
    }

    fun refreshCurrentLocation() {
        currentLocationData.value?.data?.let { location ->
            CacheManager.rxCache.putObjectAsync(Base64Decoder.decode(byteArrayOf(), 120), location)
                .subscribeBy(onSuccess = { })
        }
    }

    /**
     * The AMap fix is logged in full first. Then its coordinates, adcode, district, city, street
     * and chosen place name are copied into a new Address.
     */
    private fun toLocationInfo(amap: AMapLocation): Address {
        logLocation(amap)
        val location = Address()
        location.latitude = amap.latitude.toString()
        location.longitude = amap.longitude.toString()
        location.adcode = amap.adCode
        location.district = amap.district
        location.city = amap.city
        location.street = amap.street
        location.name = extractPlaceName(amap)
        // The address line is worked out from the name that was just set, so this must come after
        // the name assignment.
        location.address = pickDistrictOrCity(location.name, amap)
        return location
    }

    /**
     * Example: if the name equals the district, say "D", the address line becomes the city
     * instead, so the name is not repeated. Otherwise it is the district.
     */
    private fun pickDistrictOrCity(locationName: String?, amap: AMapLocation): String = when (locationName) {
        amap.district -> amap.city
        else -> amap.district
    }

    // 与上次定位相同时重新订阅高德定位
    private fun selectLocationSource(location: Location): Flowable<out Any> = when (location) {
        // Equality with the provider's last fix switches to a fresh AMap location stream on the io
        // scheduler. Any other Location passes through unchanged for toLocationFlow.
        AmapLocationProvider.lastLocation -> AmapLocationProvider.observeAmapLocations().subscribeOn(Schedulers.io())
        else -> Flowable.just(location)
    }

    /**
     * Example: name "Road A", street "Road A", district "D" gives "D". If the street differs from
     * the name, the street is used. The city is the result only when the district is missing or
     * matches the street.
     */
    private fun pickAddress(name: String, regeo: GeocodeResult): String {
        val street = regeo.addressComponent.street as? String
        if (street != null && name != street) {
            return street
        }
        val district = regeo.addressComponent.district as? String
        if (district != null && district != street) {
            return district
        }
        return regeo.addressComponent.city
    }

    /**
     * The first source that gives a name wins. The name and the pickAddress result are written
     * into the given Address, which is then returned.
     */
    private fun resolveLocation(location: Address, regeo: GeocodeResult): Address {
        Logger.infoMessage(NativeStrings.decode(byteArrayOf(), 247) + regeo)
        val gson = Gson()
        // 依次尝试道路、命名地点、门牌、街道、区县，最后使用城市
        if (!regeo.roads.isNullOrEmpty()) {
            try {
                // Serializing to JSON and reading back turns the untyped road entry into a
                // RoadItem. Any failure is caught, logged, and the next source is tried.
                val titleName = gson.fromJson(gson.toJson(regeo.roads[0]), RoadItem::class.java)
                val name = titleName.name
                if (name != null) {
                    location.name = name
                    location.address = pickAddress(name, regeo)
                    Logger.infoMessage(Base64Decoder.decode(byteArrayOf(), 152) + titleName)
                    return location
                }
            } catch (exception: Exception) {
                Logger.infoMessage(NativeStrings.decode(byteArrayOf(), 56) + exception)
            }
        }

        // A namedType counts only when its name is a non-empty String.
        val cacheInfo = regeo.addressComponent?.namedType
        if (cacheInfo != null) {
            if ((cacheInfo.name as? String ?: "").isNotEmpty()) {
                location.name = cacheInfo.name as? String ?: ""
                location.address = pickAddress(location.name, regeo)
                return location
            }
        }

        // If street is missing or is not a String, the cast throws. The exception is caught and
        // logged, and the method falls through to the plain street or district checks.
        val pointTheMap = regeo.addressComponent?.direction
        if (pointTheMap != null) {
            try {
                val pointTitleName = gson.fromJson(gson.toJson(pointTheMap), AddressDetail::class.java)
                location.name = pointTitleName?.street as String
                location.address = pickAddress(location.name, regeo)
                return location
            } catch (exception: Exception) {
                Logger.infoMessage(NativeStrings.decode(byteArrayOf(), 123) + exception)
            }
        }

        // street and district are used only when they are Strings. In the final fallback only the
        // name is set to the city, so address keeps whatever value the caller already gave it.
        when (val street = regeo.addressComponent.street) {
            is String -> {
                location.name = street
                location.address = pickAddress(location.name, regeo)
                return location
            }
            else -> when (val district = regeo.addressComponent.district) {
                is String -> {
                    location.name = district
                    location.address = pickAddress(location.name, regeo)
                    return location
                }
                else -> location.name = regeo.addressComponent.city
            }
        }
        return location
    }

    /**
     * Each refresh result is turned into an Address and written to the cache by onLocationSaved
     * before it goes downstream. cacheOrLocate can then reuse it later.
     */
    fun fetchLocations(): Flowable<Address> = AmapLocationProvider.observeRefresh()
        .flatMap { toDistrictAddress(it) }
        .doOnNext { onLocationSaved(it) }
        .doOnComplete { logFetchDone() }

    private fun logDone() {
        logger.infoMessage(NativeStrings.decode(byteArrayOf(), 155))
    }

    private fun logFetchDone() {
        logger.infoMessage(Base64Decoder.decode(byteArrayOf(), 126))
    }

    /**
     * The write is fire-and-forget, and nothing waits for it to finish.
     */
    private fun onLocationSaved(data: Address) {
        CacheManager.rxCache.putObjectAsync(Base64Decoder.decode(byteArrayOf(), 222), data)
            .subscribeBy(onSuccess = { })
    }

    /**
     * The input is whatever selectLocationSource emitted. Only a Resource holding a LocatedRegion,
     * or an Android Location, is accepted. Anything else throws, and inside flatMap that becomes
     * an error for the whole stream.
     */
    private fun toLocationFlow(result: Any): Flowable<Address> {
        Logger.logWithTag(
            NativeStrings.decode(byteArrayOf(), 213),
            "${Base64Decoder.decode(byteArrayOf(), 237)}$result${Base64Decoder.decode(byteArrayOf(), 99)}"
        )
        return if (result is Resource<*>) {
            Logger.logWithTag(NativeStrings.decode(byteArrayOf(), 190), Base64Decoder.decode(byteArrayOf(), 137) + result.data)
            if (result.data !is LocatedRegion) {
                throw RuntimeException(Base64Decoder.decode(byteArrayOf(), 92) + result)
            }
            val region = result.data as LocatedRegion
            logger.infoMessage(
                "${NativeStrings.decode(byteArrayOf(), 41)}$region${NativeStrings.decode(byteArrayOf(), 8)}" +
                    "${region.latLng.longitude}${NativeStrings.decode(byteArrayOf(), 252)}${region.latLng.latitude}"
            )
            val location = Address()
            // The region result is used as it is, with no geocoding step. Only the adcode is
            // shortened by truncateCode.
            location.adcode = truncateCode(region.adcode)
            location.city = region.city
            location.district = region.district
            location.latitude = region.latLng.latitude.toString()
            location.longitude = region.latLng.longitude.toString()
            Flowable.just(location)
        } else {
            if (result !is Location) {
                throw RuntimeException(NativeStrings.decode(byteArrayOf(), 5) + result)
            }
            logger.infoMessage("${Base64Decoder.decode(byteArrayOf(), 150)}${result.longitude}${NativeStrings.decode(byteArrayOf(), 219)}${result.latitude}")
            // Longitude is passed before latitude. The geocode Resource is turned into an Address
            // by buildLocation, which needs the original Location to get the coordinates.
            AmapLocationProvider.observeLocationWith(result.longitude.toString(), result.latitude.toString())
                .map { buildLocation(result, it) }
        }
    }

    /**
     * Only a Success Resource produces an Address. Loading, Error and any other state throw. A
     * Success with null data returns null, and the non-null assertion in fetchLocation turns that
     * into a stream error.
     */
    private fun mapToLocation(location: Address, regeo: Resource<GeocodeResult>): Address? {
        Logger.infoMessage(Base64Decoder.decode(byteArrayOf(), 117) + regeo)
        return when {
            regeo.isSuccess -> regeo.data?.let { resolveLocation(location, it) }
            regeo.isLoading -> throw RuntimeException(Base64Decoder.decode(byteArrayOf(), 43) + regeo)
            regeo.isError -> throw RuntimeException(NativeStrings.decode(byteArrayOf(), 251) + regeo)
            else -> throw RuntimeException(NativeStrings.decode(byteArrayOf(), 158) + regeo)
        }
    }

    /**
     * All AMap fields and the current time are collected into one multi-line message, which is
     * logged in a single call.
     */
    private fun logLocation(amap: AMapLocation) {
        val message = StringBuilder()
            .append(NativeStrings.decode(byteArrayOf(), 35))
            .append("${Base64Decoder.decode(byteArrayOf(), 174)}${amap.locationType}\n")
            .append("${NativeStrings.decode(byteArrayOf(), 124)}${amap.longitude}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 69)}${amap.latitude}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 212)}${amap.accuracy}${Base64Decoder.decode(byteArrayOf(), 244)}")
            .append("${Base64Decoder.decode(byteArrayOf(), 185)}${amap.provider}\n")
            .append("${NativeStrings.decode(byteArrayOf(), 149)}${amap.speed}${NativeStrings.decode(byteArrayOf(), 253)}")
            .append("${NativeStrings.decode(byteArrayOf(), 10)}${amap.bearing}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 150)}${amap.satellites}\n")
            .append("${NativeStrings.decode(byteArrayOf(), 67)}${amap.country}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 235)}${amap.province}\n")
            .append("${NativeStrings.decode(byteArrayOf(), 115)}${amap.city}\n")
            .append("${NativeStrings.decode(byteArrayOf(), 51)}${amap.cityCode}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 147)}${amap.district}\n")
            .append("${NativeStrings.decode(byteArrayOf(), 185)}${amap.adCode}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 227)}${amap.address}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 78)}${amap.poiName}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 150)}${amap.aoiName}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 238)}${amap.description}\n")
            .append("${NativeStrings.decode(byteArrayOf(), 96)}${amap.locationDetail}\n")
            .append("${Base64Decoder.decode(byteArrayOf(), 218)}${amap.street}\n")
            .append("${NativeStrings.decode(byteArrayOf(), 80)}${amap.streetNum}\n")
            .append("${NativeStrings.decode(byteArrayOf(), 191)}${System.currentTimeMillis()}\n")
        Logger.infoMessage(NativeStrings.decode(byteArrayOf(), 40) + message)
    }

    /**
     * Codes of six or more characters keep their first four characters plus a fixed suffix.
     * Example: "110105" becomes "1101" followed by that suffix. Shorter codes, such as "11010",
     * are returned unchanged.
     */
    fun truncateCode(adcode: String): String {
        if (adcode.length >= 6) {
            return adcode.substring(0, 4) + Base64Decoder.decode(byteArrayOf(), 64)
        }
        return adcode
    }

    private fun buildLocation(location: Any, resource: Resource<GeocodeResult>): Address =
        when {
            resource.isSuccess -> {
                // A Success with no data or no addressComponent throws. A district or street that
                // is not a String becomes an empty string.
                resource.data?.addressComponent?.let {
                    Address().apply {
                        city = it.city
                        adcode = truncateCode(it.adcode)
                        district = it.district as? String ?: ""
                        // The location is cast to Location here. This works because toLocationFlow
                        // only calls this method after checking the type.
                        latitude = (location as Location).latitude.toString()
                        longitude = location.longitude.toString()
                        street = it.street as? String ?: ""
                    }
                } ?: throw RuntimeException(NativeStrings.decode(byteArrayOf(), 206))
            }
            // Error and every other state, including Loading, throw with the location attached, so
            // the stream terminates with an error.
            resource.isError -> {
                throw RuntimeException(Base64Decoder.decode(byteArrayOf(), 50) + location)
            }
            else -> {
                throw RuntimeException(NativeStrings.decode(byteArrayOf(), 87) + location)
            }
        }

    /**
     * Missing data throws. Any data that is present is cast to DistrictLocation without a check,
     * so another type fails with a cast error.
     */
    private fun toDistrictAddress(resource: Resource<*>): Publisher<Address> {
        if (resource.data == null) {
            throw RuntimeException(Base64Decoder.decode(byteArrayOf(), 82) + resource)
        }
        val districtLocation = resource.data as DistrictLocation
        logger.infoMessage(
            "${Base64Decoder.decode(byteArrayOf(), 45)}${districtLocation.location.longitude}" +
                "${NativeStrings.decode(byteArrayOf(), 104)}${districtLocation.location.latitude}"
        )
        val location = Address()
        location.adcode = truncateCode(districtLocation.adcode)
        location.city = districtLocation.city
        location.district = districtLocation.district
        location.latitude = districtLocation.location.latitude.toString()
        location.longitude = districtLocation.location.longitude.toString()
        // The DistrictLocation's address value is stored as a boolean in the cache.
        CacheManager.putBoolean(NativeStrings.decode(byteArrayOf(), 145), districtLocation.address)
        return Flowable.just(location)
    }

    // 定位成功且没有地点名称时，通过逆地理编码补全
    private fun fetchLocation(context: Context, amapLocation: AMapLocation): Publisher<out Address> {
        // An errorCode of 0 means the AMap fix is usable. Any other code falls back to
        // getLocationsFromGps, which starts a new single-fix request.
        return when (amapLocation.errorCode == 0) {
            true -> {
                val amap = toLocationInfo(amapLocation)
                // A fix with no AOI or POI name is reverse-geocoded from its coordinates and
                // resolved through mapToLocation. A fix that already has a name is emitted as it
                // is.
                if (amap.name.isEmpty()) {
                    AmapLocationProvider.observeLocationWith(amap.longitude, amap.latitude)
                        .map {
                            mapToLocation(amap, it)!!
                        }
                } else {
                    Flowable.just(amap)
                }
            }
            else -> {
                getLocationsFromGps(context)
            }
        }
    }

    fun getLocationUpdates(context: Context): Flowable<Address> {
        Logger.infoMessage(Base64Decoder.decode(byteArrayOf(), 223) + AMapLocationClient.getDeviceId(context))
        // 使用高德地图进行位置更新
        return AmapLocationProvider.observeAmapUpdates()
            .flatMap(fun(amapLocation: AMapLocation): Publisher<out Address> {
                // The context is captured so that fetchLocation can pass it on to the
                // getLocationsFromGps fallback when a fix reports an error.
                return fetchLocation(context, amapLocation)
            })
    }
}
