package app.cache.kv

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中写入 Int 值
 */
suspend fun CoroutineScope.putIntCoroutine(key: String, value: Int): KvRecord =
    CacheManager.putInt(key, value)
