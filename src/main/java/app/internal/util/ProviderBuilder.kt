/*
 * Holds one shared ProviderOptions and answers queries about target class, name, store, strict and
 * verbose flags by reading it, with null or false when no options are set. Options are installed
 * through withOptions, which also caches the provider's name as a fallback, or by assigning
 * options directly, which leaves that cached name unchanged. Callers share one instance through
 * getInstance, and extraInfo and extraData are held alongside for other code to read.
 */
package app.internal.util

import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.internal.util.model.AdOpenType
import app.internal.util.model.StringDecoder
import com.x.t.NativeStrings
import java.util.concurrent.Callable

/**
 * 提供器构建类，以单例形式提供。
 *
 * 提供获取名称、检查详细模式、获取存储配置等方法。
 */
class ProviderBuilder {
    /**
     * 附加信息，只能通过 [updateExtraInfo] 设置。
     */
    var extraInfo: StringDecoder? = null
        private set

    /**
     * 附加数据，只能通过 [updateExtraData] 设置。
     */
    var extraData: AdOpenType? = null
        private set

    /**
     * 当前的提供器配置选项。
     */
    var options: ProviderOptions? = null

    /**
     * 获取目标类。
     *
     * @return 目标类，未设置配置选项时返回 null
     */
    @Throws(Exception::class)
    fun getTargetClass(): Class<*>? {
        // The class provider is invoked on every call and its result is not cached, so any
        // exception it throws reaches the caller, which is why the method declares Exception.
        val options2: Callable<Class<*>>? = options?.classProvider
        return options2?.call()
    }

    /**
     * 检查是否启用详细模式。
     *
     * @return 如果启用详细模式则返回 true
     */
    fun isVerbose(): Boolean {
        val verbose: Boolean? = options?.verbose
        // With no options set this reports false rather than null; isStrict follows the same rule.
        return verbose ?: false
    }

    /**
     * 已废弃：只记录一条日志并返回当前实例。
     *
     * @param name 提供器名称（未使用）
     * @return 当前实例
     */
    @Deprecated("""use withParams""")
    fun withName(name: String): ProviderBuilder {
        Logger.log(NativeStrings.decode(byteArrayOf(), 211))
        return this
    }

    /**
     * 获取提供器名称。
     *
     * @return 提供器名称，配置选项未给出时返回回退名称
     */
    fun getName(): String {
        val option = options
        // The name provider is called again on each read, so a changing provider yields changing
        // names; the cached field is used only when options are null or the call returns null.
        return option?.nameProvider?.call() ?: nameBackingField
    }

    /**
     * 已废弃：只记录一条日志并返回当前实例。
     *
     * @param store 存储配置（未使用）
     * @return 当前实例
     */
    @Deprecated("""use withParams""")
    fun withStore(store: IntPair): ProviderBuilder {
        Logger.log(NativeStrings.decode(byteArrayOf(), 230))
        return this
    }

    /**
     * 已废弃：只记录一条日志并返回当前实例。
     *
     * @param clazz 目标类（未使用）
     * @return 当前实例
     */
    @Deprecated("""use withParams""")
    fun withClass(clazz: Class<*>): ProviderBuilder {
        Logger.log(NativeStrings.decode(byteArrayOf(), 34))
        return this
    }

    /**
     * 检查是否启用严格模式。
     *
     * @return 如果启用严格模式则返回 true
     */
    fun isStrict(): Boolean {
        val strict: Boolean? = options?.strict
        return strict ?: false
    }

    /**
     * 已废弃：只记录一条日志并返回当前实例。
     *
     * @param strict 是否启用严格模式（未使用）
     * @return 当前实例
     */
    @Deprecated("""use withParams""")
    fun withStrict(strict: Boolean): ProviderBuilder {
        Logger.log(Base64Decoder.decode(byteArrayOf(), 202))
        return this
    }

    /**
     * 获取存储配置。
     *
     * @return 存储配置
     */
    fun getStore(): IntPair? {
        return this.options?.store
    }

    /**
     * 使用提供器配置选项初始化实例。
     *
     * @param options 提供器配置选项
     * @return 当前实例（支持链式调用）
     */
    fun withOptions(options: ProviderOptions): ProviderBuilder {
        // Options are assigned before the name provider runs, so if that call throws, the new
        // options stay in place while the cached name keeps its earlier value.
        this.options = options
        this.nameBackingField = options.nameProvider.call()
        return this
    }

    /**
     * 设置附加信息。
     */
    fun updateExtraInfo(extraInfo: StringDecoder) {
        this.extraInfo = extraInfo
    }

    /**
     * 设置附加数据。
     */
    fun updateExtraData(extraData: AdOpenType) {
        this.extraData = extraData
    }

    /**
     * 未设置配置选项或其名称提供器返回 null 时使用的名称。
     */
    private var nameBackingField: String = NativeStrings.decode(byteArrayOf(), 239)

    companion object {
        /**
         * 公开的字符串常量。
         */
        @JvmField
        val DEFAULT_NAME: String = Base64Decoder.decode(byteArrayOf(), 138)

        /**
         * 单例实例的懒加载属性。
         */
        private val lazyInstance: ProviderBuilder by lazy {
            // Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance
            // still create just one instance.
            ProviderBuilder()
        }

        fun getInstance(): ProviderBuilder = lazyInstance
    }
}
