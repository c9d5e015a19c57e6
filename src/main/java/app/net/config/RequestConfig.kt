/*
 * Keeps one process-wide set of request settings: flags, URL include, exclude and whitelist lists,
 * per-URL timeouts, response and awaken-filter callback lists, and two LiveData holders for the
 * latest result and status. Setters append or assign and return the same instance, so calls can be
 * chained on getInstance(). isAllowed and findDescriptor read whatever payload was last set into
 * resultLiveData, so they answer false or null until some caller sets a value there. SceneMatcher
 * reads the include and whitelist lists on each call, so entries added later take effect at once.
 */
package app.net.config

import androidx.lifecycle.MutableLiveData
import app.codec.Base64Decoder
import app.autosize.AdLogger
import app.net.config.card.CardMeta
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder

/**
 * 请求参数配置 管理中心
 */
class RequestConfig private constructor() {
    private var retryOnFailure = false      // 请求失败重试机制
    private var debugMode = false       // 用于启用调试模式的标志

    private var logEnabled = false      // 用于控制日志的开启和关闭

    /**
     * Only getResultLiveData exposes this holder for writing. getResultPayload, isAllowed and
     * findDescriptor all read its current value, and a null value or null payload makes them
     * return null or false.
     */
    private val resultLiveData = MutableLiveData<AdLogger.TaggedValue<ServiceSessionHolder.DescriptorFilter>>()

    /**
     * getStatus returns null until a value with a payload is set through getStatusLiveData.
     */
    private val statusLiveData = MutableLiveData<AdLogger.TaggedValue<CardMeta>>()

    /**
     * 包含的 URL 列表
     */
    private val includes = ArrayList<String>()

    /**
     * 排除的 URL 列表
     */
    private val excludes = ArrayList<String>()

    /**
     * 白名单列表
     */
    private val filters = ArrayList<String>()

    /**
     * 存储请求时长Key --> URL、运行时长Value --> Long
     */
    private val timeouts = mutableMapOf<String, Long>()

    /**
     * 请求结果回调列表
     */
    private var responseHandlers: MutableList<AdLogger.ResultCallback<Resource<ServiceSessionHolder.UiSession>>> =
        mutableListOf()

    /**
     * 过滤回调列表
     */
    private var awakenPending: MutableList<AdLogger.AdFilterFunction<ServiceSessionHolder.Descriptor, Boolean>> =
        mutableListOf()

    /**
     * 设置是否启用日志
     */
    fun setLogEnabled(enabled: Boolean): RequestConfig {
        this.logEnabled = enabled
        return this
    }

    /**
     * 设置是否开启调试模式
     */
    @Deprecated("use [OpeManager.getInstance().debug]")
    fun setDebugMode(enabled: Boolean): RequestConfig {
        this.debugMode = enabled
        return this
    }

    /**
     * 获取当前请求状态
     */
    fun getStatus(): CardMeta? {
        return statusLiveData.value?.payload
    }

    /**
     * 获取请求结果
     */
    fun getResultPayload(): ServiceSessionHolder.DescriptorFilter? {
        return resultLiveData.value?.payload
    }

    /**
     * 获取请求结果
     */
    fun getResultLiveData(): MutableLiveData<AdLogger.TaggedValue<ServiceSessionHolder.DescriptorFilter>> {
        return resultLiveData
    }

    /**
     * 获取请求状态
     */
    fun getStatusLiveData(): MutableLiveData<AdLogger.TaggedValue<CardMeta>> {
        return statusLiveData
    }

    /**
     * 添加包含的 URL
     */
    fun addInclude(include: String): RequestConfig {
        // Duplicates are kept: the same entry added twice stays in the list twice.
        includes.add(include)
        return this
    }

    /**
     * 获取包含的 URL 列表
     */
    fun getIncludes(): MutableList<String> {
        // Returns the backing list itself, so callers that add or clear entries change what
        // SceneMatcher sees.
        return includes
    }

    /**
     * 添加排除的 URL
     */
    fun addExclude(exclude: String): RequestConfig {
        excludes.add(exclude)
        return this
    }

    /**
     * 获取排除的 URL 列表
     */
    fun getExcludes(): MutableList<String> {
        return excludes
    }

    /**
     * 添加白名单
     */
    /** Which ad scenes the cache scheduler takes: an included type is a primary scene, a whitelisted one a fallback. */
    inner class SceneMatcher {
        /**
         * Uses whole-string equality via List.contains, so there is no prefix or pattern matching.
         */
        fun matches(type: String): Boolean = includes.contains(type)
        fun isValidResultItem(type: String): Boolean = filters.contains(type)
        /**
         * A descriptor counts as primary when its type string is in includes. For example, after
         * addInclude("splash"), a descriptor of type "splash" is accepted.
         */
        fun acceptsPrimary(descriptor: ServiceSessionHolder.Descriptor): Boolean = matches(descriptor.type)
        /**
         * Fallback checks the whitelist (filters), not includes, so a type can be fallback-only,
         * primary-only or both.
         */
        fun acceptsFallback(descriptor: ServiceSessionHolder.Descriptor): Boolean = isValidResultItem(descriptor.type)
    }

