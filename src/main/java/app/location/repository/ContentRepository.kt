/*
 * Keeps four kinds of weather data (summary, list, detail and item) in LiveData states and a
 * key-value cache, each kind fetched by its own RxWeatherApi call. Each kind follows one path. A
 * cache lookup by key emits an entry, and an OrCache method either parses that entry when it is
 * fresh or starts a network load; both paths write the result into the matching state. Network
 * loads unwrap the response and throw on a bad status, so an error handler sets an error state; on
 * success they publish the state and write its data back to the cache. Nothing runs until a caller
 * subscribes to the returned Observables.
 */
package app.location.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.kv.CacheEntry
import app.cache.kv.CacheManager
import app.codec.Base64Decoder
import app.common.log.LogUtils
import app.common.state.AdOpenType
import app.geo.address2.ActivityNavigator
import app.geo.address2.AdData
import app.geo.address2.BackgroundRunner
import app.geo.address2.BaseBindingFragment
import app.geo.address2.CalendarHelper
import app.geo.address2.CardStyle
import app.geo.address2.ContentFragment
import app.geo.address2.ResultCallback
import app.json.gson.JsonHelper
import app.strings.StringAppender
import app.weather.config.api.RxWeatherApi
import api.client.ServiceProvider
import com.x.t.NativeStrings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

