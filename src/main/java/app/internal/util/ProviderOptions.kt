package app.internal.util

import app.binding.logging.Logger
import com.x.t.NativeStrings
import java.util.concurrent.Callable

/**
 * 提供器配置选项类。
 *
 * 包含启用状态、存储、各类提供器、严格模式、详细模式等参数。
 *
 * @property enabled 是否启用
 * @property store Int配对存储
 * @property classProvider 类提供器，用于获取目标类
 * @property instanceCallable 日志实例提供器，用于获取[Logger.LoggerImpl]实例
 * @property strict 是否启用严格模式
 * @property verbose 是否启用详细模式
 * @property nameProvider 名称提供器，用于获取提供器名称
 */
data class ProviderOptions(
    val enabled: Boolean = false,
    val store: IntPair,
    val classProvider: Callable<Class<*>>,
    val instanceCallable: Callable<Logger.LoggerImpl?> = Callable { Logger.defaultImpl() },
    val strict: Boolean = false,
    val verbose: Boolean = false,
    val nameProvider: Callable<String> = Callable { NativeStrings.decode(byteArrayOf(), 26) },
) {
    /**
     * 对当前对象执行空操作。
     */
    fun noOp() {}
}
