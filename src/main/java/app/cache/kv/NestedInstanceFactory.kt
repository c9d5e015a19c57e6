/*
 * Returns a fresh CacheManager.CoroutineCache on every invocation; nothing is kept between calls.
 */
package app.cache.kv

/**
 * 延迟创建 KvStore.CoroutineCache 实例
 */
object NestedInstanceFactory : () -> CacheManager.CoroutineCache {
    override fun invoke(): CacheManager.CoroutineCache {
        return CacheManager.CoroutineCache()
    }
}