object ContentRepository {
    /**
     * Holds the summary result for observers; it starts in a Companion2 state built from a decoded
     * string, the same constructor the error handlers use.
     */
    private val summaryState = MutableLiveData<AdOpenType<ResultCallback>>(AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 210)))

    private val listState = MutableLiveData<AdOpenType<CalendarHelper>>(AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 140)))

    private val summaryKeyPrefix = NativeStrings.decodeString(byteArrayOf(), 199)

    private val listKeyPrefix = Base64Decoder.decodeString(byteArrayOf(), 107)

    /**
     * Called from doOnSubscribe, which runs on whichever thread subscribes, so it uses postValue;
     * LiveData allows setting value directly only on the main thread.
     */
    private fun showSummaryLoading(it: Disposable) {
        summaryState.postValue(AdOpenType.Companion())
    }

    /**
     * A response passes only when both the top-level status and the daily section's status equal
     * their expected decoded strings.
     */
    private fun unwrapSummaryResult(result: AdData): ResultCallback {
        val isSuccess = result.status == NativeStrings.decodeString(byteArrayOf(), 183) && result.result?.daily?.status == NativeStrings.decodeString(byteArrayOf(), 49)
        if (!isSuccess) {
            // The exception travels down the stream to the doOnError handler, which puts an error
            // state into summaryState, and then on to the subscriber.
            throw RuntimeException()
        }
        // Reaching here means result and daily were non-null, because a null safe-call chain never
        // equals a decoded string, so the non-null assertion holds.
        return result.result!!.daily
    }

    /**
     * Error handler of the cached summary path; onSummaryError serves the network path.
     */
    private fun onSummaryFailure(throwable: Throwable) {
        summaryState.value = AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 186))
    }

    private fun showListLoading(it: Disposable) {
        listState.postValue(AdOpenType.Companion())
    }

    private fun unwrapListResponse(result: BackgroundRunner): CalendarHelper {
        val isSuccess = result.status == Base64Decoder.decodeString(byteArrayOf(), 208) && result.result?.realtime?.status == Base64Decoder.decodeString(byteArrayOf(), 71)
        if (!isSuccess) {
            throw RuntimeException()
        }
        return result.result!!.realtime
    }

    /**
     * The state is set first because refreshList reads its data back from listState to write the
     * cache entry; reversing the order would cache the previous value.
     */
    private fun saveList(key: String, daily: CalendarHelper) {
        listState.value = AdOpenType.cancelled(daily)
        refreshList(key)
    }

    /**
     * Used for cache hits, so unlike saveList it does not write back to the cache.
     */
    private fun postList(daily: CalendarHelper) {
        listState.value = AdOpenType.cancelled(daily)
    }

    private fun onSummaryError(it: Throwable) {
        summaryState.value = AdOpenType.Companion2(Base64Decoder.decodeString(byteArrayOf(), 213))
    }

    /**
     * Same order as saveList: publish to summaryState, then refreshSummary copies that value into
     * the cache under the key.
     */
    private fun saveSummary(key: String, summary: ResultCallback) {
        summaryState.value = AdOpenType.cancelled(summary)
        refreshSummary(key)
    }

    /**
     * Error handler of the cached list path; onListFetchError serves loadList.
     */
    private fun onListError(throwable: Throwable) {
        listState.value = AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 144))
    }

    private fun onListFetchError(throwable: Throwable) {
        listState.value = AdOpenType.Companion2(Base64Decoder.decodeString(byteArrayOf(), 207))
    }

    fun getSummaryState(): LiveData<AdOpenType<ResultCallback>> {
        return ContentRepository.summaryState
    }

    /**
     * Resets the list, item and summary states to Companion2 states built from decoded strings;
     * detailState is left as it is.
     */
    fun clearStates() {
        listState.value = AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 189))
        itemState.value = AdOpenType.Companion2(Base64Decoder.decodeString(byteArrayOf(), 154))
        summaryState.value = AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 56))
    }

    /**
     * fetchDaily runs on the io scheduler and the payload is unwrapped there. observeOn then moves
     * to the main thread before doOnNext and doOnError, because both set LiveData values directly.
     */
    fun loadSummary(latitude: String, longitude: String, key: String): Observable<ResultCallback> {
        return provideApi().fetchDaily(latitude, longitude).map(this::unwrapSummaryResult).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext { saveSummary(key, it) }.doOnError(this::onSummaryError)
    }

    /**
     * Copies the current summary data into the cache. An empty key or a state with no data skips
     * the write, and the write's success value is ignored.
     */
    fun refreshSummary(key: String) {
        if (key.isNotEmpty()) {
            val data = summaryState.value?.data ?: return
            CacheManager.rxCache.putObjectAsync(NativeStrings.decodeString(byteArrayOf(), 25) + key, data).subscribeBy(onSuccess = { })
        }
    }

    /**
     * Summary entry point: looks up the cached summary entry for the key, then lets
     * fetchSummaryOrCache choose between that entry and loadSummary.
     */
    fun fetchMinutely(latitude: String, longitude: String, key: String): Observable<ResultCallback> {
        val cacheFlow = fetchSummaryRemote(key).flatMap { fetchSummaryOrCache(latitude, longitude, key, it) }
        return cacheFlow
    }

    /**
     * Detail entry point, same shape as fetchMinutely: cache lookup first, then
     * fetchDetailOrCache.
     */
    fun loadDetail(latitude: String, longitude: String, key: String): Observable<ActivityNavigator> {
        return fetchDetailRemote(key).flatMap { fetchDetailOrCache(latitude, longitude, key, it) }
    }

    fun getDetailState(): LiveData<AdOpenType<ActivityNavigator>> {
        return ContentRepository.detailState
    }

    private val detailState = MutableLiveData<AdOpenType<ActivityNavigator>>(AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 121)))

    private val detailKeyPrefix = NativeStrings.decodeString(byteArrayOf(), 59)

    fun fetchListRemote(key: String): Observable<CacheEntry> {
        // defaultIfEmpty turns a cache miss into a placeholder CacheEntry, so the Observable
        // always emits one entry and the caller's flatMap still runs.
        val cacheFlow = CacheManager.rxCache.getEntryMaybe(NativeStrings.decodeString(byteArrayOf(), 103) + key).defaultIfEmpty(CacheEntry("")).toObservable()
        return cacheFlow
    }

    /**
     * Publishes the detail first so refreshDetailByKey finds it in detailState when writing the
     * cache.
     */
    private fun saveDetail(key: String, detail: ActivityNavigator) {
        detailState.value = AdOpenType.cancelled(detail)
        refreshDetailByKey(key)
    }

    /**
     * Same check as the summary unwrap, applied to the minutely section of the response.
     */
    private fun unwrapDetailResponse(result: CardStyle): ActivityNavigator {
        val isSuccess = result.status == NativeStrings.decodeString(byteArrayOf(), 85) && result.result?.minutely?.status == NativeStrings.decodeString(byteArrayOf(), 59)
        if (!isSuccess) {
            throw RuntimeException()
        }
        return result.result!!.minutely
    }

    private fun postDetail(detail: ActivityNavigator) {
        detailState.value = AdOpenType.cancelled(detail)
    }

    private fun onDetailLoadError(throwable: Throwable) {
        detailState.value = AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 28))
    }

    fun refreshDetailByKey(key: String) {
        if (key.isNotEmpty()) {
            val detail = detailState.value?.data ?: return
            CacheManager.rxCache.putObjectAsync(Base64Decoder.decodeString(byteArrayOf(), 221) + key, detail).subscribeBy(onSuccess = { })
        }
    }

    // Serve the cached copy while it is complete and younger than two hours, otherwise reload.
    private fun fetchDetailOrCache(latitude: String, longitude: String, key: String, remote: CacheEntry): ObservableSource<ActivityNavigator> {
        // Reloads when the entry has no key or text, or when its age reaches two hours (7,200,000
        // ms). An entry written 90 minutes ago is 5,400,000 ms old and is parsed from its JSON,
        // while one exactly two hours old reloads.
        if (remote.key.isNullOrEmpty() || remote.text.isNullOrEmpty() || System.currentTimeMillis() - remote.updatedAt >= 7200000L) {
            return ContentRepository.loadDetailFromStore(latitude, longitude, key)
        } else {
            val cached = JsonHelper.parseObject(remote.text, ActivityNavigator::class.java)
            // Unlike the other cached paths, this one sets no loading state on subscribe before
            // posting the parsed detail.
            val p1 = Observable.just(cached).observeOn(AndroidSchedulers.mainThread()).doOnNext(this::postDetail)
            return p1.doOnError(this::onDetailFailure)
        }
    }

    /**
     * Equals the two-hour limit that the OrCache methods compare against as a literal.
     */
    private const val cacheTtlMillis = 7200000L

    /**
     * fetchMinutely runs on io and the response is unwrapped; saveDetail then publishes on the
     * main thread and rewrites the cache. Failures set an error state through onDetailLoadError.
     */
    fun loadDetailFromStore(latitude: String, longitude: String, key: String): Observable<ActivityNavigator> {
        val p1 = provideApi().fetchMinutely(latitude, longitude)
        val p2 = p1.map(this::unwrapDetailResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext { saveDetail(key, it) }
        return p2.doOnError(this::onDetailLoadError)
    }

    private fun onDetailFailure(throwable: Throwable) {
        detailState.value = AdOpenType.Companion2(Base64Decoder.decodeString(byteArrayOf(), 24))
    }

    private fun postSummary(summary: ResultCallback) {
        val state = summaryState
        state.value = AdOpenType.cancelled(summary)
    }

    fun getListState(): LiveData<AdOpenType<CalendarHelper>> {
        return ContentRepository.listState
    }

    /**
     * Writes the current list data to the cache under a decoded prefix plus key, skipping an empty
     * key or a listState with no data.
     */
    fun refreshList(key: String) {
        if (key.isNotEmpty()) {
            val data = listState.value?.data ?: return
            CacheManager.rxCache.putObjectAsync(Base64Decoder.decodeString(byteArrayOf(), 148) + key, data).subscribeBy(onSuccess = { })
        }
    }

    // Serve the cached copy while it is complete and younger than two hours, otherwise reload.
    private fun fetchSummaryOrCache(latitude: String, longitude: String, key: String, remote: CacheEntry): ObservableSource<ResultCallback> {
        // Same freshness rule as the detail variant: an incomplete entry or one at least two hours
        // old goes to loadSummary. Otherwise the text is parsed into a ResultCallback.
        if (remote.key.isNullOrEmpty() || remote.text.isNullOrEmpty() || System.currentTimeMillis() - remote.updatedAt >= 7200000L) {
            return ContentRepository.loadSummary(latitude, longitude, key)
        } else {
            val cached = JsonHelper.parseObject(remote.text, ResultCallback::class.java)
            // The loading state is posted on subscribe, then postSummary replaces it with the
            // parsed value on the main thread. No cache write follows, because the data came from
            // the cache.
            val p1 = Observable.just(cached).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showSummaryLoading).doOnNext(this::postSummary)
            return p1.doOnError(this::onSummaryFailure)
        }
    }

    /**
     * List entry point: cache lookup by key, then fetchListOrCache picks the cached copy or
     * loadList.
     */
    fun loadListCached(latitude: String, longitude: String, key: String): Observable<CalendarHelper> {
        return fetchListRemote(key).flatMap { fetchListOrCache(latitude, longitude, key, it) }
    }

    /**
     * As in the other lookups, a miss becomes a placeholder entry, so exactly one entry reaches
     * the caller.
     */
    fun fetchItemRemote(key: String): Observable<CacheEntry> {
        val cacheFlow = CacheManager.rxCache.getEntryMaybe(NativeStrings.decodeString(byteArrayOf(), 178) + key).defaultIfEmpty(CacheEntry("")).toObservable()
        return cacheFlow
    }

    // Serve the cached copy while it is complete and younger than two hours, otherwise reload.
    private fun fetchListOrCache(latitude: String, longitude: String, key: String, remote: CacheEntry): ObservableSource<CalendarHelper> {
        // A fresh, complete entry posts a loading state and then the parsed list; otherwise
        // loadList fetches realtime data.
        if (remote.key.isNullOrEmpty() || remote.text.isNullOrEmpty() || System.currentTimeMillis() - remote.updatedAt >= 7200000L) {
            return ContentRepository.loadList(latitude, longitude, key)
        } else {
            val cached = JsonHelper.parseObject(remote.text, CalendarHelper::class.java)
            val p1 = Observable.just(cached).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showListLoading).doOnNext(this::postList)
            return p1.doOnError(this::onListError)
        }
    }

    /**
     * Builds a log line before the request from a decoded prefix, the latitude, a decoded
     * separator and the longitude.
     */
    fun loadList(latitude: String, longitude: String, key: String): Observable<CalendarHelper> {
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 184, builder, latitude)
        LogUtils.log(builder.append(NativeStrings.decodeString(byteArrayOf(), 92)).append(longitude).toString())
        // fetchRealtime runs on io. After the switch to the main thread, saveList publishes and
        // caches the result, and a failed status or request sets the list error state.
        return provideApi().fetchRealtime(latitude, longitude).map(this::unwrapListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext { saveList(key, it) }.doOnError(this::onListFetchError)
    }

    /**
     * Summary cache lookup; fetchMinutely passes its emitted entry to fetchSummaryOrCache.
     */
    fun fetchSummaryRemote(key: String): Observable<CacheEntry> {
        val cacheFlow = CacheManager.rxCache.getEntryMaybe(Base64Decoder.decodeString(byteArrayOf(), 158) + key).defaultIfEmpty(CacheEntry("")).toObservable()
        return cacheFlow
    }

    /**
     * Starts loading recent locations on the io scheduler and discards each emitted value, so only
     * the side effects of loadRecentLocations remain.
     */
    fun prefetchAll() {
        val top = LocationRepository.loadRecentLocations().subscribeOn(Schedulers.io())
        top.subscribeBy(onNext = { })
    }

    /**
     * Follows the same unwrap, main-thread save and error-state steps as the other loads, but
     * calls fetchHourly.
     */
    fun loadItem(latitude: String, longitude: String, key: String): Observable<ContentFragment> {
        return provideApi().fetchHourly(latitude, longitude).map(this::unwrapItemResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext { saveItem(key, it) }.doOnError(this::onItemFetchError)
    }

    /**
     * Detail cache lookup used by loadDetail.
     */
    fun fetchDetailRemote(key: String): Observable<CacheEntry> {
        val cacheFlow = CacheManager.rxCache.getEntryMaybe(NativeStrings.decodeString(byteArrayOf(), 234) + key).defaultIfEmpty(CacheEntry("")).toObservable()
        return cacheFlow
    }

    // Serve the cached copy while it is complete and younger than two hours, otherwise reload.
    private fun fetchItemOrCache(latitude: String, longitude: String, key: String, remote: CacheEntry): ObservableSource<ContentFragment> {
        // Same two-hour freshness check as the other OrCache methods; a stale or incomplete entry
        // triggers loadItem.
        if (remote.key.isNullOrEmpty() || remote.text.isNullOrEmpty() || System.currentTimeMillis() - remote.updatedAt >= 7200000L) {
            return ContentRepository.loadItem(latitude, longitude, key)
        } else {
            val cached = JsonHelper.parseObject(remote.text, ContentFragment::class.java)
            val p1 = Observable.just(cached).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showItemLoading).doOnNext(this::postItem)
            return p1.doOnError(this::onItemLoadError)
        }
    }

    fun getItemState(): LiveData<AdOpenType<ContentFragment>> {
        return ContentRepository.itemState
    }

    private val itemState = MutableLiveData<AdOpenType<ContentFragment>>(AdOpenType.Companion2(Base64Decoder.decodeString(byteArrayOf(), 42)))

    private val itemKeyPrefix = Base64Decoder.decodeString(byteArrayOf(), 80)

    /**
     * Besides the status checks on the response and its hourly section, copies the response's
     * source onto the returned item.
     */
    private fun unwrapItemResponse(result: BaseBindingFragment): ContentFragment {
        val isSuccess = result.status == NativeStrings.decodeString(byteArrayOf(), 239) && result.result?.hourly?.status == NativeStrings.decodeString(byteArrayOf(), 52)
        if (!isSuccess) {
            throw RuntimeException()
        }
        val item = result.result!!.hourly!!
        item?.source = result.source
        return item
    }

    /**
     * Publishes first, then refreshItem reads itemState to write the cache entry.
     */
    private fun saveItem(key: String, item: ContentFragment) {
        val state = itemState
        state.value = AdOpenType.cancelled(item)
        refreshItem(key)
    }

    private fun postItem(item: ContentFragment) {
        val state = itemState
        state.value = AdOpenType.cancelled(item)
    }

    private fun onItemFetchError(throwable: Throwable) {
        itemState.value = AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 186))
    }

    private fun onItemLoadError(throwable: Throwable) {
        itemState.value = AdOpenType.Companion2(NativeStrings.decodeString(byteArrayOf(), 246))
    }

    /**
     * Uses postValue for the same reason as showSummaryLoading: doOnSubscribe may run off the main
     * thread.
     */
    private fun showItemLoading(it: Disposable) {
        itemState.postValue(AdOpenType.Companion())
    }

    /**
     * Writes itemState's current data to the cache under a decoded prefix plus key, skipping an
     * empty key or a missing value.
     */
    fun refreshItem(key: String) {
        if (key.isNotEmpty()) {
            val item = itemState.value?.data ?: return
            CacheManager.rxCache.putObjectAsync(Base64Decoder.decodeString(byteArrayOf(), 121) + key, item).subscribeBy(onSuccess = { })
        }
    }

    /**
     * Item entry point: fetchItemRemote emits the cached entry or a placeholder, and
     * fetchItemOrCache chooses between it and loadItem.
     */
    fun loadItemFromStore(latitude: String, longitude: String, key: String): Observable<ContentFragment> {
        return fetchItemRemote(key).flatMap { fetchItemOrCache(latitude, longitude, key, it) }
    }

    /**
     * All four network loads get their RxWeatherApi from here, reading ServiceProvider.service on
     * each call.
     */
    private fun provideApi(): RxWeatherApi {
        return ServiceProvider.service
    }
}
