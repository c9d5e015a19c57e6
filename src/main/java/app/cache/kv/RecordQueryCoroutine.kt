package app.cache.kv

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中读取记录
 */
suspend fun CoroutineScope.recordQueryCoroutine(key: String): KvRecord? =
    CacheManager.getEntry(key)
