/*
 * A singleton of helpers that decides whether an ad may be shown, using the current config from
 * CardStyle. It checks a minimum interval, either against a stored timestamp (observeCooldown) or
 * the TimeSync2 elapsed value (isIntervalElapsed), and a maximum count read from the record under
 * syncKey. setSyncEnabled increments that same count, so the check and the increment work as a
 * pair. When the config is missing, the checks fall back to permissive defaults: true for the
 * intervals and 50 for the count. The syncEnabled and filterWords flags and the listener list live
 * in memory only.
 */
package app.sync2

import app.cache.kv.AdRootLocator
import app.cache.kv.KvRecord
import app.config.cache.AdData
import app.core.AppContextHolder
import app.databinding2.settings.MmkvSettings
import app.databinding6.FlagsProvider
import app.timing.TimeSync2
import app.strings.StringDecoder
import app.cache.CardStyle
import app.ads.config3.AdConfig2
import app.cache.handler.ResultHandler
import app.ads.config2.ResultCallback
import com.x.t.NativeStrings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import android.content.Context
import android.content.Intent
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * 广告开关辅助工具类。
 * 提供广告配置的读取、展示间隔与次数的判断，以及相关计数与时间的本地存储操作。
 */
object BaseBindingFragment {


    /**
     * CopyOnWriteArrayList lets listeners be added or removed while another thread iterates over a
     * snapshot, and addIfAbsent keeps each listener in the list at most once.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    // =========================================================================
    // 常量
    // =========================================================================
    val initStates : String = StringDecoder.decodeText613()

    /**
     * The count record is read by observeMaxCount and written by setSyncEnabled and by the daily
     * reset in checkCooldown, and all of them must use this one key.
     */
    val syncKey : String = StringDecoder.decodeText15()

    private var filterWords: Boolean = false




    /**
     * Because of lazy, the ResultCallback and its context lookup are created only on the first
     * resultHandler() call. The default lazy mode is synchronized, so only one instance is ever
     * built.
     */
    private val resultCallback: ResultCallback by lazy {
        ResultCallback(AppContextHolder.context())
    }

    // 内存中的开关，默认开启
    private var syncEnabled: Boolean = true

    // =========================================================================
    // 广告配置
    // =========================================================================

    /** 配置对象存在且其 configFlag 为 true 时返回 true */
    fun hasConfigFlag(): Boolean {
        // Each safe call turns a missing current config or inner config into null, and comparing
        // null with == true gives false.
        return CardStyle.instance.currentConfig()?.config()?.configFlag() == true
    }

    /**
     * 检测配置对象是否存在
     * @return 配置存在时发出该配置，否则发错误，由调用者决定处理策略
     */
    fun observeConfig(): Observable<AdConfig2> {
        // Emits the config once and completes, or fails with a NullPointerException when it is
        // absent, so subscribers need an onError path.
        return CardStyle.instance.currentConfig()?.config()
            ?.let { Observable.just(it) }
            ?: Observable.error(NullPointerException(StringDecoder.decodeText563()))
    }

    /** 返回懒加载创建的回调对象 */
    fun resultHandler(): ResultHandler = resultCallback

    // =========================================================================
    // 开关状态
    // =========================================================================

    /** 内存中的开关（仅内存，进程重启后恢复为 true） */
    fun isSyncEnabled(): Boolean = syncEnabled

    /** 设置内存中的开关 */
    fun updateSyncEnabled(enabled: Boolean) {
        syncEnabled = enabled
    }

    /**
     * Single.create defers the MmkvSettings read until subscription, so each subscriber gets the
     * value stored at subscribe time, not at call time.
     */
    fun queryLong(): Single<Long> = Single.create { emitLongFifth(it) }
    fun queryEnabled(): Single<Boolean> = Single.create { emitPrimaryFlag(it) }
    fun queryLongSecond(): Single<Long> = Single.create { emitLongThird(it) }
    fun queryTrueSingle(): Single<Boolean> = Single.create { emitBooleanSecond(it) }
    fun queryTrue(): Single<Boolean> = Single.just(true)
    fun queryFalseSingle(): Single<Boolean> = Single.just(false)


