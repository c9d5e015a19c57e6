/*
 * Returns a fresh CacheManager.RxCache on every invocation, without keeping it.
 */
package app.cache.kv

/**
 * 延迟创建 KvStore.AdOpenType 实例
 */
object OuterInstanceFactory : () -> CacheManager.RxCache {
    override fun invoke(): CacheManager.RxCache {
        return CacheManager.RxCache()
    }
}
