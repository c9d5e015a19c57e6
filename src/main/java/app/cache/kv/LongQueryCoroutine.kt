package app.cache.kv

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中读取 Long 值
 */
suspend fun CoroutineScope.longQueryCoroutine(key: String, defaultValue: Long): Long =
    CacheManager.getLong(key, defaultValue)