    private fun emitLongFifth(emitter: SingleEmitter<Long>) {
        // If the subscriber has already disposed, nothing is emitted and the value is not
        // delivered.
        if (!emitter.isDisposed) {
            emitter.onSuccess(MmkvSettings.instanceLazy.longFifth)
        }
    }

    private fun emitPrimaryFlag(emitter: SingleEmitter<Boolean>) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(MmkvSettings.instanceLazy.booleanFirst)
        }
    }

    private fun emitLongThird(emitter: SingleEmitter<Long>) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(MmkvSettings.instanceLazy.longThird)
        }
    }

    private fun emitBooleanSecond(emitter: SingleEmitter<Boolean>) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(MmkvSettings.instanceLazy.booleanSecond)
        }
    }

    // =========================================================================
    // 监听器
    // =========================================================================

    /** 注册监听器（已存在则不重复添加） */
    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    /** 取消注册监听器 */
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** 返回已注册的监听器列表 */
    fun queryCooldownList(): List<Listener> {
        // Returns the live list itself rather than a copy, so callers see later additions and
        // removals.
        return listeners
    }

    /** 设置内存中的 filterWords 标志 */
    fun setClockFlag(enabled: Boolean) {
        filterWords = enabled
    }

    /** 读取内存中的 filterWords 标志，配合 setClockFlag 使用 */
    fun isFilterWords(): Boolean = filterWords

    interface Listener {
        fun onEvent(context: Context, intent: Intent)
    }

    /** 配置中的 int1 标志，无配置时为 false */
    fun isInt1Flag(): Boolean {
        return CardStyle.instance.currentConfig()
            ?.config()
            ?.int1Flag() == true
    }

    /** enabled 为 true 时写入 0，否则写入当前时间 */
    fun setPrimaryTime(enabled: Boolean) {
       // Zero marks the timestamp as cleared; otherwise the current wall-clock millis are stored.
       MmkvSettings.instanceLazy.putLongFirst(
            if (enabled) 0L else System.currentTimeMillis()
       )
    }

    /** enabled 为 true 时写入 0，否则写入当前时间 */
    fun setSecondaryTime(enabled: Boolean) {
        MmkvSettings.instanceLazy.putLongSecond(
            if (enabled) 0L else System.currentTimeMillis()
        )
    }

    /**
     * 检查距离保存的时间戳是否已超过配置的最小间隔。
     *
     * 返回 true 表示已超过间隔，false 表示仍在间隔内。
     *
     * @param minInterval 最小间隔（秒）
     * @param savedStamp  保存的时间戳（毫秒）
     */
    private fun checkTimestamp(minInterval: Long, savedStamp: Long): Boolean {
        val now        = System.currentTimeMillis()
        // abs keeps the gap positive even when the saved stamp lies in the future. Integer
        // division truncates, so 59,999 ms counts as 59 s.
        val elapsedSec = abs(now - savedStamp) / 1000L
        AdData.instance.logger().log(
            StringDecoder.decodeText293() + NativeStrings.decode(byteArrayOf(), 189) + minInterval + NativeStrings.decode(byteArrayOf(), 78) + elapsedSec + "]")
        // The comparison is strict: with minInterval 60, exactly 60 elapsed seconds still returns
        // false.
        return elapsedSec > minInterval
    }

    /**
     * 根据配置的最小间隔检测保存的时间戳；未配置间隔或出错时发出 true。
     */
    fun observeCooldown(): Observable<Boolean> {
        val minInterval = CardStyle.instance.currentConfig()
            ?.config()
            ?.minIntervalSeconds() ?: -1L
        // A missing config (-1), zero or a negative value all mean no interval is set, so the
        // check permits.
        if(minInterval>0){
            return FlagsProvider.instance.lastTimestamp()
                .map    { checkTimestamp(minInterval, it) }
                .onErrorReturnItem(true)                         // 异常时发出 true
                .toObservable()
        }else{
            AdData.instance.logger().warn(StringDecoder.decodeText672())
            return   Observable.just(true)
        }

    }

    /**
     * 根据配置的最小间隔检测计时器的时间；未配置间隔时返回 true。
     */
    fun isIntervalElapsed(): Boolean {
        val minInterval = CardStyle.instance.currentConfig()
            ?.config()
            ?.minIntervalSeconds() ?: -1L
        if (minInterval > 0) {
            // localElapsed is treated as milliseconds and made non-negative before it is converted
            // to seconds.
            val elapsedSec = abs(TimeSync2.instance.localElapsed) / 1000L
            AdData.instance.logger().log(
                StringDecoder.decodeText293() + NativeStrings.decode(byteArrayOf(), 128) + minInterval + NativeStrings.decode(byteArrayOf(), 255) + elapsedSec + "]")
            return elapsedSec > minInterval
        }
        AdData.instance.logger().warn(StringDecoder.decodeText672())
        return true
    }

    /**
     * 根据配置的最大次数（默认 50）检测已保存的计数；出错时发出 false。
     */
    fun observeMaxCount(): Observable<Boolean> {
        val maxCount = CardStyle.instance.currentConfig()
            ?.config()
            ?.maxCount() ?: 50
         // An empty Maybe is replaced by a placeholder record so that map always runs. An error at
         // any stage yields false, which blocks.
         return AdRootLocator.adContainers.rxView.getEntryMaybe(syncKey)
             .defaultIfEmpty(KvRecord(""))
             .map    { checkCooldown(maxCount,it) }
             .toObservable()
             .onErrorReturnItem(false)
    }


    // 计数未超过上限时返回 true；超过上限且已跨天时重置计数并返回 true
    private fun checkCooldown(limit: Int, calendarData: KvRecord): Boolean {
        val createTime = calendarData.createdAt
        // A record whose updatedAt is 0 is treated as never written, so its count is taken as 0.
        val currentInt4 = if (calendarData.updatedAt != 0L) calendarData.int1 else 0
        // The limit itself still passes: with limit 50, a count of 50 returns true, while 51 goes
        // on to the day check.
        if (currentInt4 <= limit) {
            AdData.instance.logger().log(
                StringDecoder.decodeText234()+ " " + currentInt4 + NativeStrings.decode(byteArrayOf(), 82) + limit
            )
            return true
        }

        // A createdAt below 1000 is treated as absent, and the method permits.
        if (createTime >= 1000L) {
            val currentCalendar = Calendar.getInstance()
            val lastCalendar = Calendar.getInstance()
            currentCalendar.timeInMillis = System.currentTimeMillis()
            lastCalendar.timeInMillis = createTime

            // Only DAY_OF_YEAR in the default time zone is compared. For example, a record created
            // yesterday with count 51 against limit 50 triggers the reset.
            if (currentCalendar.get(Calendar.DAY_OF_YEAR) != lastCalendar.get(Calendar.DAY_OF_YEAR)) {
                // The reset runs fire-and-forget, so true is returned before the count is actually
                // zeroed.
                GlobalScope.launch {
                    AdRootLocator.adContainers.rxView.putIntAsync(syncKey, 0).await()
                    AdData.instance.logger().log(StringDecoder.decodeString46())
                }
                return true
            } else {
                AdData.instance.logger().log(
                    StringDecoder.decodeText234() + " " + currentInt4 + NativeStrings.decode(byteArrayOf(), 131) + limit
                )
                return false
            }
        }
        return true
    }
    /**
     * 将保存的计数加一。
     * @param booleanEnabled true 时从 0 开始重新计数；false 时在已保存的计数上加一。
     */
    fun setSyncEnabled(booleanEnabled:Boolean) {
        // The write is launched asynchronously, and callers cannot observe when it completes or
        // whether it fails.
        GlobalScope.launch {
            // Passing true always stores 1 (0 + 1). Passing false reads the stored count,
            // defaulting to 0, and adds one, so a stored 4 becomes 5.
            val count = if (booleanEnabled) 0 else AdRootLocator.adContainers.rxView.getIntAsync(syncKey, 0).await()
            AdRootLocator.adContainers.rxView.putIntAsync(syncKey, count + 1).await()
             }
    }



    // =========================================================================
    // 初始化
    // =========================================================================

    fun init(@Suppress("UNUSED_PARAMETER") context: Context) {
        // 当前无初始化操作
    }

}
