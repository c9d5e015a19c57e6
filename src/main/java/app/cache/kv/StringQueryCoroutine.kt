package app.cache.kv

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中读取 String 值
 */
suspend fun CoroutineScope.stringQueryCoroutine(key: String): String =
    CacheManager.getString(key)
