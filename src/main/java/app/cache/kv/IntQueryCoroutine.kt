package app.cache.kv

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中读取 Int 值
 */
suspend fun CoroutineScope.intQueryCoroutine(key: String, defaultValue: Int): Int =
    CacheManager.getInt(key, defaultValue)