    /**
     * An inner class instance, so it reads this singleton's own lists rather than holding copies
     * of them.
     */
    val sceneMatcher = SceneMatcher()

    fun addWhitelist(include: String): RequestConfig {
        filters.add(include)
        return this
    }

    /**
     * 获取白名单列表
     */
    fun getWhitelist(): MutableList<String> {
        return filters
    }

    /**
     * 请求失败重试机制
     */
    fun setRetryOnFailure(retry: Boolean): RequestConfig {
        retryOnFailure = retry
        return this
    }

    /**
     * 设置请求时长
     */
    fun setTimeout(url: String, timeoutInMillis: Long): RequestConfig {
        // A later call for the same url overwrites the earlier value. After setTimeout("a", 2000),
        // getTimeout("a") gives 2000, while an unset "b" gives DEFAULT_TIMEOUT_MS, which is 5000.
        timeouts[url] = timeoutInMillis
        return this
    }

    /**
     * 获取请求时长
     */
    fun getTimeout(url: String): Long {
        // 默认值为5000毫秒，如果未找到设置则使用默认值
        return timeouts[url] ?: DEFAULT_TIMEOUT_MS
    }

    /**
     * 获取请求时长
     */
    fun getDefaultTimeout(descriptor: ServiceSessionHolder.Descriptor): Long {
        // The descriptor argument is not read: every call returns LONG_TIMEOUT_MS (60000 ms),
        // whatever setTimeout has stored.
        return LONG_TIMEOUT_MS
    }

    /**
     * 添加请求响应回调
     */
    fun addResponseHandler(resultCallback: AdLogger.ResultCallback<Resource<ServiceSessionHolder.UiSession>>): RequestConfig {
        this.responseHandlers.add(resultCallback)
        return this
    }

    /**
     * 是否启用日志
     */
    fun isLogEnabled(): Boolean {
        return logEnabled
    }

    /**
     * 获取是否为调试模式
     */
    @Deprecated("use [OpeManager.getInstance().debug]")
    fun isDebugMode(): Boolean {
        return debugMode
    }

    /**
     * 是否被允许请求
     */
    fun isAllowed(url: String): Boolean {
        // Delegates to the payload's matches with a second argument of 0. If no payload has been
        // set yet, the elvis operator makes the answer false.
        return getResultPayload()?.matches(url, 0) ?: false
    }

    /**
     * 根据 URL 查找 Descriptor
     */
    fun findDescriptor(url: String): ServiceSessionHolder.Descriptor? {
        // Uses the same lookup source as isAllowed. Returns null both when no payload exists and
        // when find yields null.
        return getResultPayload()?.find(url, 0)
    }


    /**
     * 获取请求响应回调
     */
    fun getResponseHandlers(): MutableList<AdLogger.ResultCallback<Resource<ServiceSessionHolder.UiSession>>> {
        return responseHandlers
    }

    /**
     * 添加过滤回调
     */
    fun addAwakenFilter(filter: AdLogger.AdFilterFunction<ServiceSessionHolder.Descriptor, Boolean>): RequestConfig {
        this.awakenPending.add(filter)
        return this
    }

    /**
     * 获取过滤回调
     */
    fun getAwakenPending(): MutableList<AdLogger.AdFilterFunction<ServiceSessionHolder.Descriptor, Boolean>> {
        return awakenPending
    }

    /**
     * 获取请求重试机制
     */
    fun isRetryOnFailure(): Boolean {
        return retryOnFailure
    }

    /**
     * 移除请求响应回调
     */
    fun removeResponseHandler(resultCallback: AdLogger.ResultCallback<Resource<ServiceSessionHolder.UiSession>>) {
        // Removes by equals and only the first occurrence, so a handler added twice must be
        // removed twice; removeAwakenFilter behaves the same way.
        this.responseHandlers.remove(resultCallback)
    }

    /**
     * 移除过滤回调
     */
    fun removeAwakenFilter(filter: AdLogger.AdFilterFunction<ServiceSessionHolder.Descriptor, Boolean>) {
        this.awakenPending.remove(filter)
    }

    /**
     * INSTANCE uses Kotlin's default lazy, which is synchronized, so the first getInstance() call
     * from any thread creates the single RequestConfig and later calls reuse it. The private
     * constructor leaves this as the only way to get an instance.
     */
    companion object {
        // 默认超时时间
        const val DEFAULT_TIMEOUT_MS: Long = 5000

        // 更长的默认超时时间
        const val LONG_TIMEOUT_MS: Long = 60000

        @JvmField
        val decodedValue: String = Base64Decoder.decodeString(
            byteArrayOf(), 242
        )

        /**
         * 唯一实例
         */
        private val INSTANCE: Lazy<RequestConfig> =
            lazy { RequestConfig() }

        /**
         * 获取唯一实例
         */
        @JvmStatic
        fun getInstance(): RequestConfig = INSTANCE.value
    }
}
